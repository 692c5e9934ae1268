/*
 * Dagger factory for the CommonDatabase: get() resolves the Application and Moshi providers and
 * passes them to AppModule.provideSaleSdkDb. The factory keeps no instance of its own, so each
 * get() reaches the module again.
 */
package jp.symetix.seatselection.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;

public final class AppModule_ProvideSaleSdkDbFactory implements Factory<CommonDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSaleSdkDbFactory(AppModule module, Provider<Application> appProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CommonDatabase get() {
    return provideSaleSdkDb(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSaleSdkDbFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSaleSdkDbFactory(module, appProvider, moshiProvider);
  }

  /**
   * Static form usable without a factory instance; rejects a null database with a
   * NullPointerException.
   */
  public static CommonDatabase provideSaleSdkDb(AppModule instance, Application app, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideSaleSdkDb(app, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
