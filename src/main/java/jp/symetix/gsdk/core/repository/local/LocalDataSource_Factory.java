/*
 * Builds LocalDataSource for Dagger from a GiantsDao provider and an SPUtils provider, fetching
 * both on every get() so each call makes a new instance.
 */
package jp.symetix.gsdk.core.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.gsdk.utils.SPUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<GiantsDao> giantsDaoProvider;

  private final Provider<SPUtils> spUtilProvider;

  public LocalDataSource_Factory(Provider<GiantsDao> giantsDaoProvider, Provider<SPUtils> spUtilProvider) {
    this.giantsDaoProvider = giantsDaoProvider;
    this.spUtilProvider = spUtilProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(giantsDaoProvider.get(), spUtilProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<GiantsDao> giantsDaoProvider, Provider<SPUtils> spUtilProvider) {
    return new LocalDataSource_Factory(giantsDaoProvider, spUtilProvider);
  }

  // Builds the data source from ready values, with no providers in between.
  public static LocalDataSource newInstance(GiantsDao giantsDao, SPUtils spUtil) {
    return new LocalDataSource(giantsDao, spUtil);
  }
}
