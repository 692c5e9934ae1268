/*
 * Dagger Factory that builds SPUtils through AppModule from an Application and a Moshi instance,
 * each obtained from its own Provider. The static method can also be called directly with
 * ready-made arguments, bypassing the providers. A null return from the module is rejected by
 * checkNotNullFromProvides.
 */
package jp.symetix.gsdk.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.gsdk.utils.SPUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    // Both providers are queried on every get, before the module call. Their scoping therefore
    // decides whether calls share the same Application and Moshi.
    return provideSPUtils$gsdk_productionPublishRelease(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory create(
      AppModule module, Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory(module, appProvider, moshiProvider);
  }

  public static SPUtils provideSPUtils$gsdk_productionPublishRelease(AppModule instance,
      Application app, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSPUtils$gsdk_productionPublishRelease(app, moshi));
  }
}
