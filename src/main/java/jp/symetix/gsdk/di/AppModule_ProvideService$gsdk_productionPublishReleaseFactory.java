/*
 * Dagger Factory that supplies the RetrofitService from AppModule's provideService method. get and
 * the static method take the same path, calling the module on every invocation;
 * checkNotNullFromProvides turns a null result into an exception rather than a null injection.
 */
package jp.symetix.gsdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.symetix.gsdk.core.api.RetrofitService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideService$gsdk_productionPublishReleaseFactory implements Factory<RetrofitService> {
  private final AppModule module;

  public AppModule_ProvideService$gsdk_productionPublishReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitService get() {
    return provideService$gsdk_productionPublishRelease(module);
  }

  public static AppModule_ProvideService$gsdk_productionPublishReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideService$gsdk_productionPublishReleaseFactory(module);
  }

  public static RetrofitService provideService$gsdk_productionPublishRelease(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideService$gsdk_productionPublishRelease());
  }
}
