/*
 * Builds GsdkRepository for Dagger from six providers: local and remote data sources,
 * SdkRepository, AccountRepository, SeatSelectionRepository and the Application. get() asks each
 * provider for one value on every call and hands them, in constructor order, to newInstance, so
 * each get() builds a new GsdkRepository. create makes the factory from the same six providers as
 * the constructor does.
 */
package jp.symetix.gsdk.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import jp.symetix.gsdk.core.repository.local.LocalDataSource;
import jp.symetix.gsdk.core.repository.remote.RemoteDataSource;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsdkRepository_Factory implements Factory<GsdkRepository> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SeatSelectionRepository> seatSelectionRepositoryProvider;

  private final Provider<Application> applicationProvider;

  // Only the providers are stored; no dependency is fetched until get() is called.
  public GsdkRepository_Factory(Provider<LocalDataSource> localSourceProvider, Provider<RemoteDataSource> remoteSourceProvider, Provider<SdkRepository> sdkRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SeatSelectionRepository> seatSelectionRepositoryProvider, Provider<Application> applicationProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.seatSelectionRepositoryProvider = seatSelectionRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GsdkRepository get() {
    // Each call fetches every dependency again, so the providers' own bindings decide whether
    // instances are shared between repositories.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), sdkRepositoryProvider.get(), accountRepositoryProvider.get(), seatSelectionRepositoryProvider.get(), applicationProvider.get());
  }

  // Same as the constructor, as a static entry point.
  public static GsdkRepository_Factory create(Provider<LocalDataSource> localSourceProvider, Provider<RemoteDataSource> remoteSourceProvider, Provider<SdkRepository> sdkRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SeatSelectionRepository> seatSelectionRepositoryProvider, Provider<Application> applicationProvider) {
    return new GsdkRepository_Factory(localSourceProvider, remoteSourceProvider, sdkRepositoryProvider, accountRepositoryProvider, seatSelectionRepositoryProvider, applicationProvider);
  }

  // Builds the repository directly from ready values, with no providers in between.
  public static GsdkRepository newInstance(LocalDataSource localSource, RemoteDataSource remoteSource, SdkRepository sdkRepository, AccountRepository accountRepository, SeatSelectionRepository seatSelectionRepository, Application application) {
    return new GsdkRepository(localSource, remoteSource, sdkRepository, accountRepository, seatSelectionRepository, application);
  }
}
