/*
 * Dagger factory that derives an EventDao from the CommonDatabase: get() first resolves the
 * database provider, then asks CoreDataModule for the DAO. Because the database is fetched inside
 * get(), building the factory does not touch the database. A null DAO from the module throws a
 * NullPointerException with the message shown.
 */
package jp.symetix.seatselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.EventDao;

public final class CoreDataModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideEventDaoFactory(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideEventDaoFactory create(CoreDataModule module,
      Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideEventDaoFactory(module, dbProvider);
  }

  public static EventDao provideEventDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
