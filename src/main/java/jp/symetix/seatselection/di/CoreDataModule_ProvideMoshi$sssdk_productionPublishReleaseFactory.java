/*
 * Dagger factory for the Moshi instance built by CoreDataModule. It has no dependencies, so get()
 * only calls the module, once per call. A null result throws a NullPointerException through
 * checkNotNull.
 */
package jp.symetix.seatselection.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDataModule_ProvideMoshi$sssdk_productionPublishReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideMoshi$sssdk_productionPublishReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$sssdk_productionPublishRelease(module);
  }

  public static CoreDataModule_ProvideMoshi$sssdk_productionPublishReleaseFactory create(
      CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$sssdk_productionPublishReleaseFactory(module);
  }

  public static Moshi provideMoshi$sssdk_productionPublishRelease(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$sssdk_productionPublishRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
