package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors_Factory;
import com.meldalio.logbook.common.graph.marker.DimensionsProvider_Factory;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter_Factory;
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter_Factory;
import com.meldalio.logbook.common.graph.marker.MarkerIconProvider_Factory;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider_Factory;
import com.meldalio.logbook.common.graph.style.CgmCurveColorProvider_Factory;
import com.meldalio.logbook.common.graph.style.DefaultDataSetStyleProvider_Factory;
import com.meldalio.logbook.common.graph.style.OutOfBoundsIndicatorIconProvider_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter_Factory;
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter_Factory;
import com.meldalio.logbook.common.measurement.bloodpressure.DefaultBloodPressureMeasurementStore_Factory;
import com.meldalio.logbook.common.measurement.carbs.formatter.AndroidCarbsUnitFormatter_Factory;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter_Factory;
import com.meldalio.logbook.common.measurement.weight.DefaultWeightMeasurementStore_Factory;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter_Factory;
import com.meldalio.logbook.common.time.DurationFormatter_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCalibrationDao_Factory;
import com.meldalio.logbook.feature.eventlog.dawn.CreateCgmComponentPathUseCase_Factory;
import com.meldalio.logbook.product.di.common.AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.EventLogModule_Companion_ProvidesAndroidEventLogFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.HomeModule_Companion_ProvidesDndWarningStoreFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule_ProvidesLogbookCardViewModelFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.ui.component.logentrylist.GetTileRightMarginUseCase_Factory;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory_Factory;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter_Factory;
import dagger.internal.Provider;
import providers.ScopedProvider;

