package com.meldalio.logbook.objectgraph;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider_Factory;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector_Factory;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector_Factory;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphDataLoader_Factory;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel_Factory;
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CorrectionInsulinConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.DateAndPlaceConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase_Factory;
import com.meldalio.logbook.feature.home.businesslogic.usecase.IsCompactBasedOnGraphScrollUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.header.cgm.CgmHeaderViewModel_Factory;
import com.meldalio.logbook.feature.home.ui.progressindicator.ProgressIndicatorViewModel_Factory;
import com.meldalio.logbook.product.di.shared.GraphModule_Companion_ProvidesLimitLineStyleProviderFactory;
import com.meldalio.logbook.product.di.userscope.feature.HomeFragmentComponent;
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider_Factory;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import zt.i_2;

/**
 * Holds the generated application graph; only the home fragment subcomponent appears here.
 */
public final class DaggerAppComponent {

    /**
     * Wires the home screen's graph, header, progress and log entry detail objects. Providers come
     * from three places: this component's ViewModelModule, the user scope (userComponentImpl) and
     * the app scope (appComponentImpl).
     */
    public static final class HomeFragmentComponentImpl implements HomeFragmentComponent {
        /**
         * Every provider field is declared as plain Provider with no element type, so the compiler
         * cannot catch two providers passed in the wrong order; each argument list must follow its
         * factory's create signature.
         */
        Provider activityConverterProvider;
        Provider activityDurationConverterProvider;
        Provider activitySectionProvider;
        Provider bloodGlucoseConverterProvider;
        Provider bloodPressureConverterProvider;
        Provider bodyWeightConverterProvider;
        Provider carbsConverterProvider;
        Provider cgmHeaderViewModelProvider;
        Provider correctionInsulinConverterProvider;
        Provider dateAndPlaceConverterProvider;
        Provider deleteLogEntryUseCaseProvider;
        Provider destinationArgsProvider;
        Provider glucoseConcentrationLimitLineProvider;
        Provider graphDataLoaderProvider;
        Provider graphViewModelProvider;
        Provider hba1cConverterProvider;
        Provider ketonesConverterProvider;
        Provider limitLineProvider;
        Provider progressIndicatorViewModelProvider;
        Provider provideGraphIndicatorAndPastValueUseCaseProvider;
        Provider providesFragmentProvider;
        Provider providesLimitLineStyleProvider;
        Provider providesViewModelScopeProvider;
        Provider providesViewModelStoreOwnerProvider;
        Provider tempBasalConverterProvider;
        /**
         * initialize reads providers from both parent components, so these must be non-null before
         * it runs.
         */
        private final AppComponentImpl appComponentImpl;
        private final UserComponentImpl userComponentImpl;

