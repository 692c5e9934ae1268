/*
 * Fills the factory field of an EventMainModeFragment. injectMembers pulls a
 * ViewModelProvider.Factory from its provider on every call and passes it to the static
 * injectFactory, which assigns the field as given.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventMainModeFragment_MembersInjector implements MembersInjector<EventMainModeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EventMainModeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EventMainModeFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EventMainModeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EventMainModeFragment instance) {
    // No instance is kept here. Each injection asks factoryProvider again, and that provider's
    // scope decides whether the factory is shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EventMainModeFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
