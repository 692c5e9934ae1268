/*
 * Dagger Factory that builds Retrofit's MoshiConverterFactory through CoreDataModule from a Moshi
 * instance taken from moshiProvider. The static method accepts a Moshi directly, for callers that
 * already hold one. A null result is rejected by checkNotNullFromProvides.
 */
package jp.symetix.gsdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final CoreDataModule module;

  private final Provider<Moshi> moshiProvider;

  public CoreDataModule_ProvideMoshiConverterFactoryFactory(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // moshiProvider is resolved on each get before the module call, so the converter uses
    // whichever Moshi that provider yields at that moment.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static CoreDataModule_ProvideMoshiConverterFactoryFactory create(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    return new CoreDataModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(CoreDataModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
