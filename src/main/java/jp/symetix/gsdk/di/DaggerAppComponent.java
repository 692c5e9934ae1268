/*
 * Builds and holds the SDK's object graph. The Builder takes the Application and constructs this
 * component with fresh AppModule and CoreDataModule instances. initialize then wires providers in
 * dependency order: the database and JSON parser feed local and remote data sources, which feed
 * one shared repository, which feeds view-model providers collected into a class-keyed map behind
 * a single factory. The inject overloads hand that factory, a preferences helper, or both to
 * activities and fragments, and three overloads do nothing. The getters expose the repository, the
 * preferences helper and Moshi to callers that do not use field injection.
 */
package jp.symetix.gsdk.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jp.symetix.gsdk.core.api.RetrofitService;
import jp.symetix.gsdk.core.data.AppDatabase;
import jp.symetix.gsdk.core.repository.GsdkRepository;
import jp.symetix.gsdk.core.repository.GsdkRepository_Factory;
import jp.symetix.gsdk.core.repository.local.GiantsDao;
import jp.symetix.gsdk.core.repository.local.LocalDataSource;
import jp.symetix.gsdk.core.repository.local.LocalDataSource_Factory;
import jp.symetix.gsdk.core.repository.remote.RemoteDataSource;
import jp.symetix.gsdk.core.repository.remote.RemoteDataSource_Factory;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventCalendarFragment;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventCalendarFragment_MembersInjector;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventListFragment;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventMainModeFragment;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventMainModeFragment_MembersInjector;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventShareViewModel;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.EventShareViewModel_Factory;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventSelectionFragment;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventSelectionFragment_MembersInjector;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.OCMainFragment;
import jp.symetix.gsdk.ui.giantsPurchaseHistoryComponent.GiantsPurchaseHistoryHolderFragment;
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment;
import jp.symetix.gsdk.ui.giantsQRTicketComponent.GiantsQrOrderHolderFragment_MembersInjector;
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment;
import jp.symetix.gsdk.ui.giantsSeatSelectionFragment.GiantsSeatSelectionFragment_MembersInjector;
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity;
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity_MembersInjector;
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel;
import jp.symetix.gsdk.ui.mainComponent.MemberGradeShareViewModel_Factory;
import jp.symetix.gsdk.ui.purchaseComponent.GiantsPaymentContainerFragment;
import jp.symetix.gsdk.ui.purchaseComponent.GiantsPaymentContainerFragment_MembersInjector;
import jp.symetix.gsdk.utils.SPUtils;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.seatselection.core.repository.SeatSelectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept because getSpUtil calls the module's provide method directly instead of going through the
  // provider field.
  private final AppModule appModule;

  // Kept for the same direct call in getSpUtil, which passes the raw Application rather than
  // applicationProvider.
  private final Application application;

  private final DaggerAppComponent appComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<GiantsDao> provideGiantsDaoProvider;

  private Provider<Moshi> provideMoshi$gsdk_productionPublishReleaseProvider;

  private Provider<SPUtils> provideSPUtils$gsdk_productionPublishReleaseProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<RetrofitService> provideService$gsdk_productionPublishReleaseProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<SdkRepository> provideSaleSDKRepositoryProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<SeatSelectionRepository> provideSeatSelectionRepositoryProvider;

  private Provider<GsdkRepository> gsdkRepositoryProvider;

  private Provider<EventShareViewModel> eventShareViewModelProvider;

  private Provider<MemberGradeShareViewModel> memberGradeShareViewModelProvider;

  // Maps each ViewModel class to the provider that builds it; ViewModelFactory receives this whole
  // map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Only Builder.build calls this, so both modules and the Application are always present before
  // initialize runs.
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, coreDataModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Each factory captures the provider references it is given at create time, so every field must
  // be assigned after the fields it receives. Moving a line above its inputs would hand a null
  // provider to that factory.
  private void initialize(final AppModule appModuleParam, final CoreDataModule coreDataModuleParam,
      final Application applicationParam) {
    // Wraps the already-built Application so it can be passed wherever a Provider is expected;
    // every get returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck.provider memoises: the first get builds the value and later gets return it. That
    // makes the database, DAO, Moshi, Retrofit service, repository and view-model factory one
    // instance per component, while unwrapped providers build anew on each get.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideGiantsDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideGiantsDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.provideMoshi$gsdk_productionPublishReleaseProvider = DoubleCheck.provider(CoreDataModule_ProvideMoshi$gsdk_productionPublishReleaseFactory.create(coreDataModuleParam));
    // Not memoised, so each get creates a new SPUtils, though all of them share the single Moshi
    // instance.
    this.provideSPUtils$gsdk_productionPublishReleaseProvider = AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory.create(appModuleParam, applicationProvider, provideMoshi$gsdk_productionPublishReleaseProvider);
    // Unscoped, but in this graph only the memoised repository provider consumes it, so it is
    // built once along with the repository.
    this.localDataSourceProvider = LocalDataSource_Factory.create(provideGiantsDaoProvider, provideSPUtils$gsdk_productionPublishReleaseProvider);
    this.provideService$gsdk_productionPublishReleaseProvider = DoubleCheck.provider(AppModule_ProvideService$gsdk_productionPublishReleaseFactory.create(appModuleParam));
    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(provideService$gsdk_productionPublishReleaseProvider);
    this.provideSaleSDKRepositoryProvider = AppModule_ProvideSaleSDKRepositoryFactory.create(appModuleParam);
    this.provideAccountRepositoryProvider = AppModule_ProvideAccountRepositoryFactory.create(appModuleParam);
    this.provideSeatSelectionRepositoryProvider = AppModule_ProvideSeatSelectionRepositoryFactory.create(appModuleParam);
    // Combines the local and remote sources, the three SDK repositories from AppModule and the
    // Application. It is memoised so that every view model and getGsdkRepository share one
    // repository.
    this.gsdkRepositoryProvider = DoubleCheck.provider(GsdkRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider, provideSaleSDKRepositoryProvider, provideAccountRepositoryProvider, provideSeatSelectionRepositoryProvider, applicationProvider));
    // The view-model providers are unscoped, so each get constructs a new view model around the
    // shared repository.
    this.eventShareViewModelProvider = EventShareViewModel_Factory.create(applicationProvider, gsdkRepositoryProvider);
    this.memberGradeShareViewModelProvider = MemberGradeShareViewModel_Factory.create(gsdkRepositoryProvider);
    // The map is sized for exactly two entries, and the raw Provider casts fit each typed provider
    // into the Provider<ViewModel> value slot. Registering another view model needs both a larger
    // size and another put.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(EventShareViewModel.class, (Provider) eventShareViewModelProvider).put(MemberGradeShareViewModel.class, (Provider) memberGradeShareViewModelProvider).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Each inject overload forwards to a private helper that sets the target's injected members from
  // this component's providers.
  @Override
  public void inject(GsdkMainActivity gsdkMainActivity) {
    injectGsdkMainActivity(gsdkMainActivity);
  }

  @Override
  public void inject(GiantsEventSelectionFragment giantsEventSelectionFragment) {
    injectGiantsEventSelectionFragment(giantsEventSelectionFragment);
  }

  @Override
  public void inject(GiantsQrOrderHolderFragment giantsQrOrderHolderFragment) {
    injectGiantsQrOrderHolderFragment(giantsQrOrderHolderFragment);
  }

  @Override
  public void inject(GiantsSeatSelectionFragment giantsSeatSelectionFragment) {
    injectGiantsSeatSelectionFragment(giantsSeatSelectionFragment);
  }

  // The body is empty, so calling this leaves the fragment unchanged.
  @Override
  public void inject(GiantsPurchaseHistoryHolderFragment giantsPurchaseHistoryHolderFragment) {
  }

  @Override
  public void inject(GiantsPaymentContainerFragment giantsPaymentContainerFragment) {
    injectGiantsPaymentContainerFragment(giantsPaymentContainerFragment);
  }

  @Override
  public void inject(EventListFragment eventListFragment) {
  }

  @Override
  public void inject(EventMainModeFragment eventMainModeFragment) {
    injectEventMainModeFragment(eventMainModeFragment);
  }

  @Override
  public void inject(OCMainFragment ocMainFragment) {
  }

  @Override
  public void inject(EventCalendarFragment fragment) {
    injectEventCalendarFragment(fragment);
  }

  // Always returns the same repository instance because the provider is memoised.
  @Override
  public GsdkRepository getGsdkRepository() {
    return gsdkRepositoryProvider.get();
  }

  @Override
  public SPUtils getSpUtil() {
    // Builds a new SPUtils on every call from the module, the raw Application and the shared
    // Moshi, which matches what the unscoped provider would produce.
    return AppModule_ProvideSPUtils$gsdk_productionPublishReleaseFactory.provideSPUtils$gsdk_productionPublishRelease(appModule, application, provideMoshi$gsdk_productionPublishReleaseProvider.get());
  }

  @Override
  public Moshi getMoshi() {
    return provideMoshi$gsdk_productionPublishReleaseProvider.get();
  }

  // The helpers return the instance they filled in, but the inject overloads ignore that value.
  private GsdkMainActivity injectGsdkMainActivity(GsdkMainActivity instance) {
    GsdkMainActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GiantsEventSelectionFragment injectGiantsEventSelectionFragment(
      GiantsEventSelectionFragment instance) {
    // The preferences helper and the factory are set independently, so their order does not
    // matter; each call to this method gets a new SPUtils but the same factory.
    GiantsEventSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    GiantsEventSelectionFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GiantsQrOrderHolderFragment injectGiantsQrOrderHolderFragment(
      GiantsQrOrderHolderFragment instance) {
    GiantsQrOrderHolderFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    return instance;
  }

  private GiantsSeatSelectionFragment injectGiantsSeatSelectionFragment(
      GiantsSeatSelectionFragment instance) {
    GiantsSeatSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    GiantsSeatSelectionFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private GiantsPaymentContainerFragment injectGiantsPaymentContainerFragment(
      GiantsPaymentContainerFragment instance) {
    GiantsPaymentContainerFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EventMainModeFragment injectEventMainModeFragment(EventMainModeFragment instance) {
    EventMainModeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EventCalendarFragment injectEventCalendarFragment(EventCalendarFragment instance) {
    EventCalendarFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The Application is the only input. Modules are created fresh inside build, so two builds
  // produce two independent graphs, each with its own singletons.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // A null argument is rejected here with a NullPointerException, not later during build.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application was never called, so the component can
      // never be constructed without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
