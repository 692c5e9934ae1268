/*
 * Creates TicketSelectionViewModel instances for Dagger, each built on a SeatSelectionRepository.
 * get() pulls a repository from the Provider stored by the constructor or create and passes it to
 * newInstance, which calls the view model's constructor.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

public final class TicketSelectionViewModel_Factory implements Factory<TicketSelectionViewModel> {
  private final Provider<SeatSelectionRepository> seatSelectionRepositoryProvider;

  public TicketSelectionViewModel_Factory(
      Provider<SeatSelectionRepository> seatSelectionRepositoryProvider) {
    this.seatSelectionRepositoryProvider = seatSelectionRepositoryProvider;
  }

  @Override
  public TicketSelectionViewModel get() {
    return newInstance(seatSelectionRepositoryProvider.get());
  }

  public static TicketSelectionViewModel_Factory create(
      Provider<SeatSelectionRepository> seatSelectionRepositoryProvider) {
    return new TicketSelectionViewModel_Factory(seatSelectionRepositoryProvider);
  }

  /**
   * Static path for building the view model with a repository the caller already holds, bypassing
   * the Provider.
   */
  public static TicketSelectionViewModel newInstance(
      SeatSelectionRepository seatSelectionRepository) {
    return new TicketSelectionViewModel(seatSelectionRepository);
  }
}
