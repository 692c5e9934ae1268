/*
 * Gives a GsdkMainActivity its ViewModelProvider.Factory. injectMembers requests one from
 * factoryProvider on each call, and the static injectFactory writes it straight into the
 * activity's field.
 */
package jp.symetix.gsdk.ui.mainComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GsdkMainActivity_MembersInjector implements MembersInjector<GsdkMainActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GsdkMainActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GsdkMainActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GsdkMainActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GsdkMainActivity instance) {
    // The activity must call this before it first uses factory to look up a ViewModel.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GsdkMainActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
