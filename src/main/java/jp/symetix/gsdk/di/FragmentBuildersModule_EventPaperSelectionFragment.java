/*
 * Links EventListFragment to its own injector subcomponent. The link is a map entry keyed by that
 * fragment's class, whose value is the subcomponent factory declared here. The module itself is
 * never instantiated.
 */
package jp.symetix.gsdk.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventListFragment;

@Module(subcomponents = FragmentBuildersModule_EventPaperSelectionFragment.EventListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_EventPaperSelectionFragment {
  private FragmentBuildersModule_EventPaperSelectionFragment() {}

  /**
   * Contributes one entry to the injector-factory map; the key is EventListFragment.class and the
   * value is the subcomponent factory passed in.
   */
  @Binds
  @IntoMap
  @ClassKey(EventListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventListFragment> {}
  }
}
