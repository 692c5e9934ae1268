/*
 * Dagger factory that builds a RemoteDataSource around a RetrofitService; get() resolves the
 * service provider each time and passes the result to newInstance, so every call yields a new data
 * source even when the service itself is shared.
 */
package jp.symetix.seatselection.core.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.seatselection.core.api.RetrofitService;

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

  public static RemoteDataSource newInstance(RetrofitService service) {
    return new RemoteDataSource(service);
  }
}
