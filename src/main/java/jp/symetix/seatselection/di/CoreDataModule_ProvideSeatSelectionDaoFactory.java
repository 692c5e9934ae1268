/*
 * Dagger factory that derives a SeatSelectionDao from AppDatabase, which is a different database
 * type from the CommonDatabase the other DAO factories read. get() resolves the database provider
 * and then asks CoreDataModule for the DAO on every call. A null DAO from the module throws a
 * NullPointerException with the message shown.
 */
package jp.symetix.seatselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.seatselection.core.data.AppDatabase;
import jp.symetix.seatselection.core.repository.local.SeatSelectionDao;

public final class CoreDataModule_ProvideSeatSelectionDaoFactory implements Factory<SeatSelectionDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProvideSeatSelectionDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeatSelectionDao get() {
    return provideSeatSelectionDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideSeatSelectionDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProvideSeatSelectionDaoFactory(module, dbProvider);
  }

  public static SeatSelectionDao provideSeatSelectionDao(CoreDataModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideSeatSelectionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
