/*
 * Dagger factory that builds a LocalDataSource from a SeatSelectionDao and a SaleDao, resolving
 * both providers on each get() call and handing the results to newInstance, which calls the
 * constructor directly.
 */
package jp.symetix.seatselection.core.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.SaleDao;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<SeatSelectionDao> seatSelectionDaoProvider;

  private final Provider<SaleDao> saleDaoProvider;

  public LocalDataSource_Factory(Provider<SeatSelectionDao> seatSelectionDaoProvider,
      Provider<SaleDao> saleDaoProvider) {
    this.seatSelectionDaoProvider = seatSelectionDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(seatSelectionDaoProvider.get(), saleDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<SeatSelectionDao> seatSelectionDaoProvider,
      Provider<SaleDao> saleDaoProvider) {
    return new LocalDataSource_Factory(seatSelectionDaoProvider, saleDaoProvider);
  }

  /**
   * Argument order matches the LocalDataSource constructor, with the seat-selection DAO first and
   * the sale DAO second; callers that already hold both DAOs can use this without any providers.
   */
  public static LocalDataSource newInstance(SeatSelectionDao seatSelectionDao, SaleDao saleDao) {
    return new LocalDataSource(seatSelectionDao, saleDao);
  }
}
