/*
 * Dagger factory that derives a SaleDao from the CommonDatabase: get() first resolves the database
 * provider, then asks CoreDataModule for the DAO. The database is only fetched inside get(), so
 * creating the factory does not open anything. A null DAO from the module throws a
 * NullPointerException with the message shown.
 */
package jp.symetix.seatselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.SaleDao;

public final class CoreDataModule_ProvideSaleDaoFactory implements Factory<SaleDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideSaleDaoFactory(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaleDao get() {
    return provideSaleDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideSaleDaoFactory create(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideSaleDaoFactory(module, dbProvider);
  }

  public static SaleDao provideSaleDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideSaleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
