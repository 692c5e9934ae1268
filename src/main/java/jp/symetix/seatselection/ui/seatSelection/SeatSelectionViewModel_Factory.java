/*
 * Builds SeatSelectionViewModel objects for Dagger: get resolves a SeatSelectionRepository from
 * the stored provider and passes it to newInstance, which calls the constructor; create only wraps
 * the provider.
 */
package jp.symetix.seatselection.ui.seatSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

public final class SeatSelectionViewModel_Factory implements Factory<SeatSelectionViewModel> {
  private final Provider<SeatSelectionRepository> seatSelectionRepositoryProvider;

  public SeatSelectionViewModel_Factory(
      Provider<SeatSelectionRepository> seatSelectionRepositoryProvider) {
    this.seatSelectionRepositoryProvider = seatSelectionRepositoryProvider;
  }

  @Override
  public SeatSelectionViewModel get() {
    // Each call constructs a new view model; nothing here caches the result.
    return newInstance(seatSelectionRepositoryProvider.get());
  }

  public static SeatSelectionViewModel_Factory create(
      Provider<SeatSelectionRepository> seatSelectionRepositoryProvider) {
    return new SeatSelectionViewModel_Factory(seatSelectionRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already at hand.
   */
  public static SeatSelectionViewModel newInstance(SeatSelectionRepository seatSelectionRepository) {
    return new SeatSelectionViewModel(seatSelectionRepository);
  }
}
