/*
 * Creates EventShareViewModel instances for the ViewModel map. get pulls an Application and a
 * GsdkRepository from their providers and passes them to the constructor, in that order, through
 * newInstance. Each call makes a new view model, and ViewModelFactory calls get only when the
 * screen's ViewModelProvider has no stored instance yet.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import jp.symetix.gsdk.core.repository.GsdkRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventShareViewModel_Factory implements Factory<EventShareViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GsdkRepository> repositoryProvider;

  public EventShareViewModel_Factory(Provider<Application> applicationProvider, Provider<GsdkRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventShareViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static EventShareViewModel_Factory create(Provider<Application> applicationProvider, Provider<GsdkRepository> repositoryProvider) {
    return new EventShareViewModel_Factory(applicationProvider, repositoryProvider);
  }

  // The argument order must match the EventShareViewModel constructor, which takes the application
  // first.
  public static EventShareViewModel newInstance(Application application, GsdkRepository repository) {
    return new EventShareViewModel(application, repository);
  }
}
