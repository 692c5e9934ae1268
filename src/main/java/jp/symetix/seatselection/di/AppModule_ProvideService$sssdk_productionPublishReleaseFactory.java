/*
 * Dagger factory that returns AppModule's RetrofitService; get() takes no inputs and delegates
 * straight to the module on every call. The static helper lets callers skip the factory object,
 * and checkNotNull makes a null service fail at once with a NullPointerException.
 */
package jp.symetix.seatselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.symetix.seatselection.core.api.RetrofitService;

public final class AppModule_ProvideService$sssdk_productionPublishReleaseFactory implements Factory<RetrofitService> {
  private final AppModule module;

  public AppModule_ProvideService$sssdk_productionPublishReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitService get() {
    return provideService$sssdk_productionPublishRelease(module);
  }

  public static AppModule_ProvideService$sssdk_productionPublishReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideService$sssdk_productionPublishReleaseFactory(module);
  }

  public static RetrofitService provideService$sssdk_productionPublishRelease(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideService$sssdk_productionPublishRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
