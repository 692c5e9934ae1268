/*
 * Builds, from one Application, the objects used by the seat and ticket selection screens, and
 * fills the fields of four fragment types. The builder checks the Application, then the
 * constructor wires a chain of providers once. The database and Moshi feed the DAOs, the DAOs and
 * the Retrofit service feed the local and remote sources, and both sources feed one cached
 * repository. That repository feeds three view model providers, collected into a class-keyed map
 * behind one cached ViewModelFactory. The inject methods and getters only read from these
 * providers, so initialize must have run before any of them.
 */
package jp.symetix.seatselection.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.SaleDao;
import jp.symetix.seatselection.core.api.RetrofitService;
import jp.symetix.seatselection.core.data.AppDatabase;
import jp.symetix.seatselection.core.repository.SeatSelectionRepository;
import jp.symetix.seatselection.core.repository.SeatSelectionRepository_Factory;
import jp.symetix.seatselection.core.repository.local.LocalDataSource;
import jp.symetix.seatselection.core.repository.local.LocalDataSource_Factory;
import jp.symetix.seatselection.core.repository.local.SeatSelectionDao;
import jp.symetix.seatselection.core.repository.remote.RemoteDataSource;
import jp.symetix.seatselection.core.repository.remote.RemoteDataSource_Factory;
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment;
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment_MembersInjector;
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionViewModel;
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionViewModel_Factory;
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentFragment;
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentFragment_MembersInjector;
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentViewModel;
import jp.symetix.seatselection.ui.ticketSelectionComponent.ConsentViewModel_Factory;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionFragment_MembersInjector;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionTypeFragment_MembersInjector;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionViewModel;
import jp.symetix.seatselection.ui.ticketSelectionComponent.TicketSelectionViewModel_Factory;
import jp.symetix.seatselection.utils.SPUtils;

/**
 * Needed because the view model providers are cast to the raw Provider type when they are put into
 * the map at the end of initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Providers wrapped in DoubleCheck build their object on the first get() and return that same
  // object afterwards; the other providers are not cached here, so each get() goes back to their
  // factory.
  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<SeatSelectionDao> provideSeatSelectionDaoProvider;

  private Provider<Moshi> provideMoshi$sssdk_productionPublishReleaseProvider;

  private Provider<CommonDatabase> provideSaleSdkDbProvider;

  private Provider<SaleDao> provideSaleDaoProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<RetrofitService> provideService$sssdk_productionPublishReleaseProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<SeatSelectionRepository> seatSelectionRepositoryProvider;

  private Provider<SeatSelectionViewModel> seatSelectionViewModelProvider;

  private Provider<TicketSelectionViewModel> ticketSelectionViewModelProvider;

  private Provider<ConsentViewModel> consentViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Kept, with application, only for getSpUtils, which calls the module method directly instead of
  // going through a stored provider.
  private final AppModule appModule;

  private final Application application;

  // Private so that instances come only from Builder.build, which always passes new AppModule and
  // CoreDataModule objects.
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, coreDataModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CoreDataModule coreDataModuleParam,
      final Application applicationParam) {
    // The steps run in dependency order: each create call captures the provider fields passed to
    // it at that moment, so moving a line above the line that assigns one of its inputs would hand
    // the factory a null provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The database, DAOs, Moshi, service and repository are single instances for the life of this
    // component.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideSeatSelectionDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideSeatSelectionDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.provideMoshi$sssdk_productionPublishReleaseProvider = DoubleCheck.provider(CoreDataModule_ProvideMoshi$sssdk_productionPublishReleaseFactory.create(coreDataModuleParam));
    this.provideSaleSdkDbProvider = DoubleCheck.provider(AppModule_ProvideSaleSdkDbFactory.create(appModuleParam, applicationProvider, provideMoshi$sssdk_productionPublishReleaseProvider));
    this.provideSaleDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideSaleDaoFactory.create(coreDataModuleParam, provideSaleSdkDbProvider));
    // Left uncached, but because the repository below is cached, a local data source is built only
    // once, when that repository is first created; the same holds for the remote data source.
    this.localDataSourceProvider = LocalDataSource_Factory.create(provideSeatSelectionDaoProvider, provideSaleDaoProvider);
    this.provideService$sssdk_productionPublishReleaseProvider = DoubleCheck.provider(AppModule_ProvideService$sssdk_productionPublishReleaseFactory.create(appModuleParam));
    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(provideService$sssdk_productionPublishReleaseProvider);
    // One repository is shared by all three view models and by getRepository, so they all see the
    // same object.
    this.seatSelectionRepositoryProvider = DoubleCheck.provider(SeatSelectionRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider));
    // These view model providers are uncached, so each get() on them asks the factory again.
    this.seatSelectionViewModelProvider = SeatSelectionViewModel_Factory.create(seatSelectionRepositoryProvider);
    this.ticketSelectionViewModelProvider = TicketSelectionViewModel_Factory.create(seatSelectionRepositoryProvider);
    this.consentViewModelProvider = ConsentViewModel_Factory.create(seatSelectionRepositoryProvider);
    // The keys are the view model classes. The raw (Provider) casts are needed because a
    // Provider<SeatSelectionViewModel> is not a Provider<ViewModel> in Java generics. The 3 given
    // to builder is the number of entries put.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(SeatSelectionViewModel.class, (Provider) seatSelectionViewModelProvider).put(TicketSelectionViewModel.class, (Provider) ticketSelectionViewModelProvider).put(ConsentViewModel.class, (Provider) consentViewModelProvider).build();
    // A single factory object is handed to every fragment, since all four inject helpers read this
    // cached provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Each public inject delegates to a private helper that sets the fragment's fields and returns
  // it.
  @Override
  public void inject(TicketSelectionFragment fragment) {
    injectTicketSelectionFragment(fragment);
  }

  @Override
  public void inject(TicketSelectionTypeFragment fragment) {
    injectTicketSelectionTypeFragment(fragment);
  }

  @Override
  public void inject(SeatSelectionFragment fragment) {
    injectSeatSelectionFragment(fragment);
  }

  @Override
  public void inject(ConsentFragment fragment) {
    injectConsentFragment(fragment);
  }

  @Override
  public SeatSelectionRepository getRepository() {
    return seatSelectionRepositoryProvider.get();
  }

  @Override
  public SPUtils getSpUtils() {
    // Nothing here reuses the result: the module method runs again on each call, always given the
    // shared Moshi instance.
    return AppModule_ProvideSPUtils$sssdk_productionPublishReleaseFactory.provideSPUtils$sssdk_productionPublishRelease(appModule, application, provideMoshi$sssdk_productionPublishReleaseProvider.get());
  }

  private TicketSelectionFragment injectTicketSelectionFragment(TicketSelectionFragment instance) {
    // TicketSelectionFragment is the only fragment that also receives SPUtils; the other three
    // receive just the shared view model factory.
    TicketSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    TicketSelectionFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TicketSelectionTypeFragment injectTicketSelectionTypeFragment(
      TicketSelectionTypeFragment instance) {
    TicketSelectionTypeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SeatSelectionFragment injectSeatSelectionFragment(SeatSelectionFragment instance) {
    SeatSelectionFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ConsentFragment injectConsentFragment(ConsentFragment instance) {
    // The setter here is injectViewModelFactory rather than injectFactory, but it receives the
    // same cached factory.
    ConsentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Collects the one required input before the component can be built.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is rejected at once with a NullPointerException rather than later in
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
