package com.meldalio.logbook.objectgraph;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider_Factory;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard_Factory;
import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFormatter_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryResourceProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.InjectionTimeHintFormatter_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.PenInjectionAmountStringValidator_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.PenInjectionAmountValidator_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesConverter_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment_MembersInjector;
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesViewModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLinModel_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin_MembersInjector;
import com.meldalio.logbook.integration.device.DefaultInsulinDataPointDeviceModelMapper_Factory;
import com.meldalio.logbook.integration.device.DefaultRalneNexDeviceModelIdMapper_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper_Factory;
import com.meldalio.logbook.product.di.integration.GenericPenUiFragmentComponent;
import com.meldalio.logbook.product.di.integration.PenIntegrationComponent;
import com.meldalio.logbook.product.di.integration.PenUiActivityComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component implementations of the pen integration and generic pen UI graphs. Child
 * components get their parents passed in at construction, so each child shares its parents'
 * providers instead of building its own.
 */
public final class DaggerAppComponent {

  public static final class PenIntegrationComponentImpl implements PenIntegrationComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * A field initializer runs before the constructor body, so this self-reference is already set
     * when the constructor runs. It is passed to child components as their parent.
     */
    private final PenIntegrationComponentImpl penIntegrationComponentImpl = this;

