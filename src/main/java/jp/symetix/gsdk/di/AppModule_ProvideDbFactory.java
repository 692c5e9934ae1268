/*
 * Supplies the AppDatabase through AppModule.provideDb. get asks appProvider for the Application
 * on every call and passes it, with the stored module, to the static provideDb, which rejects a
 * null result from the module.
 */
package jp.symetix.gsdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.gsdk.core.data.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static AppDatabase provideDb(AppModule instance, Application app) {
    // checkNotNullFromProvides throws if provideDb returns null, so a caller of get never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
