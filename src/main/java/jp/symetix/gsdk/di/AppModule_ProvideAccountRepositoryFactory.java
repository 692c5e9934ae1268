/*
 * Dagger Factory that supplies the AccountRepository from AppModule.provideAccountRepository. get
 * and the static provideAccountRepository both call the module method on every invocation, with no
 * caching in this class. checkNotNullFromProvides throws if the module returns null.
 */
package jp.symetix.gsdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final AppModule module;

  public AppModule_ProvideAccountRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module);
  }

  public static AppModule_ProvideAccountRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideAccountRepositoryFactory(module);
  }

  public static AccountRepository provideAccountRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository());
  }
}
