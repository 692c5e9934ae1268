/*
 * Registers a per-fragment injector for TicketSelectionFragment. The abstract method binds this
 * module's subcomponent factory into a map keyed by the fragment class, so a lookup by
 * TicketSelectionFragment.class yields a factory that builds an injector for one fragment
 * instance.
 */
package jp.symetix.seatselection.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment;

/** Module for binding {@link TicketSelectionFragment}. */
@Module(
  subcomponents =
      FragmentBuildersModule_ContributeGiantsTicketSelectionFragment
          .TicketSelectionFragmentSubcomponent
          .class
)
public abstract class FragmentBuildersModule_ContributeGiantsTicketSelectionFragment {
  /**
   * The module cannot be created; it is used only for its annotations.
   */
  private FragmentBuildersModule_ContributeGiantsTicketSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TicketSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketSelectionFragmentSubcomponent.Factory builder);

  /**
   * Each call to the factory creates a separate subcomponent for the fragment instance passed to
   * it.
   */
  @Subcomponent
  public interface TicketSelectionFragmentSubcomponent
      extends AndroidInjector<TicketSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketSelectionFragment> {}
  }
}
