/*
 * Adds EventCalendarFragment to the class-keyed injector map. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory under the fragment's class, so injection requests
 * for that class resolve to it.
 */
package jp.symetix.gsdk.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventCalendarFragment;

@Module(subcomponents = FragmentBuildersModule_EventCalendarEventFragment.EventCalendarFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_EventCalendarEventFragment {
  private FragmentBuildersModule_EventCalendarEventFragment() {}

  /**
   * The parameter type is the subcomponent's Factory, and the return type widens it to the
   * wildcard factory type that every entry in the map shares.
   */
  @Binds
  @IntoMap
  @ClassKey(EventCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventCalendarFragmentSubcomponent extends AndroidInjector<EventCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventCalendarFragment> {}
  }
}
