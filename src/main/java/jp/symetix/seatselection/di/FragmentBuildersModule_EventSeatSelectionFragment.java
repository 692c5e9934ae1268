/*
 * Binds the subcomponent factory for SeatSelectionFragment into a map keyed by the fragment class,
 * so injecting a SeatSelectionFragment can find the matching factory by its class.
 */
package jp.symetix.seatselection.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment;

/** Module for binding {@link SeatSelectionFragment}. */
@Module(
  subcomponents =
      FragmentBuildersModule_EventSeatSelectionFragment.SeatSelectionFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_EventSeatSelectionFragment {
  /**
   * The constructor is private, so this module class cannot be instantiated.
   */
  private FragmentBuildersModule_EventSeatSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SeatSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeatSelectionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent holds the injection for a single SeatSelectionFragment, created through its
   * Factory.
   */
  @Subcomponent
  public interface SeatSelectionFragmentSubcomponent
      extends AndroidInjector<SeatSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeatSelectionFragment> {}
  }
}
