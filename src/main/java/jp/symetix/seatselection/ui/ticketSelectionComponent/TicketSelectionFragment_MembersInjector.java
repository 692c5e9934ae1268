/*
 * Injects two fields into a TicketSelectionFragment: spUtils, an SPUtils instance, and factory, a
 * ViewModelProvider.Factory. Both come from Dagger Providers held since construction;
 * injectMembers fetches one value from each and writes it through a static helper, so other code
 * can also set either field on its own.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.seatselection.utils.SPUtils;

public final class TicketSelectionFragment_MembersInjector implements MembersInjector<TicketSelectionFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TicketSelectionFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TicketSelectionFragment> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TicketSelectionFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TicketSelectionFragment instance) {
    // Fetches and writes spUtils first, then factory; neither write reads the other field.
    injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(TicketSelectionFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectFactory(TicketSelectionFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
