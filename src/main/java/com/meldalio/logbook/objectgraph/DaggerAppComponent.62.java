package com.meldalio.logbook.objectgraph;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase_Factory;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter_Factory;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector_Factory;
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider_Factory;
import com.meldalio.logbook.common.statistics.converters.AGPHyperHypoCountZoneDetector_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.FoodInsulinConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.MultiwaveTextConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBasalInsulinConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBolusInsulinConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PillConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PumpBolusInsulinConverter_Factory;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.StepsConverter_Factory;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel_Factory;
import com.meldalio.logbook.product.di.userscope.feature.HomeFragmentComponent;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.GetClusterDayHeaderStatsUseCase_Factory;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.GetLogEntryDayHeaderStatsUseCase_Factory;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * Fragment-level graph. It reads its dependencies from two parents: appComponentImpl for
     * app-wide providers and userComponentImpl for per-user providers such as repos, formatters
     * and therapy stores.
     */
    public static final class HomeFragmentComponentImpl implements HomeFragmentComponent {
        Provider activityConverterProvider;
        Provider activityDurationConverterProvider;
        Provider activityDurationConverterProvider2;
        Provider bloodGlucoseAverageConverterProvider;
        Provider bloodGlucoseConverterProvider;
        Provider bloodGlucoseDeviationConverterProvider;
        Provider bloodPressureConverterProvider;
        Provider bodyWeightConverterProvider;
        Provider bolusBasalInsulinRatioConverterProvider;
        Provider bolusInsulinSumConverterProvider;
        Provider carbsConverterProvider;
        Provider carbsSumConverterProvider;
        Provider cgmBloodGlucoseAverageConverterProvider;
        Provider convertTherapyGraphDataToDataSetsUseCaseProvider;
        Provider correctionInsulinConverterProvider;
        Provider dataPointTiledStatsProvider;
        Provider dateAndPlaceConverterProvider;
        Provider deleteLogEntryUseCaseProvider;
        Provider destinationArgsProvider;
        Provider foodCorrectionInsulinConverterProvider;
        Provider foodInsulinConverterProvider;
        Provider getClusterDayHeaderStatsUseCaseProvider;
        Provider getLogEntryDayHeaderStatsUseCaseProvider;
        Provider glucoseConcentrationDeviationFormatterProvider;
        Provider graphDataLoaderProvider;
        Provider hba1cConverterProvider;
        Provider hyperHypoConverterProvider;
        Provider ketonesConverterProvider;
        Provider limitLineProvider;
        Provider logEntryDetailConverterProvider;
        Provider logEntryDetailViewModelProvider;
        Provider logEntryTiledStatsProvider;
        Provider multiwaveTextConverterProvider;
        Provider penBasalInsulinConverterProvider;
        Provider penBolusInsulinConverterProvider;
        Provider pillConverterProvider;
        Provider pumpBolusInsulinConverterProvider;
        Provider stepSumConverterProvider;
        Provider stepsConverterProvider;
        Provider tempBasalConverterProvider;
        private final AppComponentImpl appComponentImpl;
        private final UserComponentImpl userComponentImpl;

        /**
         * Order matters throughout this method. Each create call receives the field's current
         * value, so a provider field passed in must already be assigned when that line runs. If it
         * is not, the factory keeps null rather than the later assignment.
         */
        private void initialize2(ViewModelModule viewModelModuleParam) {
            this.foodInsulinConverterProvider = FoodInsulinConverter_Factory.create(this.appComponentImpl.providesResourceProvider, this.userComponentImpl.durationFormatterProvider);
            this.multiwaveTextConverterProvider = MultiwaveTextConverter_Factory.create(this.userComponentImpl.durationFormatterProvider);
            this.penBasalInsulinConverterProvider = PenBasalInsulinConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.penBolusInsulinConverterProvider = PenBolusInsulinConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.pumpBolusInsulinConverterProvider = PumpBolusInsulinConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.stepsConverterProvider = StepsConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            this.pillConverterProvider = PillConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            // Arguments are matched by position, so swapping two converters of the same type would
            // wire them to the wrong slots without any error. The converter fields not assigned in
            // this method must already be set before it is called. The seven assigned above must
            // stay above this line.
            this.logEntryDetailConverterProvider = LogEntryDetailConverter_Factory.create(this.userComponentImpl.providesAirshotValidatorProvider, this.dateAndPlaceConverterProvider, this.activityConverterProvider, this.activityDurationConverterProvider, this.bloodGlucoseConverterProvider, this.bloodPressureConverterProvider, this.bodyWeightConverterProvider, this.carbsConverterProvider, this.hba1cConverterProvider, this.ketonesConverterProvider, this.tempBasalConverterProvider, this.correctionInsulinConverterProvider, this.foodInsulinConverterProvider, this.multiwaveTextConverterProvider, this.penBasalInsulinConverterProvider, this.penBolusInsulinConverterProvider, this.pumpBolusInsulinConverterProvider, this.stepsConverterProvider, this.pillConverterProvider, this.appComponentImpl.defaultLocalisedSourceTypeProvider);
            this.convertTherapyGraphDataToDataSetsUseCaseProvider = ConvertTherapyGraphDataToDataSetsUseCase_Factory.create(this.userComponentImpl.defaultDataSetStyleProvider, this.userComponentImpl.groupedMarkerConverterProvider);
            // Needs logEntryDetailConverterProvider (88) and
            // convertTherapyGraphDataToDataSetsUseCaseProvider (89) assigned first.
            // destinationArgsProvider, deleteLogEntryUseCaseProvider, limitLineProvider and
            // graphDataLoaderProvider are read here but not assigned in this method, so they must
            // already be set.
            this.logEntryDetailViewModelProvider = LogEntryDetailViewModel_Factory.create(this.destinationArgsProvider, this.deleteLogEntryUseCaseProvider, this.userComponentImpl.providesAirshotConverterProvider, this.userComponentImpl.providesAirshotValidatorProvider, this.logEntryDetailConverterProvider, this.userComponentImpl.providesPenMergeCandidateFinderProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.userComponentImpl.therapyConfigurationProvider, this.limitLineProvider, this.graphDataLoaderProvider, this.userComponentImpl.outOfBoundsIndicatorProvider, this.convertTherapyGraphDataToDataSetsUseCaseProvider, this.appComponentImpl.providesPixelConverterProvider, this.userComponentImpl.delegatingReadonlyEntryRepoProvider, this.userComponentImpl.dawnCgmRepoProvider, this.appComponentImpl.providesIoCoroutineScopeProvider);
            this.bloodGlucoseAverageConverterProvider = BloodGlucoseAverageConverter_Factory.create(this.userComponentImpl.glucoseConcentrationUserFormatterProvider, this.userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
            this.glucoseConcentrationDeviationFormatterProvider = GlucoseConcentrationDeviationFormatter_Factory.create(this.userComponentImpl.providesGlucoseConcentrationFormatterProvider, this.userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider);
            // The zone detector factory takes no arguments and is created inline instead of being
            // held in a field. The same holds for the AGP detector and SumUpInsulinUseCase below.
            this.bloodGlucoseDeviationConverterProvider = BloodGlucoseDeviationConverter_Factory.create(this.glucoseConcentrationDeviationFormatterProvider, DeviationZoneDetector_Factory.create());
            this.hyperHypoConverterProvider = HyperHypoConverter_Factory.create(AGPHyperHypoCountZoneDetector_Factory.create(), this.userComponentImpl.providesAgpHyperHypoCounterProvider, this.appComponentImpl.providesResourceProvider);
            this.carbsSumConverterProvider = CarbsSumConverter_Factory.create(this.userComponentImpl.carbsUserFormatterProvider);
            this.bolusInsulinSumConverterProvider = BolusInsulinSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider, SumUpInsulinUseCase_Factory.create());
            this.bolusBasalInsulinRatioConverterProvider = BolusBasalInsulinRatioConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            this.foodCorrectionInsulinConverterProvider = FoodCorrectionInsulinConverter_Factory.create(this.appComponentImpl.providesPercentFormatterProvider, SumUpInsulinUseCase_Factory.create());
            // This field holds the statistics-package ActivityDurationConverter, fed into the
            // tiled stats providers. It is kept apart from activityDurationConverterProvider,
            // which goes into the log entry detail converter.
            this.activityDurationConverterProvider2 = com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter_Factory.create(this.userComponentImpl.durationFormatterProvider);
            this.stepSumConverterProvider = StepSumConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
            // All converters from 91 to 100 must be assigned before this line. Several of them are
            // also shared with dataPointTiledStatsProvider.
            this.logEntryTiledStatsProvider = LogEntryTiledStatsProvider_Factory.create(this.bloodGlucoseAverageConverterProvider, this.bloodGlucoseDeviationConverterProvider, this.hyperHypoConverterProvider, this.carbsSumConverterProvider, this.bolusInsulinSumConverterProvider, this.bolusBasalInsulinRatioConverterProvider, this.foodCorrectionInsulinConverterProvider, this.activityDurationConverterProvider2, this.userComponentImpl.dawnStepRepoProvider, this.stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), this.appComponentImpl.providesResourceProvider);
            // Must follow 101.
            this.getLogEntryDayHeaderStatsUseCaseProvider = GetLogEntryDayHeaderStatsUseCase_Factory.create(this.logEntryTiledStatsProvider, this.userComponentImpl.defaultUserTherapyStoreProvider, this.userComponentImpl.therapyConfigurationProvider);
            // The CGM average takes the same formatter and zone detector as the plain average.
            // Only dataPointTiledStatsProvider uses it.
            this.cgmBloodGlucoseAverageConverterProvider = CgmBloodGlucoseAverageConverter_Factory.create(this.userComponentImpl.glucoseConcentrationUserFormatterProvider, this.userComponentImpl.provideBloodGlucoseZoneDetectorProvider);
            // Takes the same converters as 101 plus the CGM average, but in a different positional
            // order. dawnStepRepoProvider, for example, comes last here and ninth in 101. Do not
            // copy an argument list from one call to the other.
            this.dataPointTiledStatsProvider = DataPointTiledStatsProvider_Factory.create(this.bloodGlucoseAverageConverterProvider, this.cgmBloodGlucoseAverageConverterProvider, this.bloodGlucoseDeviationConverterProvider, this.hyperHypoConverterProvider, this.carbsSumConverterProvider, this.bolusInsulinSumConverterProvider, this.bolusBasalInsulinRatioConverterProvider, this.foodCorrectionInsulinConverterProvider, this.activityDurationConverterProvider2, this.stepSumConverterProvider, SumUpInsulinUseCase_Factory.create(), this.appComponentImpl.providesResourceProvider, this.userComponentImpl.dawnStepRepoProvider);
            // Same shape as 102, with the data-point stats provider in place of the log-entry one.
            // Must follow 104.
            this.getClusterDayHeaderStatsUseCaseProvider = GetClusterDayHeaderStatsUseCase_Factory.create(this.dataPointTiledStatsProvider, this.userComponentImpl.defaultUserTherapyStoreProvider, this.userComponentImpl.therapyConfigurationProvider);
        }
    }
}
