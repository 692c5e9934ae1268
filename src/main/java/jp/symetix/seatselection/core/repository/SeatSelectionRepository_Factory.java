/*
 * Dagger factory that builds a SeatSelectionRepository from a LocalDataSource and a
 * RemoteDataSource. An instance holds two providers and resolves both on every get() call; create
 * wraps providers, and newInstance skips providers when the caller already has both sources.
 */
package jp.symetix.seatselection.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.seatselection.core.repository.local.LocalDataSource;
import jp.symetix.seatselection.core.repository.remote.RemoteDataSource;

public final class SeatSelectionRepository_Factory implements Factory<SeatSelectionRepository> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  public SeatSelectionRepository_Factory(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SeatSelectionRepository get() {
    // Each call builds a new repository; whether the two sources are shared between calls depends
    // on how their providers are scoped.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static SeatSelectionRepository_Factory create(
      Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    return new SeatSelectionRepository_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static SeatSelectionRepository newInstance(LocalDataSource localSource,
      RemoteDataSource remoteSource) {
    return new SeatSelectionRepository(localSource, remoteSource);
  }
}
