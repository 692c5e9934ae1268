/*
 * Dagger factory that derives a UserDao from the CommonDatabase: get() first resolves the database
 * provider, then asks CoreDataModule for the DAO. The database is only fetched inside get(), so
 * creating the factory does not open anything. A null DAO from the module throws a
 * NullPointerException with the message shown.
 */
package jp.symetix.seatselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.UserDao;

public final class CoreDataModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideUserDaoFactory(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideUserDaoFactory create(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
