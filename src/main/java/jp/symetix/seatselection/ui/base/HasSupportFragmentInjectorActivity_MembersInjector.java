/*
 * Puts a DispatchingAndroidInjector into an activity's fragmentInjector field: create wraps a
 * provider, and each injectMembers call takes one injector from it and passes it to the static
 * injectFragmentInjector, which only assigns the field.
 */
package jp.symetix.seatselection.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HasSupportFragmentInjectorActivity_MembersInjector
    implements MembersInjector<HasSupportFragmentInjectorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public HasSupportFragmentInjectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HasSupportFragmentInjectorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new HasSupportFragmentInjectorActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HasSupportFragmentInjectorActivity instance) {
    // The provider is queried on every injection, so whether activities share one injector depends
    // on how that provider is scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      HasSupportFragmentInjectorActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
