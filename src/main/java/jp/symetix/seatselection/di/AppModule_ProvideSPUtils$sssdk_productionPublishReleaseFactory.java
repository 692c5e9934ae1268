/*
 * Dagger factory for SPUtils that pulls an Application and a Moshi from their providers at the
 * moment get() is called, then passes both to AppModule's provider method. Nothing is cached in
 * the factory, so every get() resolves both providers again and asks the module for a new result.
 */
package jp.symetix.seatselection.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.seatselection.utils.SPUtils;

public final class AppModule_ProvideSPUtils$sssdk_productionPublishReleaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSPUtils$sssdk_productionPublishReleaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    return provideSPUtils$sssdk_productionPublishRelease(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$sssdk_productionPublishReleaseFactory create(
      AppModule module, Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$sssdk_productionPublishReleaseFactory(module, appProvider, moshiProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException carrying the message below,
   * instead of reaching the injection site.
   */
  public static SPUtils provideSPUtils$sssdk_productionPublishRelease(AppModule instance,
      Application app, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideSPUtils$sssdk_productionPublishRelease(app, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