public final class DaggerAppComponent {
  /**
   * Holds one user's providers. Shared dependencies are read through appComponentImpl rather than
   * copied here.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    Provider activityDurationConverterProvider;

    Provider androidCarbsUnitFormatterProvider;

    Provider bloodGlucoseConverterProvider;

    Provider bloodPressureConverterProvider;

    Provider bloodPressureFormatterProvider;

    Provider bodyWeightConverterProvider;

    Provider bolusInsulinConverterProvider;

    Provider carbsFormatterProvider;

    Provider dawnCalibrationDaoProvider;

    Provider dawnCgmRepoProvider;

    Provider defaultBloodPressureMeasurementStoreProvider;

    Provider defaultDataSetStyleProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider defaultWeightMeasurementStoreProvider;

    Provider delegatingReadonlyEntryRepoProvider;

    Provider dimensionsProvider;

    Provider durationFormatterProvider;

    Provider getTileRightMarginUseCaseProvider;

    Provider glucoseConcentrationUserFormatterProvider;

    Provider graphMarkerConverterProvider;

    Provider groupedMarkerConverterProvider;

    Provider logEntryListAdapterFactoryProvider;

    Provider logEntryTimePartsFormatterProvider;

    Provider outOfBoundsIndicatorProvider;

    Provider provideBloodGlucoseZoneDetectorProvider;

    Provider provideCgmGraphMarkersDataStoreProvider;

    Provider providesAndroidEventLogProvider;

    Provider providesCardManagerProvider;

    Provider providesDawnProvider;

    Provider providesDndWarningStoreProvider;

    Provider providesLogbookCardViewModelProvider;

    Provider statisticsEnabledUseCaseProvider;

    Provider therapyConfigurationProvider;

    Provider tileValueConverterProvider;

    Provider weightFormatterProvider;

    Provider weightUserFormatterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Wires one batch of this user's providers. Each factory keeps the providers it is given when
     * created, so a field still null at that point stays null inside it. Every field passed below
     * must therefore be assigned earlier in this method or before it runs. That includes fields
     * this method reads but never sets, such as therapyConfigurationProvider, dawnCgmRepoProvider,
     * providesDawnProvider, providesCardManagerProvider, tileValueConverterProvider and the
     * glucose, blood pressure and weight formatters.
     */
    private void initialize10(AirshotModule airshotModuleParam,
        ConnectedServicesModule connectedServicesModuleParam, ConsentModule consentModuleParam,
        HttpModule httpModuleParam, MealImageUploadModule mealImageUploadModuleParam,
        ChangePasswordModule changePasswordModuleParam,
        ConnectionListFeatureModule connectionListFeatureModuleParam,
        DeleteAccountModule deleteAccountModuleParam, ReportModule reportModuleParam,
        FieldSafetyNoticeModule fieldSafetyNoticeModuleParam, CardsModule cardsModuleParam,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
        HardwareUserModule hardwareUserModuleParam, BluecandyModule bluecandyModuleParam,
        UserId userIdParam, UserCoroutineScope userCoroutineScopeParam) {
      // The three icon and color factories take no dependencies. The concentration store and
      // therapy configuration must already be set.
      this.defaultDataSetStyleProvider = DefaultDataSetStyleProvider_Factory.create(therapyConfigurationProvider, defaultGlucoseConcentrationMeasurementStoreProvider, CgmCurveColorProvider_Factory.create(), MarkerIconProvider_Factory.create(), OutOfBoundsIndicatorIconProvider_Factory.create());
      // The pixel converter comes from the app-wide component. The out-of-bounds indicator uses
      // the same one.
      this.dimensionsProvider = DimensionsProvider_Factory.create(this.appComponentImpl.providesPixelConverterProvider);
      // The local and the field hold the same factory, so the local passed below is equivalent to
      // the field. The same holds for outOfBoundsIndicatorProvider2, p2 and p3.
      AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory p = AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory.create(defaultGlucoseConcentrationMeasurementStoreProvider);
      this.provideBloodGlucoseZoneDetectorProvider = p;
      // Needs dimensionsProvider and the zone detector from the two lines above. Moving this call
      // earlier would hand it null providers.
      this.graphMarkerConverterProvider = GraphMarkerConverter_Factory.create(defaultGlucoseConcentrationMeasurementStoreProvider, dimensionsProvider, p, this.appComponentImpl.defaultEnabledFeatureStoreProvider);
      // Depends on defaultDataSetStyleProvider, so it must stay after that assignment.
      this.groupedMarkerConverterProvider = GroupedMarkerConverter_Factory.create(defaultDataSetStyleProvider);
      OutOfBoundsIndicatorProvider_Factory outOfBoundsIndicatorProvider2 = OutOfBoundsIndicatorProvider_Factory.create(this.appComponentImpl.providesPixelConverterProvider);
      this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider2;
      // Must come after the style, marker converter and out-of-bounds assignments above.
      // dawnCgmRepoProvider and delegatingReadonlyEntryRepoProvider must already be set.
      this.provideCgmGraphMarkersDataStoreProvider = CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory.create(dawnCgmRepoProvider, defaultDataSetStyleProvider, graphMarkerConverterProvider, groupedMarkerConverterProvider, delegatingReadonlyEntryRepoProvider, outOfBoundsIndicatorProvider2);
      // providesDawnProvider is read here and by the event log below, so it must be set before
      // this method.
      this.dawnCalibrationDaoProvider = DawnCalibrationDao_Factory.create(this.providesDawnProvider);
      // Only this provider and the DND warning store are wrapped in ScopedProvider. Every other
      // field here holds a bare factory.
      this.providesAndroidEventLogProvider = ScopedProvider.wrap(EventLogModule_Companion_ProvidesAndroidEventLogFactory.create(this.providesDawnProvider, this.appComponentImpl.providesIoCoroutineScopeProvider, this.appComponentImpl.providesResourceProvider, CreateCgmComponentPathUseCase_Factory.create()));
      this.providesDndWarningStoreProvider = ScopedProvider.wrap(HomeModule_Companion_ProvidesDndWarningStoreFactory.create(this.appComponentImpl.providesCoreSharedPreferencesProvider));
      this.getTileRightMarginUseCaseProvider = GetTileRightMarginUseCase_Factory.create(this.appComponentImpl.contextProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.providesLogbookCardViewModelProvider = CardsModule_ProvidesLogbookCardViewModelFactory.create(cardsModuleParam, this.appComponentImpl.providesIoCoroutineScopeProvider, providesCardManagerProvider);
      // getTileRightMarginUseCaseProvider and providesLogbookCardViewModelProvider are assigned
      // just above for this call. tileValueConverterProvider and statisticsEnabledUseCaseProvider
      // must already hold their providers.
      this.logEntryListAdapterFactoryProvider = LogEntryListAdapterFactory_Factory.create(tileValueConverterProvider, this.appComponentImpl.providesAuthorizedImageLoaderProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, statisticsEnabledUseCaseProvider, getTileRightMarginUseCaseProvider, DefaultGlucoseConcentrationZoneColors_Factory.create(), providesLogbookCardViewModelProvider);
      this.logEntryTimePartsFormatterProvider = LogEntryTimePartsFormatter_Factory.create(this.appComponentImpl.providesTimeFormatterProvider);
      this.durationFormatterProvider = DurationFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      // The duration formatter is created on the line above because this converter depends on it.
      this.activityDurationConverterProvider = ActivityDurationConverter_Factory.create(durationFormatterProvider);
      // Reuses the zone detector assigned above. The glucose concentration formatter must already
      // be set.
      this.bloodGlucoseConverterProvider = BloodGlucoseConverter_Factory.create(glucoseConcentrationUserFormatterProvider, provideBloodGlucoseZoneDetectorProvider);
      DefaultBloodPressureMeasurementStore_Factory p2 = DefaultBloodPressureMeasurementStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider);
      this.defaultBloodPressureMeasurementStoreProvider = p2;
      // bloodPressureFormatterProvider must already be set. The store comes from the local created
      // just above.
      this.bloodPressureConverterProvider = BloodPressureConverter_Factory.create(bloodPressureFormatterProvider, p2);
      DefaultWeightMeasurementStore_Factory p3 = DefaultWeightMeasurementStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider);
      this.defaultWeightMeasurementStoreProvider = p3;
      // weightFormatterProvider must already be set. This formatter must exist before the body
      // weight converter that follows.
      this.weightUserFormatterProvider = WeightUserFormatter_Factory.create(weightFormatterProvider, p3);
      this.bodyWeightConverterProvider = BodyWeightConverter_Factory.create(weightUserFormatterProvider);
      this.bolusInsulinConverterProvider = BolusInsulinConverter_Factory.create(this.appComponentImpl.providesResourceProvider);
      this.androidCarbsUnitFormatterProvider = AndroidCarbsUnitFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      // Uses the unit formatter from the previous line, so the two must stay in this order.
      this.carbsFormatterProvider = CarbsFormatter_Factory.create(androidCarbsUnitFormatterProvider, this.appComponentImpl.providesResourceProvider);
    }
  }
}
