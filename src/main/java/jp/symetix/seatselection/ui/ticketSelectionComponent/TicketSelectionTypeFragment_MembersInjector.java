/*
 * Injects a ViewModelProvider.Factory into a TicketSelectionTypeFragment's factory field. The
 * constructor or create keeps a Dagger Provider; injectMembers fetches a factory from it and hands
 * it to the static injectFactory, which only assigns the field.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketSelectionTypeFragment_MembersInjector implements MembersInjector<TicketSelectionTypeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TicketSelectionTypeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TicketSelectionTypeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TicketSelectionTypeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TicketSelectionTypeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TicketSelectionTypeFragment instance,
      ViewModelProvider.Factory factory) {
    // Overwrites any factory already set, so injecting the same fragment twice leaves the later
    // value.
    instance.factory = factory;
  }
}
