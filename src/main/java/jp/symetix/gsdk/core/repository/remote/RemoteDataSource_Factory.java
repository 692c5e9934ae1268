/*
 * Builds RemoteDataSource for Dagger from a RetrofitService provider, fetched again on every
 * get(), so each call makes a new instance.
 */
package jp.symetix.gsdk.core.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.gsdk.core.api.RetrofitService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<RetrofitService> serviceProvider;

  public RemoteDataSource_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<RetrofitService> serviceProvider) {
    return new RemoteDataSource_Factory(serviceProvider);
  }

  // Builds the data source from a ready service, with no provider in between.
  public static RemoteDataSource newInstance(RetrofitService service) {
    return new RemoteDataSource(service);
  }
}