        /**
         * Assignment order matters: each field is read at the moment it is passed to a later
         * create call, so a field used before its own line would hand that factory null. For
         * example, the scope provider must be assigned above the CGM header, progress indicator
         * and graph view model that take it.
         */
        private void initialize(ViewModelModule module) {
            // Only the three ViewModelModule providers are wrapped by DoubleCheck.provider; the feature
            // factories below are left unwrapped.
            providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(module));
            // The CGM header, progress indicator and graph view model all receive this same
            // provider object.
            providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(module));
            cgmHeaderViewModelProvider = CgmHeaderViewModel_Factory.create(userComponentImpl.providesCurrentPairedCgmProvider,
                    appComponentImpl.cgmStatusViewEventMediatorProvider,
                    userComponentImpl.defaultCgmSettingsStoreProvider,
                    userComponentImpl.defaultShouldShowQuickStartGuideOnboardingProvider,
                    providesViewModelScopeProvider);
            // Must precede destinationArgsProvider, which is built from it.
            providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(module));
            progressIndicatorViewModelProvider = ProgressIndicatorViewModel_Factory.create(userComponentImpl.syncCoordinatorImplProvider,
                    providesViewModelScopeProvider);
            // Wrapped by i_2.a rather than DoubleCheck.provider. It must be assigned before the glucose limit
            // line provider that consumes it.
            providesLimitLineStyleProvider = i_2.a(GraphModule_Companion_ProvidesLimitLineStyleProviderFactory.create());
            glucoseConcentrationLimitLineProvider = GlucoseConcentrationLimitLineProvider_Factory.create(providesLimitLineStyleProvider,
                    userComponentImpl.providesGlucoseConcentrationFormatterProvider);
            // Depends on the glucose limit line provider assigned just above.
            limitLineProvider = LimitLineProvider_Factory.create(userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider,
                    glucoseConcentrationLimitLineProvider);
            activitySectionProvider = ActivitySectionProvider_Factory.create(userComponentImpl.defaultActivitySectionStyleProvider);
            // Must follow activitySectionProvider, which it takes as an argument.
            graphDataLoaderProvider = GraphDataLoader_Factory.create(userComponentImpl.dawnCgmRepoProvider,
                    userComponentImpl.providesEntryTimeWindowPagerProvider,
                    userComponentImpl.graphMarkerConverterProvider,
                    userComponentImpl.outOfBoundsIndicatorProvider,
                    activitySectionProvider,
                    appComponentImpl.defaultEnabledFeatureStoreProvider,
                    appComponentImpl.providesDispatcherProvider);
            // Shares the user-scope blood glucose zone detector with the detail blood glucose
            // converter.
            provideGraphIndicatorAndPastValueUseCaseProvider = ProvideGraphIndicatorAndPastValueUseCase_Factory.create(userComponentImpl.defaultIndicatorStyleProvider,
                    userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
            // This is the last graph step, because it consumes the limit line, data loader and
            // indicator providers built above.
            graphViewModelProvider = GraphViewModel_Factory.create(providesViewModelScopeProvider,
                    limitLineProvider,
                    graphDataLoaderProvider,
                    provideGraphIndicatorAndPastValueUseCaseProvider,
                    appComponentImpl.providesDispatcherProvider,
                    appComponentImpl.viewSyncStateMediatorProvider,
                    appComponentImpl.cgmStatusViewEventMediatorProvider,
                    userComponentImpl.therapyConfigurationProvider,
                    userComponentImpl.providesCgmGraphIntegratorProvider,
                    userComponentImpl.providesCurrentPairedCgmProvider,
                    appComponentImpl.pullToRefreshEventMediatorProvider,
                    IsCompactBasedOnGraphScrollUseCase_Factory.create(),
                    appComponentImpl.providesPixelConverterProvider);
            destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            deleteLogEntryUseCaseProvider = DeleteLogEntryUseCase_Factory.create(userComponentImpl.delegatingReadonlyEntryRepoProvider,
                    userComponentImpl.syncCoordinatorImplProvider,
                    appComponentImpl.providesIoCoroutineScopeProvider);
            dateAndPlaceConverterProvider = DateAndPlaceConverter_Factory.create(appComponentImpl.providesTimeFormatterProvider,
                    appComponentImpl.defaultZonedDateTimeFormatterProvider,
                    userComponentImpl.defaultReverseGeocodeUseCaseProvider);
            activityConverterProvider = ActivityConverter_Factory.create(appComponentImpl.providesTimeFormatterProvider,
                    appComponentImpl.defaultActivityTypeFormatterProvider,
                    appComponentImpl.defaultActivityIntensityFormatterProvider,
                    appComponentImpl.providesResourceProvider);
            // The log entry detail converters share simple names with the log entry tile converters, hence the qualified names.
            activityDurationConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityDurationConverter_Factory.create(appComponentImpl.providesTimeFormatterProvider);
            bloodGlucoseConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodGlucoseConverter_Factory.create(userComponentImpl.glucoseConcentrationUserFormatterProvider,
                    userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
            bloodPressureConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodPressureConverter_Factory.create(userComponentImpl.bloodPressureFormatterProvider,
                    userComponentImpl.defaultBloodPressureMeasurementStoreProvider);
            bodyWeightConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BodyWeightConverter_Factory.create(userComponentImpl.weightUserFormatterProvider);
            carbsConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CarbsConverter_Factory.create(userComponentImpl.carbsUserFormatterProvider);
            // The HbA1c and ketone zone detectors are created fresh here, not taken from a parent
            // scope.
            hba1cConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.Hba1cConverter_Factory.create(userComponentImpl.hbA1cUserFormatterProvider,
                    HbA1cZoneDetector_Factory.create());
            ketonesConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.KetonesConverter_Factory.create(userComponentImpl.providesGlucoseConcentrationFormatterProvider,
                    KetonesZoneDetector_Factory.create());
            tempBasalConverterProvider = com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.TempBasalConverter_Factory.create(userComponentImpl.durationFormatterProvider,
                    appComponentImpl.providesResourceProvider);
            // The argument order here is the reverse of the temp basal converter's (resources
            // first, then durations). Copying one call's order into the other would still compile.
            correctionInsulinConverterProvider = CorrectionInsulinConverter_Factory.create(appComponentImpl.providesResourceProvider,
                    userComponentImpl.durationFormatterProvider);
        }
    }
}
