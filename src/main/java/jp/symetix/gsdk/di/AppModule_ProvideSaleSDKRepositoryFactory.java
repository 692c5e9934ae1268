/*
 * Dagger Factory that supplies the SdkRepository from AppModule.provideSaleSDKRepository. get
 * delegates to the static method, which calls the module each time and throws if it returns null.
 */
package jp.symetix.gsdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.symetix.sdk.core.repository.SdkRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSaleSDKRepositoryFactory implements Factory<SdkRepository> {
  private final AppModule module;

  public AppModule_ProvideSaleSDKRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SdkRepository get() {
    return provideSaleSDKRepository(module);
  }

  public static AppModule_ProvideSaleSDKRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideSaleSDKRepositoryFactory(module);
  }

  public static SdkRepository provideSaleSDKRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleSDKRepository());
  }
}
