/*
 * Makes EventMainModeFragment injectable through the class-keyed injector map. The module lists
 * its nested subcomponent, and an abstract binding places that subcomponent's factory in the map
 * under the fragment's class.
 */
package jp.symetix.gsdk.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventMainModeFragment;

@Module(subcomponents = FragmentBuildersModule_GiantsEventMainModeFragment.EventMainModeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_GiantsEventMainModeFragment {
  private FragmentBuildersModule_GiantsEventMainModeFragment() {}

  /**
   * The class key must match the fragment type the subcomponent injects, here
   * EventMainModeFragment, so the lookup returns an injector for that type.
   */
  @Binds
  @IntoMap
  @ClassKey(EventMainModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventMainModeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventMainModeFragmentSubcomponent extends AndroidInjector<EventMainModeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventMainModeFragment> {}
  }
}
