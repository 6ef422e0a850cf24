package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.statistic.GetPeriodStatsGraphDataUseCase_Factory;
import com.meldalio.android.domain.statistic.GetPeriodStatsTilesUseCase_Factory;
import com.meldalio.android.domain.statistic.HistoricalStatisticTilesProvider_Factory;
import com.meldalio.android.domain.statistic.PeriodStatsProvider_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector_Factory;
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.StatsVisibilityHelper_Factory;
import com.meldalio.logbook.common.statistics.converters.AGPHyperHypoCountZoneDetector_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointsCoordinator_Factory;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingCoordinator_Factory;
import com.meldalio.logbook.feature.statistics.statsperiod.DataPointRecentStatsLoader_Factory;
import com.meldalio.logbook.feature.statistics.statsperiod.LogEntryRecentStatsLoader_Factory;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchCoordinator_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.feature.StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {
    /**
     * Per-user object graph. Each field holds a provider reference, and the factories below
     * receive whatever each field holds at the moment create runs. A field that is reassigned
     * later does not change a provider that was already built from it.
     */
    public static final class UserComponentImpl implements UserComponent {
        Provider activityDurationConverterProvider2;

        Provider bloodGlucoseAverageConverterProvider;

        Provider bloodGlucoseDeviationConverterProvider;

        Provider bolusBasalInsulinRatioConverterProvider;

        Provider bolusInsulinSumConverterProvider;

        Provider carbsSumConverterProvider;

        Provider carbsUserFormatterProvider;

        Provider cgmBloodGlucoseAverageConverterProvider;

        Provider cgmRecentStatsProvider;

        Provider coordinatorDestinationProvider14;

        Provider coordinatorDestinationProvider15;

        Provider coordinatorDestinationProvider16;

        Provider dataPointClusterRepoImplProvider;

        Provider dataPointRecentStatsLoaderProvider;

        Provider dataPointRecentStatsProvider;

        Provider dataPointTiledStatsProvider;

        Provider dawnCgmMeasurementDataStoreProvider;

        Provider dawnStepRepoProvider;

        Provider defaultUserTherapyStoreProvider;

        Provider foodCorrectionInsulinConverterProvider;

        Provider getPeriodStatsGraphDataUseCaseProvider;

        Provider getPeriodStatsTilesUseCaseProvider;

        Provider glucoseConcentrationDeviationFormatterProvider;

        Provider glucoseConcentrationUserFormatterProvider;

        Provider historicalStatisticTilesProvider;

        Provider hyperHypoConverterProvider;

        Provider logEntryRecentStatsLoaderProvider;

        Provider logEntryRecentStatsProvider;

        Provider logEntryRepoImplProvider;

        Provider logEntryTiledStatsProvider;

        Provider logbookOrderHelperProvider;

        Provider periodStatsProvider;

        Provider provideBloodGlucoseZoneDetectorProvider;

        Provider providesAgpHyperHypoCounterProvider;

        Provider providesCreateStatsDurationTypePagesUseCaseProvider;

        Provider providesDawnDataSourceSelectionProvider;

        Provider providesEnabledFeaturesTestSectionProvider;

        Provider providesStatisticDaoProvider;

        Provider statsVisibilityHelperProvider;

        Provider stepSumConverterProvider;

        Provider therapyConfigurationProvider;

        private final AppComponentImpl appComponentImpl;

        // Wires the statistics converters, stats providers/loaders and the test-section destinations.
        private void initialize26(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
                ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
                ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
                DeleteAccountModule deleteAccountModule, ReportModule reportModule,
                FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
                GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
                HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule,
                UserId id, UserCoroutineScope scope) {
            // glucoseConcentrationDeviationFormatterProvider is read here but not assigned in this
            // method. It must already be set before initialize26 runs, or the converter is built
            // around a null reference. The same applies to the other fields that are only read
            // here, such as activityDurationConverterProvider2,
            // bloodGlucoseAverageConverterProvider and dawnStepRepoProvider.
            bloodGlucoseDeviationConverterProvider = BloodGlucoseDeviationConverter_Factory
                    .create(glucoseConcentrationDeviationFormatterProvider,
                            DeviationZoneDetector_Factory.create());
            // The zone detector comes from a fresh factory call. The hyper/hypo counter comes from
            // a field that must already be assigned.
            hyperHypoConverterProvider = HyperHypoConverter_Factory
                    .create(AGPHyperHypoCountZoneDetector_Factory.create(),
                            providesAgpHyperHypoCounterProvider, this.appComponentImpl.providesResourceProvider);
            carbsSumConverterProvider = CarbsSumConverter_Factory.create(carbsUserFormatterProvider);
            // SumUpInsulinUseCase_Factory.create() is called once per consumer and is not kept in
            // a field.
            bolusInsulinSumConverterProvider = BolusInsulinSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider, SumUpInsulinUseCase_Factory.create());
            stepSumConverterProvider = StepSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            foodCorrectionInsulinConverterProvider = FoodCorrectionInsulinConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            bolusBasalInsulinRatioConverterProvider = BolusBasalInsulinRatioConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            // Every argument has the same static type, so the compiler cannot catch two swapped
            // converters. The order must follow PeriodStatsProvider's own parameter list.
            periodStatsProvider = PeriodStatsProvider_Factory
                    .create(activityDurationConverterProvider2, bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusInsulinSumConverterProvider, stepSumConverterProvider, foodCorrectionInsulinConverterProvider, bolusBasalInsulinRatioConverterProvider, this.appComponentImpl.providesResourceProvider);
            cgmBloodGlucoseAverageConverterProvider = CgmBloodGlucoseAverageConverter_Factory.create(glucoseConcentrationUserFormatterProvider, provideBloodGlucoseZoneDetectorProvider);
            dataPointTiledStatsProvider = DataPointTiledStatsProvider_Factory
                    .create(bloodGlucoseAverageConverterProvider, cgmBloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusInsulinSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, activityDurationConverterProvider2, stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), this.appComponentImpl.providesResourceProvider, dawnStepRepoProvider);
            logEntryTiledStatsProvider = LogEntryTiledStatsProvider_Factory
                    .create(bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusInsulinSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, activityDurationConverterProvider2, dawnStepRepoProvider, stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), this.appComponentImpl.providesResourceProvider);
            statsVisibilityHelperProvider = StatsVisibilityHelper_Factory
                    .create(logbookOrderHelperProvider, defaultUserTherapyStoreProvider, therapyConfigurationProvider);
            cgmRecentStatsProvider = CgmRecentStatsProvider_Factory
                    .create(dataPointTiledStatsProvider, logEntryTiledStatsProvider, statsVisibilityHelperProvider, dawnCgmMeasurementDataStoreProvider, dataPointClusterRepoImplProvider, logEntryRepoImplProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider);
            // Reads periodStatsProvider, cgmRecentStatsProvider and dataPointTiledStatsProvider.
            // It must stay after all three.
            getPeriodStatsTilesUseCaseProvider = GetPeriodStatsTilesUseCase_Factory
                    .create(periodStatsProvider, defaultUserTherapyStoreProvider, logEntryRepoImplProvider, dataPointClusterRepoImplProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.appComponentImpl.currentTimeProvider, cgmRecentStatsProvider, dataPointTiledStatsProvider, dawnCgmMeasurementDataStoreProvider, therapyConfigurationProvider);
            getPeriodStatsGraphDataUseCaseProvider = GetPeriodStatsGraphDataUseCase_Factory.create(providesStatisticDaoProvider);
            historicalStatisticTilesProvider = HistoricalStatisticTilesProvider_Factory
                    .create(providesStatisticDaoProvider, getPeriodStatsTilesUseCaseProvider, getPeriodStatsGraphDataUseCaseProvider, this.appComponentImpl.providesDispatcherProvider, dawnCgmMeasurementDataStoreProvider, therapyConfigurationProvider);
            logEntryRecentStatsProvider = LogEntryRecentStatsProvider_Factory
                    .create(logEntryTiledStatsProvider, statsVisibilityHelperProvider);
            logEntryRecentStatsLoaderProvider = LogEntryRecentStatsLoader_Factory
                    .create(this.appComponentImpl.currentTimeProvider, logEntryRecentStatsProvider, logEntryRepoImplProvider);
            dataPointRecentStatsProvider = DataPointRecentStatsProvider_Factory
                    .create(dataPointTiledStatsProvider, statsVisibilityHelperProvider);
            dataPointRecentStatsLoaderProvider = DataPointRecentStatsLoader_Factory
                    .create(this.appComponentImpl.currentTimeProvider, dataPointRecentStatsProvider, dataPointClusterRepoImplProvider);
            // Consumes both recent-stats loaders, so it is the last statistics step.
            providesCreateStatsDurationTypePagesUseCaseProvider = StatisticsModule_Companion_ProvidesCreateStatsDurationTypePagesUseCaseFactory.create(providesDawnDataSourceSelectionProvider, logEntryRecentStatsLoaderProvider, dataPointRecentStatsLoaderProvider);
            coordinatorDestinationProvider14 = CoordinatorDestination_Factory.create(EnabledFeaturesSearchCoordinator_Factory.create());
            providesEnabledFeaturesTestSectionProvider = TestSectionModule_Companion_ProvidesEnabledFeaturesTestSectionFactory.create(this.appComponentImpl.providesBuildTypeProvider, coordinatorDestinationProvider14);
            coordinatorDestinationProvider15 = CoordinatorDestination_Factory.create(DataPointsCoordinator_Factory.create());
            coordinatorDestinationProvider16 = CoordinatorDestination_Factory.create(DawnPagingCoordinator_Factory.create());
        }
    }
}
