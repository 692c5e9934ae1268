/*
 * Adds TicketSelectionTypeFragment to the class-keyed map of injector factories. The bound
 * subcomponent factory creates an injector for each fragment instance it is given, and the
 * injector fills that fragment's fields.
 */
package jp.symetix.seatselection.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment;

/** Module for binding {@link TicketSelectionTypeFragment}. */
@Module(
  subcomponents =
      FragmentBuildersModule_ContributeGiantsTicketSelectionTypeFragment
          .TicketSelectionTypeFragmentSubcomponent
          .class
)
public abstract class FragmentBuildersModule_ContributeGiantsTicketSelectionTypeFragment {
  /**
   * The constructor is private, so this module class is never instantiated.
   */
  private FragmentBuildersModule_ContributeGiantsTicketSelectionTypeFragment() {}

  /**
   * The ClassKey must be the same fragment class as the subcomponent's type argument; otherwise
   * the lookup returns a factory for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketSelectionTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketSelectionTypeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TicketSelectionTypeFragmentSubcomponent
      extends AndroidInjector<TicketSelectionTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketSelectionTypeFragment> {}
  }
}
