package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.extension.android.FormatEmphasizedTextUseCase_Factory;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter_Factory;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase_Factory;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestFragment;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestFragment_MembersInjector;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestViewModel;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestViewModel_Factory;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.logbook.feature.settings.SettingsFragment_MembersInjector;
import com.meldalio.logbook.feature.settings.SettingsViewModel_Factory;
import com.meldalio.logbook.feature.settings.account.CopyTextToClipboardUseCase_Factory;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment_MembersInjector;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel_Factory;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;
import com.meldalio.logbook.feature.settings.general.GetLocalisedUserCountryNameUseCase_Factory;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel_Factory;
import com.meldalio.logbook.feature.settings.therapy.GetHypoSettingsInfoUseCase_Factory;
import com.meldalio.logbook.feature.settings.therapy.IsBasalRateSettingVisibleUseCase_Factory;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel_Factory;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPageFactory;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsTracking;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePage;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowMeterPageUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowWelcomePageUseCase;
import com.meldalio.logbook.integration.device.DefaultSimplifiedSettingsBgMeterProvider;
import com.meldalio.logbook.product.di.feature.SimplifiedSettingsComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.SettingsFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.SettingsFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.SimpleLogEntryAdapterTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.SimpleLogEntryAdapterTestSectionFragmentComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  /**
   * Links the app, product and user components to the fragment components for the log entry
   * adapter test section. It builds no providers of its own.
   */
  public static final class SimpleLogEntryAdapterTestSectionFeatureComponentImpl implements SimpleLogEntryAdapterTestSectionFeatureComponent {
    /**
     * This self-reference is passed to each fragment component, so children point back to the
     * feature component that created them.
     */
    private final SimpleLogEntryAdapterTestSectionFeatureComponentImpl simpleLogEntryAdapterTestSectionFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Only stores the parent components. Nothing is resolved until a fragment component is
     * requested.
     */
    public SimpleLogEntryAdapterTestSectionFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public SimpleLogEntryAdapterTestSectionFragmentComponent newFragmentComponent(
        ViewModelModule module) {
      // null check
      module.getClass();
      // Every call builds a separate fragment component around the given module. The feature
      // component keeps no per-fragment state, so one instance can serve many fragments.
      return new SimpleLogEntryAdapterTestSectionFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, simpleLogEntryAdapterTestSectionFeatureComponentImpl, module);
    }
  }

  public static final class SimpleLogEntryAdapterTestSectionFragmentComponentImpl implements SimpleLogEntryAdapterTestSectionFragmentComponent {
    Provider providesViewModelStoreOwnerProvider;

    private final SimpleLogEntryAdapterTestSectionFragmentComponentImpl simpleLogEntryAdapterTestSectionFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final SimpleLogEntryAdapterTestSectionFeatureComponentImpl simpleLogEntryAdapterTestSectionFeatureComponentImpl;

    public SimpleLogEntryAdapterTestSectionFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        SimpleLogEntryAdapterTestSectionFeatureComponentImpl simpleLogEntryAdapterTestSectionFeatureComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.simpleLogEntryAdapterTestSectionFeatureComponentImpl = simpleLogEntryAdapterTestSectionFeatureComponentImpl;
      // initialize runs last in the constructor, so the store-owner provider exists before any
      // inject call can reach retainedViewModelOfSimpleLogEntryAdapterTestViewModel.
      initialize(viewModelModuleParam);
    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
    }

    private SimpleLogEntryAdapterTestFragment injectSimpleLogEntryAdapterTestFragment(
        SimpleLogEntryAdapterTestFragment instance) {
      // A new RetainedViewModel wrapper is built on every injection. Each one gets the store owner
      // from this component's module and the view model factory.
      SimpleLogEntryAdapterTestFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSimpleLogEntryAdapterTestViewModel());
      // The adapter wrapper factory comes from the user-level component, so it follows the user
      // scope, not the fragment.
      SimpleLogEntryAdapterTestFragment_MembersInjector.injectLogEntryAdapterWrapperFactory(instance, userComponentImpl.logEntryAdapterWrapperFactory());
      return instance;
    }

    @Override
    public void inject(SimpleLogEntryAdapterTestFragment fragment) {
      injectSimpleLogEntryAdapterTestFragment(fragment);
    }

    public RetainedViewModel<SimpleLogEntryAdapterTestViewModel> retainedViewModelOfSimpleLogEntryAdapterTestViewModel(
        ) {
      // The cast assumes the module's store-owner factory yields a ViewModelStoreOwner. Any other
      // value fails here with ClassCastException, not at injection time.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), SimpleLogEntryAdapterTestViewModel_Factory.create());
    }
  }

  public static final class SettingsFeatureComponentImpl implements SettingsFeatureComponent {
    private final SettingsFeatureComponentImpl settingsFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    public SettingsFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public SettingsFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check
      module.getClass();
      // Every call builds a separate fragment component. The feature component only passes on its
      // parents and itself, so fragments never share ViewModelModule-based providers.
      return new SettingsFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, settingsFeatureComponentImpl, module);
    }
  }

  /**
   * Holds the settings fragments' providers. They are assigned once in initialize and are
   * package-private and non-final so they can be set after construction. All three pages share
   * destinationArgsProvider and providesViewModelScopeProvider, so they see the same fragment
   * arguments and view model scope source.
   */
  public static final class SettingsFragmentComponentImpl implements SettingsFragmentComponent {
    Provider copyTextToClipboardUseCaseProvider;

    Provider destinationArgsProvider;

    Provider formatEmphasizedTextUseCaseProvider;

    Provider getHypoSettingsInfoUseCaseProvider;

    Provider getLocalisedUserCountryNameUseCaseProvider;

    Provider getNameValidatorUseCaseProvider;

    Provider heightFormatterProvider;

    Provider isBasalRateSettingVisibleUseCaseProvider;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider settingsAccountPageViewModelProvider;

    Provider settingsGeneralPageViewModelProvider;

    Provider settingsTherapyPageViewModelProvider;

    Provider settingsViewModelProvider;

    private final SettingsFragmentComponentImpl settingsFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final SettingsFeatureComponentImpl settingsFeatureComponentImpl;

    public SettingsFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        SettingsFeatureComponentImpl settingsFeatureComponentImpl, ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.settingsFeatureComponentImpl = settingsFeatureComponentImpl;
      // initialize must run after the parent fields are assigned, because it reads providers from
      // appComponentImpl and userComponentImpl. Calling it earlier would throw
      // NullPointerException.
      initialize(viewModelModuleParam);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSettingsViewModel());
      return instance;
    }

    private SettingsAccountPageFragment injectSettingsAccountPageFragment(
        SettingsAccountPageFragment instance) {
      SettingsAccountPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSettingsAccountPageViewModel());
      // A fresh SettingsAdapter is created for each injected fragment, so adapters are never
      // shared between fragment instances.
      SettingsAccountPageFragment_MembersInjector.injectSettingsAdapter(instance, new SettingsAdapter());
      // The image loader comes from the app-level component, not from this fragment scope.
      SettingsAccountPageFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.anonymousImageLoader());
      return instance;
    }

    /**
     * Order matters here: each factory takes the provider fields' values at the moment it is
     * created, so a field must be assigned before any line that passes it on.
     * destinationArgsProvider must be set before the view model factories, and
     * heightFormatterProvider, isBasalRateSettingVisibleUseCaseProvider and
     * getHypoSettingsInfoUseCaseProvider before settingsTherapyPageViewModelProvider. Moving a
     * line down would hand a null in.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      // providesFragmentProvider is assigned inside the argument, so it is set at the same moment
      // it is handed to DestinationArgsProvider_Factory. No other line in this class reads it.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam)));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(destinationArgsProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.combinedUserSessionStoreProvider, providesViewModelScopeProvider);
      this.formatEmphasizedTextUseCaseProvider = FormatEmphasizedTextUseCase_Factory.create(appComponentImpl.contextProvider);
      this.getLocalisedUserCountryNameUseCaseProvider = GetLocalisedUserCountryNameUseCase_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.defaultUserProfileStoreProvider);
      this.settingsGeneralPageViewModelProvider = SettingsGeneralPageViewModel_Factory.create(appComponentImpl.providesDispatcherProvider, providesViewModelScopeProvider, destinationArgsProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, formatEmphasizedTextUseCaseProvider, getLocalisedUserCountryNameUseCaseProvider, appComponentImpl.androidImageFileServiceProvider, userComponentImpl.defaultMonsterStoreProvider, appComponentImpl.providesResourceProvider, userComponentImpl.defaultUserTherapyDeviceStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, userComponentImpl.defaultA1CWidgetSettingStoreProvider, userComponentImpl.providesA1cResourceFormatterProvider, userComponentImpl.providesEstimatedA1cFeatureEnabledProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.copyTextToClipboardUseCaseProvider = CopyTextToClipboardUseCase_Factory.create(appComponentImpl.contextProvider);
      this.getNameValidatorUseCaseProvider = GetNameValidatorUseCase_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.settingsAccountPageViewModelProvider = SettingsAccountPageViewModel_Factory.create(userComponentImpl.defaultAvatarStoreProvider, copyTextToClipboardUseCaseProvider, appComponentImpl.currentTimeProvider, destinationArgsProvider, getNameValidatorUseCaseProvider, appComponentImpl.defaultLocalDateFormatterProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.defaultUserProfileStoreProvider, providesViewModelScopeProvider, appComponentImpl.combinedUserSessionStoreProvider);
      this.heightFormatterProvider = HeightFormatter_Factory.create(userComponentImpl.androidHeightUnitFormatterProvider, appComponentImpl.providesResourceProvider);
      this.isBasalRateSettingVisibleUseCaseProvider = IsBasalRateSettingVisibleUseCase_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.defaultUserTherapyStoreProvider);
      this.getHypoSettingsInfoUseCaseProvider = GetHypoSettingsInfoUseCase_Factory.create(appComponentImpl.providesResourceProvider);
      this.settingsTherapyPageViewModelProvider = SettingsTherapyPageViewModel_Factory.create(appComponentImpl.providesDispatcherProvider, providesViewModelScopeProvider, userComponentImpl.providesGlucoseConcentrationFormatterProvider, userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider, userComponentImpl.defaultCarbsMeasurementStoreProvider, userComponentImpl.androidCarbsUnitFormatterProvider, destinationArgsProvider, userComponentImpl.androidDiabetesTypeFormatterProvider, userComponentImpl.defaultHbA1cMeasurementStoreProvider, userComponentImpl.androidHbA1cUnitFormatterProvider, heightFormatterProvider, userComponentImpl.defaultHeightMeasurementStoreProvider, userComponentImpl.androidInsulinTherapyTypeFormatterProvider, isBasalRateSettingVisibleUseCaseProvider, appComponentImpl.providesResourceProvider, userComponentImpl.defaultUserTherapyStoreProvider, userComponentImpl.defaultWeightMeasurementStoreProvider, userComponentImpl.weightFormatterProvider, appComponentImpl.defaultYearFormatterProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, userComponentImpl.androidGenderFormatterProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, getHypoSettingsInfoUseCaseProvider, userComponentImpl.getActiveBgUnitRestrictionUseCaseProvider);
    }
  }

  /**
   * Has no initialize and no stored providers. Every method builds new objects on each call, so
   * each simplifiedSettingsScreen call creates a new screen, view model and page factory.
   */
  public static final class SimplifiedSettingsComposeComponentImpl implements SimplifiedSettingsComposeComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ComposeModule composeModule;

    public ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase shouldShowBgMetersAndCgmSensorOnSinglePageUseCase(
        ) {
      // The enabled-feature store comes from the app-level provider on every call. No copy is kept
      // in this component.
      return new ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public ShouldShowMeterPageUseCase shouldShowMeterPageUseCase() {
      // A new DefaultSimplifiedSettingsBgMeterProvider is created on every call. The
      // enabled-feature store is read from the app component each time.
      return new ShouldShowMeterPageUseCase(new DefaultSimplifiedSettingsBgMeterProvider(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public ShouldShowWelcomePageUseCase shouldShowWelcomePageUseCase() {
      // Whether the welcome page is shown depends on CGM control usage from the user-level
      // component.
      return new ShouldShowWelcomePageUseCase((CgmControlUsage) userComponentImpl.defaultCgmControlUsageProvider.get());
    }

    public SimplifiedSettingsPageFactory simplifiedSettingsPageFactory() {
      // The page factory gets newly built welcome-page, meter-page and combined-page use cases and
      // a new WelcomePage on every call. The arguments are passed in constructor order, so
      // reordering them changes which page gets which dependency.
      return new SimplifiedSettingsPageFactory(shouldShowWelcomePageUseCase(), shouldShowMeterPageUseCase(), shouldShowBgMetersAndCgmSensorOnSinglePageUseCase(), new WelcomePage(), diabetesTypePageViewModel(), insulinTherapyPageViewModel(), pillsPageViewModel(), unitsPageViewModel(), rangesPageViewModel(), bgMeterPageViewModel(), cgmSensorPageViewModel(), bgMeterAndCgmSensorPageViewModel());
    }

    @Override
    public SimplifiedSettingsScreen simplifiedSettingsScreen() {
      return new SimplifiedSettingsScreen(simplifiedSettingsViewModel());
    }

    public SimplifiedSettingsViewModel simplifiedSettingsViewModel() {
      // The screen view model and unitsPageViewModel both take their scope from the same
      // composeModule. Whatever that module returns for the scope applies to both.
      return new SimplifiedSettingsViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), composeDestinationArgsProviderOfArgs(), simplifiedSettingsPageFactory(), (SelectedGlucoseUnitStore) userComponentImpl.selectedGlucoseUnitStoreProvider.get(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), new SimplifiedSettingsTracking(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), userComponentImpl.simplifiedSettingsDismissedStore());
    }

    public UnitsPageViewModel unitsPageViewModel() {
      // Units page input is split between the carbs and glucose stores and the selected glucose
      // unit store. The latter is the same source the screen view model reads.
      return new UnitsPageViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(composeModule), userComponentImpl.defaultCarbsMeasurementStore(), userComponentImpl.carbsFormatter(), (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get(), (SelectedGlucoseUnitStore) userComponentImpl.selectedGlucoseUnitStoreProvider.get());
    }
  }
}
