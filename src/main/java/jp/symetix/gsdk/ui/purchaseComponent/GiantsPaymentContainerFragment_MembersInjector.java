/*
 * Supplies the factory field of a GiantsPaymentContainerFragment. injectMembers fetches a
 * ViewModelProvider.Factory from factoryProvider once per call and passes it to the static
 * injectFactory, which assigns it to the fragment without any further checks.
 */
package jp.symetix.gsdk.ui.purchaseComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiantsPaymentContainerFragment_MembersInjector implements MembersInjector<GiantsPaymentContainerFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GiantsPaymentContainerFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GiantsPaymentContainerFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GiantsPaymentContainerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GiantsPaymentContainerFragment instance) {
    // This runs once per injected fragment instance, and the provider is asked anew each time.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GiantsPaymentContainerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
