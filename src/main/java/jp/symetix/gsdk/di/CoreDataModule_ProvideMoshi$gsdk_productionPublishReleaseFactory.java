/*
 * Dagger Factory that supplies the Moshi instance from CoreDataModule's provideMoshi method. It
 * has no dependencies beyond the module. Each get calls the module again, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package jp.symetix.gsdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideMoshi$gsdk_productionPublishReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideMoshi$gsdk_productionPublishReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$gsdk_productionPublishRelease(module);
  }

  public static CoreDataModule_ProvideMoshi$gsdk_productionPublishReleaseFactory create(
      CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$gsdk_productionPublishReleaseFactory(module);
  }

  public static Moshi provideMoshi$gsdk_productionPublishRelease(CoreDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$gsdk_productionPublishRelease());
  }
}
