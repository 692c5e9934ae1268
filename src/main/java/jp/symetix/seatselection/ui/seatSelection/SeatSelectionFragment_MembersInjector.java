/*
 * Gives a SeatSelectionFragment its ViewModelProvider.Factory: injectMembers fetches a factory
 * from the stored provider and hands it to the static injectFactory, which sets the fragment's
 * factory field.
 */
package jp.symetix.seatselection.ui.seatSelection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatSelectionFragment_MembersInjector
    implements MembersInjector<SeatSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SeatSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SeatSelectionFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SeatSelectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SeatSelectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SeatSelectionFragment instance, ViewModelProvider.Factory factory) {
    // A plain field write, so factory must be non-private and visible to this package; a null
    // factory is stored as is.
    instance.factory = factory;
  }
}
