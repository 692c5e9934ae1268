/*
 * Registers a subcomponent factory for GiantsQrOrderHolderFragment in a map keyed by that
 * fragment's class. An Android injector lookup by the fragment's class then finds the factory that
 * creates its injector. The class holds only declarations, and its private constructor prevents
 * instances.
 */
package jp.symetix.gsdk.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeGiantsTicketsFragment.GiantsQrOrderHolderFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGiantsTicketsFragment {
  private FragmentBuildersModule_ContributeGiantsTicketsFragment() {}

  /**
   * Binds the subcomponent's Factory into the multibound map under the fragment's class key. A
   * second binding with the same key would be a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(GiantsQrOrderHolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiantsQrOrderHolderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GiantsQrOrderHolderFragmentSubcomponent extends AndroidInjector<GiantsQrOrderHolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiantsQrOrderHolderFragment> {}
  }
}
