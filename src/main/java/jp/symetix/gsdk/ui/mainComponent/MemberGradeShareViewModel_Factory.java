/*
 * Creates MemberGradeShareViewModel for the ViewModel map. get takes a GsdkRepository from
 * repositoryProvider and builds a new view model through newInstance on every call, leaving reuse
 * to the ViewModelProvider that asks for it.
 */
package jp.symetix.gsdk.ui.mainComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.gsdk.core.repository.GsdkRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberGradeShareViewModel_Factory implements Factory<MemberGradeShareViewModel> {
  private final Provider<GsdkRepository> repositoryProvider;

  public MemberGradeShareViewModel_Factory(Provider<GsdkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberGradeShareViewModel get() {
    // Each call returns a new instance. Sharing comes only from the activity-scoped store that
    // requests it.
    return newInstance(repositoryProvider.get());
  }

  public static MemberGradeShareViewModel_Factory create(Provider<GsdkRepository> repositoryProvider) {
    return new MemberGradeShareViewModel_Factory(repositoryProvider);
  }

  public static MemberGradeShareViewModel newInstance(GsdkRepository repository) {
    return new MemberGradeShareViewModel(repository);
  }
}
