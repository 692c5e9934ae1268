/*
 * Fills the two injected fields of GiantsEventSelectionFragment. injectMembers takes one SPUtils
 * and one ViewModelProvider.Factory from their providers and assigns them through the static
 * setters, SPUtils first. The fragment triggers this from onAttach through the app component, so
 * both fields are set before its view models are first created.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent;

import androidx.lifecycle.ViewModelProvider;
import jp.symetix.gsdk.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiantsEventSelectionFragment_MembersInjector implements MembersInjector<GiantsEventSelectionFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GiantsEventSelectionFragment_MembersInjector(Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GiantsEventSelectionFragment> create(Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GiantsEventSelectionFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GiantsEventSelectionFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    // The factory has to be in place before the fragment's activityViewModels delegates are first
    // read, because their lambdas return this field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(GiantsEventSelectionFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectFactory(GiantsEventSelectionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
