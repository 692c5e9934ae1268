/*
 * Dagger Factory that supplies the SeatSelectionRepository from
 * AppModule.provideSeatSelectionRepository. Every get calls the module again, since nothing is
 * cached in this class, and checkNotNullFromProvides throws when the module yields null.
 */
package jp.symetix.gsdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSeatSelectionRepositoryFactory implements Factory<SeatSelectionRepository> {
  private final AppModule module;

  public AppModule_ProvideSeatSelectionRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SeatSelectionRepository get() {
    return provideSeatSelectionRepository(module);
  }

  public static AppModule_ProvideSeatSelectionRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideSeatSelectionRepositoryFactory(module);
  }

  public static SeatSelectionRepository provideSeatSelectionRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatSelectionRepository());
  }
}
