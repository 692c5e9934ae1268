/*
 * Sets the SPUtils field of a GiantsQrOrderHolderFragment. injectMembers takes one value from
 * spUtilsProvider per call and passes it to the static injectSpUtils, which assigns the field
 * directly.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent;

import jp.symetix.gsdk.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiantsQrOrderHolderFragment_MembersInjector implements MembersInjector<GiantsQrOrderHolderFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public GiantsQrOrderHolderFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<GiantsQrOrderHolderFragment> create(Provider<SPUtils> spUtilsProvider) {
    return new GiantsQrOrderHolderFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(GiantsQrOrderHolderFragment instance) {
    // The provider is asked again for each injection, and this class keeps no instance of its own.
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectSpUtils(GiantsQrOrderHolderFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
