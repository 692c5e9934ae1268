/*
 * Sets the ViewModelProvider.Factory field of an EventCalendarFragment. injectMembers takes one
 * factory from factoryProvider on each call and hands it to the static injectFactory, which writes
 * the field directly.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCalendarFragment_MembersInjector implements MembersInjector<EventCalendarFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EventCalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EventCalendarFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EventCalendarFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EventCalendarFragment instance) {
    // The provider is asked once for each injected instance. Because ViewModelFactory is a
    // Singleton, fragments receive the same factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EventCalendarFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
