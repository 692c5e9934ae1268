/*
 * Injects GiantsSeatSelectionFragment with an SPUtils and a ViewModelProvider.Factory.
 * injectMembers gets each from its own provider on every call and writes them in that order
 * through the static setters. The setters can also be called on their own to set a single field.
 */
package jp.symetix.gsdk.ui.giantsSeatSelectionFragment;

import androidx.lifecycle.ViewModelProvider;
import jp.symetix.gsdk.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiantsSeatSelectionFragment_MembersInjector implements MembersInjector<GiantsSeatSelectionFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GiantsSeatSelectionFragment_MembersInjector(Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GiantsSeatSelectionFragment> create(Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GiantsSeatSelectionFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GiantsSeatSelectionFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    // The factory must be assigned before the fragment builds any view model from it. Otherwise it
    // reads an unset field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(GiantsSeatSelectionFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectFactory(GiantsSeatSelectionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
