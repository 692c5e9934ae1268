/*
 * Builds a ConsentViewModel around a SeatSelectionRepository. get() pulls the repository from the
 * stored Provider and passes it to the static newInstance, which runs the constructor.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<SeatSelectionRepository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<SeatSelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Each get() returns a new view model; whether the repository is shared between them is up to
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(
      Provider<SeatSelectionRepository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  public static ConsentViewModel newInstance(SeatSelectionRepository repository) {
    return new ConsentViewModel(repository);
  }
}
