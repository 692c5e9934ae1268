/*
 * Dagger Factory that obtains GiantsDao from CoreDataModule, given an AppDatabase. The database
 * comes from dbProvider, and the module turns it into the DAO. A null DAO is rejected by
 * checkNotNullFromProvides.
 */
package jp.symetix.gsdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.gsdk.core.data.AppDatabase;
import jp.symetix.gsdk.core.repository.local.GiantsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideGiantsDaoFactory implements Factory<GiantsDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProvideGiantsDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GiantsDao get() {
    // The database provider is queried on every get, so whether calls share one AppDatabase
    // depends on how that provider is scoped.
    return provideGiantsDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideGiantsDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProvideGiantsDaoFactory(module, dbProvider);
  }

  public static GiantsDao provideGiantsDao(CoreDataModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiantsDao(db));
  }
}
