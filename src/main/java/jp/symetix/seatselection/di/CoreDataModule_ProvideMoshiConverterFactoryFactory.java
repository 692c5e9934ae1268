/*
 * Dagger factory that turns a Moshi into a Retrofit MoshiConverterFactory through CoreDataModule.
 * get() resolves the Moshi provider on each call and passes the result to the module, so Moshi is
 * not looked up until a converter is actually requested. checkNotNull fails fast with a
 * NullPointerException if the module yields null.
 */
package jp.symetix.seatselection.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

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
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static CoreDataModule_ProvideMoshiConverterFactoryFactory create(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    return new CoreDataModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(CoreDataModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideMoshiConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