    public PenIntegrationComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public PenUiActivityComponent newActivityComponent() {
      // A new activity component is built on every call. Only the three parent components are
      // shared between the instances.
      return new PenUiActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, penIntegrationComponentImpl);
    }

    @Override
    public GenericPenUiFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      // A null module fails here with a NullPointerException, before any fragment component or
      // module factory is created.
      Preconditions.checkNotNull(viewModelModule);
      return new GenericPenUiFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl, penIntegrationComponentImpl, viewModelModule);
    }
  }

  // Wires the view models and member injection of the generic pen UI screens.
  public static final class GenericPenUiFragmentComponentImpl implements GenericPenUiFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final PenIntegrationComponentImpl penIntegrationComponentImpl;

    private final GenericPenUiFragmentComponentImpl genericPenUiFragmentComponentImpl = this;

    /**
     * The providers are raw types, so the compiler cannot tell one from another. A provider passed
     * into the wrong position of a factory call still compiles and only fails with a
     * ClassCastException when the value is cast or used.
     */
    Provider providesViewModelStoreOwnerProvider;

    Provider providesViewModelScopeProvider;

    Provider injectionTimeHintFormatterProvider;

    Provider providesFragmentProvider;

    Provider destinationArgsProvider;

    Provider determineBCAccessForTransitioningUsersUseCaseProvider;

    Provider bolusCalculationGuardProvider;

    Provider penInjectionAmountValidatorProvider;

    Provider penInjectionAmountStringValidatorProvider;

    Provider fixPenEntryViewModelProvider;

    Provider destinationArgsProvider2;

    Provider learnToScrollViewModelProvider;

    Provider destinationArgsProvider3;

    Provider currentPenDeviceInsulinBrandViewModelProvider;

    Provider destinationArgsProvider4;

    Provider selectPenDeviceInsulinBrandViewModelProvider;

    Provider destinationArgsProvider5;

    Provider confirmPenDeviceInsulinBrandViewModelProvider;

    Provider penMergeCandidatesConverterProvider;

    Provider destinationArgsProvider6;

    Provider penMergeCandidatesViewModelProvider;

    Provider destinationArgsProvider7;

    Provider unpairedZenvoLinModelProvider;

    Provider destinationArgsProvider8;

    Provider doseMemoryErrorFormatterProvider;

    Provider doseMemoryErrorViewModelProvider;

    public GenericPenUiFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl,
        UserComponentImpl userComponentImpl, PenIntegrationComponentImpl penIntegrationComponentImpl,
        ViewModelModule viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.penIntegrationComponentImpl = penIntegrationComponentImpl;
      // The order of these two calls matters. initialize2 reads destinationArgsProvider8 and
      // doseMemoryErrorFormatterProvider, which only initialize assigns. Swapping the calls would
      // hand null providers to the dose memory error view model factory.
      initialize(viewModelModuleParam);
      initialize2(viewModelModuleParam);

    }

    private void initialize(final ViewModelModule viewModelModuleParam) {
      // DoubleCheck memoizes the first result, so each of the three module-backed providers yields
      // a single instance per fragment component. Without it, every get would call the module
      // again. Two view models could then see different store owners, scopes or fragments.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // This provider is unscoped, so every get builds a new formatter.
      this.injectionTimeHintFormatterProvider = InjectionTimeHintFormatter_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesTimeFormatterProvider);
      // This must be assigned before any DestinationArgsProvider factory below is created, because
      // those factories capture the field's current value. Moving it later would give them null.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Each destinationArgsProvider field is a separate unscoped provider over the same memoized
      // fragment. So each view model gets its own args provider, but all of them read from one
      // fragment.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.determineBCAccessForTransitioningUsersUseCaseProvider = DetermineBCAccessForTransitioningUsersUseCase_Factory.create(appComponentImpl.providesUserPreferencesProvider, userComponentImpl.bolusCalculatorSettingsRepoImplProvider);
      // determineBCAccessForTransitioningUsersUseCaseProvider must already be assigned, since its
      // current value is captured here. Each DefaultSourceTypeConverter_Factory.create() call in
      // this method yields its own unscoped factory, so converters are not shared.
      this.bolusCalculationGuardProvider = BolusCalculationGuard_Factory.create(userComponentImpl.logEntryRepoImplProvider, userComponentImpl.provideDeviceStoreProvider, DefaultSourceTypeConverter_Factory.create(), appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.bolusCalculatorSettingsRepoImplProvider, appComponentImpl.providesUserPreferencesProvider, determineBCAccessForTransitioningUsersUseCaseProvider, userComponentImpl.providesDawnProvider);
      this.penInjectionAmountValidatorProvider = PenInjectionAmountValidator_Factory.create(appComponentImpl.providesResourceProvider);
      this.penInjectionAmountStringValidatorProvider = PenInjectionAmountStringValidator_Factory.create(appComponentImpl.providesResourceProvider);
      this.fixPenEntryViewModelProvider = FixPenEntryViewModel_Factory.create(providesViewModelScopeProvider, userComponentImpl.logEntryRepoImplProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, userComponentImpl.providesFixIncompletePenInjectionProvider, FixPenEntryResourceProvider_Factory.create(), userComponentImpl.defaultLogEntryAirshotConverterProvider, injectionTimeHintFormatterProvider, destinationArgsProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.providesPenMergeCandidateFinderProvider, bolusCalculationGuardProvider, userComponentImpl.bolusCalculatorUsageProvider, penInjectionAmountValidatorProvider, penInjectionAmountStringValidatorProvider, DefaultSourceTypeConverter_Factory.create(), userComponentImpl.dataPointClusterRepoImplProvider, DefaultSourceTypeDeviceModelIdMapper_Factory.create(), DefaultRalneNexDeviceModelIdMapper_Factory.create());
      this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.learnToScrollViewModelProvider = LearnToScrollViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider2, appComponentImpl.providesResourceProvider, userComponentImpl.penBolusMergeConfigurationProvider, appComponentImpl.providesTimeFormatterProvider, userComponentImpl.bolusCalculatorUsageProvider, userComponentImpl.logEntryRepoImplProvider, DefaultSourceTypeConverter_Factory.create(), appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.providesDawnProvider, DefaultInsulinDataPointDeviceModelMapper_Factory.create());
      this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.currentPenDeviceInsulinBrandViewModelProvider = CurrentPenDeviceInsulinBrandViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider3, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesResourceProvider, InsulinDetailsProvider_Factory.create(), appComponentImpl.defaultLocalisedSourceTypeProvider);
      this.destinationArgsProvider4 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.selectPenDeviceInsulinBrandViewModelProvider = SelectPenDeviceInsulinBrandViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider4);
      this.destinationArgsProvider5 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.confirmPenDeviceInsulinBrandViewModelProvider = ConfirmPenDeviceInsulinBrandViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider5, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesResourceProvider, InsulinDetailsProvider_Factory.create());
      this.penMergeCandidatesConverterProvider = PenMergeCandidatesConverter_Factory.create(userComponentImpl.logEntryTimePartsFormatterProvider, userComponentImpl.readonlyEntryTileConverterProvider, userComponentImpl.tileValueConverterProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.destinationArgsProvider6 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.penMergeCandidatesViewModelProvider = PenMergeCandidatesViewModel_Factory.create(userComponentImpl.logEntryRepoImplProvider, penMergeCandidatesConverterProvider, userComponentImpl.penEntryMergeControllerImplProvider, destinationArgsProvider6, providesViewModelScopeProvider);
      this.destinationArgsProvider7 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.unpairedZenvoLinModelProvider = UnpairedZenvoLinModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider7, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesResourceProvider, userComponentImpl.continuousNfcScannerProvider);
      this.destinationArgsProvider8 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      this.doseMemoryErrorFormatterProvider = DoseMemoryErrorFormatter_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesTimeFormatterProvider);
    }

    private void initialize2(final ViewModelModule viewModelModuleParam) {
      // This depends on fields from initialize; see the constructor for why initialize runs first.
      this.doseMemoryErrorViewModelProvider = DoseMemoryErrorViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider8, userComponentImpl.provideDeviceStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, doseMemoryErrorFormatterProvider);
    }

    private ConfirmPenDeviceInsulinBrandView injectConfirmPenDeviceInsulinBrandView(
        ConfirmPenDeviceInsulinBrandView instance) {
      // Only the view model is injected into this view. It gets no resource provider or args
      // provider, unlike the unpaired pen view.
      ConfirmPenDeviceInsulinBrandView_MembersInjector.injectViewModel(instance, retainedViewModelOfConfirmPenDeviceInsulinBrandViewModel());
      return instance;
    }

    private CurrentPenDeviceInsulinBrandView injectCurrentPenDeviceInsulinBrandView(
        CurrentPenDeviceInsulinBrandView instance) {
      CurrentPenDeviceInsulinBrandView_MembersInjector.injectViewModel(instance, retainedViewModelOfCurrentPenDeviceInsulinBrandViewModel());
      return instance;
    }

    private DoseMemoryErrorFragment injectDoseMemoryErrorFragment(DoseMemoryErrorFragment instance) {
      DoseMemoryErrorFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDoseMemoryErrorViewModel());
      // This fragment gets a DestinationArgsProvider built on demand from the memoized fragment.
      // That is a different instance from the one inside its view model's factory, which comes
      // from destinationArgsProvider8.
      DoseMemoryErrorFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private FixPenEntryFragment injectFixPenEntryFragment(FixPenEntryFragment instance) {
      // The view model is injected first, then the resource provider and time formatter taken from
      // the app component.
      FixPenEntryFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfFixPenEntryViewModel());
      FixPenEntryFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      FixPenEntryFragment_MembersInjector.injectTimeFormatter(instance, appComponentImpl.timeFormatter());
      return instance;
    }

    private LearnToScrollFragment injectLearnToScrollFragment(LearnToScrollFragment instance) {
      // This injector sets the resource provider before the view model, the reverse of the fix pen
      // entry order.
      LearnToScrollFragment_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      LearnToScrollFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfLearnToScrollViewModel());
      return instance;
    }

    private PenMergeCandidatesFragment injectPenMergeCandidatesFragment(
        PenMergeCandidatesFragment instance) {
      PenMergeCandidatesFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPenMergeCandidatesViewModel());
      return instance;
    }

    private SelectPenDeviceInsulinBrandView injectSelectPenDeviceInsulinBrandView(
        SelectPenDeviceInsulinBrandView instance) {
      SelectPenDeviceInsulinBrandView_MembersInjector.injectViewModel(instance, retainedViewModelOfSelectPenDeviceInsulinBrandViewModel());
      SelectPenDeviceInsulinBrandView_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      return instance;
    }

    private UnpairedZenvoLin injectUnpairedZenvoLin(UnpairedZenvoLin instance) {
      UnpairedZenvoLin_MembersInjector.injectViewModel(instance, retainedViewModelOfUnpairedZenvoLinModel());
      UnpairedZenvoLin_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      UnpairedZenvoLin_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }

    @Override
    public void inject(FixPenEntryFragment fixPenEntryFragment) {
      injectFixPenEntryFragment(fixPenEntryFragment);
    }

    public RetainedViewModel<ConfirmPenDeviceInsulinBrandViewModel> retainedViewModelOfConfirmPenDeviceInsulinBrandViewModel(
        ) {
      // A new RetainedViewModel wrapper is built on each call. It gets the memoized store owner
      // and the view model provider itself, not a built view model. The cast relies on the module
      // providing a ViewModelStoreOwner; any other type fails here with a ClassCastException.
      return new RetainedViewModel<ConfirmPenDeviceInsulinBrandViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), confirmPenDeviceInsulinBrandViewModelProvider);
    }

    public DestinationArgsProvider<UnpairedZenvoLin.Args> destinationArgsProviderOfArgs() {
      // A new args provider is built on each call, while the fragment behind it stays the memoized
      // instance of this component. The cast fails at runtime if the module provides something
      // other than a Fragment.
      return new DestinationArgsProvider<UnpairedZenvoLin.Args>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<DoseMemoryErrorFragment.Args> destinationArgsProviderOfArgs2(
        ) {
      // This works the same as destinationArgsProviderOfArgs but is typed for the dose memory
      // error fragment's Args. Both wrap the same fragment instance.
      return new DestinationArgsProvider<DoseMemoryErrorFragment.Args>((Fragment) providesFragmentProvider.get());
    }
  }
}
