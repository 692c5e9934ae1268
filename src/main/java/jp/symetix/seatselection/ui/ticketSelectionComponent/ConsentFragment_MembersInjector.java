/*
 * Injects a ViewModelProvider.Factory into a ConsentFragment's viewModelFactory field. The
 * constructor or create stores a Dagger Provider; injectMembers asks it for a factory and passes
 * that to injectViewModelFactory, which writes the field.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // Calls get() on every injection, so whether each fragment receives the same factory depends
    // on the provider's own scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
