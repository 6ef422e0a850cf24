package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodpressure.parser.BloodPressureParser;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity;
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity_MembersInjector;
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcViewModel;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView;
import com.meldalio.logbook.features.editentry.LogbookOrderHelper;
import com.meldalio.logbook.features.editentry.customkeyboards.BloodPressureKeyBoard;
import com.meldalio.logbook.features.editentry.customkeyboards.BloodPressureKeyBoard_MembersInjector;
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard;
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.BaseLogEntryTileFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.BaseLogEntryTileFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.BodyWeightFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.BodyWeightFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.Hba1cFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.Hba1cFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.KetonesFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.KetonesFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter;
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter_MembersInjector;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.ImageTile;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.ImageTile_MembersInjector;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile_MembersInjector;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView_MembersInjector;
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView;
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView_MembersInjector;
import com.meldalio.logbook.features.editentry.view.LogbookMedicationItemView;
import com.meldalio.logbook.features.editentry.view.LogbookMedicationItemView_MembersInjector;
import com.meldalio.logbook.features.editentry.view.TagSelectionView;
import com.meldalio.logbook.features.editentry.view.TagSelectionView_MembersInjector;
import com.meldalio.logbook.product.di.feature.EnableBluetoothFeatureComponent;
import com.meldalio.logbook.product.di.feature.EnableNfcFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryActivityComponent;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryFeatureComponent;
import dagger.internal.Provider;

/**
 * Holds the nested component implementations. Each one keeps references to its parents (app,
 * product, user and, for the activity component, the edit-entry feature) and resolves its
 * dependencies through them.
 */
public final class DaggerAppComponent {

    /**
     * Both fields are package-private and have no constructor here, so they stay null until
     * assigned from outside. Calling either method before then throws a NullPointerException.
     */
    public static final class EnableNfcFragmentComponentImpl implements EnableNfcFragmentComponent {
        Provider enableNfcViewModelProvider;
        Provider providesViewModelStoreOwnerProvider;

        public RetainedViewModel<EnableNfcViewModel> retainedViewModelOfEnableNfcViewModel() {
            // A new RetainedViewModel is built on every call. The view-model provider is passed as
            // is, without calling get(), so this method never obtains an EnableNfcViewModel
            // itself.
            return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
                    enableNfcViewModelProvider);
        }

        @Override
        public void inject(UnsupportedNfcDeviceView view) {
            injectUnsupportedNfcDeviceView(view);
        }
    }

    public static final class EnableBluetoothFeatureComponentImpl implements EnableBluetoothFeatureComponent {
        /**
         * Alias of this, kept so this component can pass itself to any child it creates in the
         * same way as the parent references.
         */
        private final EnableBluetoothFeatureComponentImpl enableBluetoothFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;

        public EnableBluetoothFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        /**
         * The Bluetooth adapter comes from the user component, so each injection reads it from the
         * current user graph, not from app scope.
         */
        private EnableBluetoothActivity injectEnableBluetoothActivity(EnableBluetoothActivity activity) {
            EnableBluetoothActivity_MembersInjector.injectBluetoothAdapter(activity,
                    userComponentImpl.bluetoothAdapter());
            return activity;
        }

        @Override
        public void inject(EnableBluetoothActivity activity) {
            injectEnableBluetoothActivity(activity);
        }
    }

    /**
     * Performs member injection for the edit-entry tiles, formatters, keyboards and views, and
     * creates EditEntryActivityComponent instances that share these parents.
     */
    public static final class EditEntryFeatureComponentImpl implements EditEntryFeatureComponent {
        /**
         * Alias of this, handed to EditEntryActivityComponentImpl in newActivityComponent as its
         * feature-level parent.
         */
        private final EditEntryFeatureComponentImpl editEntryFeatureComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;

        public EditEntryFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        /**
         * Fills only the fields declared on the base formatter. Each subclass injector below
         * repeats this step before its own fields, so a subclass formatter also gets
         * UserPreferences.
         */
        private BaseLogEntryTileFormatter injectBaseLogEntryTileFormatter(BaseLogEntryTileFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            return formatter;
        }

        private BloodGlucoseFormatter injectBloodGlucoseFormatter(BloodGlucoseFormatter formatter) {
            // Base-class field first. If this call is dropped, the subclass formatter's
            // UserPreferences is left unset even though all its own fields are filled.
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            BloodGlucoseFormatter_MembersInjector.injectZoneDetector(formatter,
                    userComponentImpl.glucoseConcentrationZoneDetector());
            BloodGlucoseFormatter_MembersInjector.injectUserFormatter(formatter,
                    userComponentImpl.glucoseConcentrationUserFormatter());
            BloodGlucoseFormatter_MembersInjector.injectGlucoseConcentrationMeasurementStore(formatter,
                    (GlucoseConcentrationMeasurementStore) userComponentImpl.defaultGlucoseConcentrationMeasurementStoreProvider.get());
            BloodGlucoseFormatter_MembersInjector.injectGlucoseConcentrationZoneColors(formatter,
                    new DefaultGlucoseConcentrationZoneColors());
            return formatter;
        }

        private com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter injectBloodPressureFormatter(com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            // This formatter receives the user-scope blood pressure formatter as a collaborator, a
            // different object from the tile formatter being injected.
            BloodPressureFormatter_MembersInjector.injectFormatter(formatter,
                    userComponentImpl.bloodPressureFormatter());
            // A fresh BloodPressureParser is created per injection.
            BloodPressureFormatter_MembersInjector.injectParser(formatter, new BloodPressureParser());
            return formatter;
        }

        private BloodPressureKeyBoard injectBloodPressureKeyBoard(BloodPressureKeyBoard board) {
            // Uses the same user-component source as the blood pressure tile formatter, so
            // keyboard and tile format values through one kind of formatter.
            BloodPressureKeyBoard_MembersInjector.injectBloodPressureFormatter(board,
                    userComponentImpl.bloodPressureFormatter());
            return board;
        }

        private BodyWeightFormatter injectBodyWeightFormatter(BodyWeightFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            BodyWeightFormatter_MembersInjector.injectUserFormatter(formatter, userComponentImpl.weightUserFormatter());
            return formatter;
        }

        private com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter injectCarbsFormatter(com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            CarbsFormatter_MembersInjector.injectCarbsMeasurementStore(formatter,
                    userComponentImpl.defaultCarbsMeasurementStore());
            CarbsFormatter_MembersInjector.injectCarbsUnitFormatter(formatter,
                    userComponentImpl.androidCarbsUnitFormatter());
            return formatter;
        }

        private Hba1cFormatter injectHba1cFormatter(Hba1cFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            // HbA1cZoneDetector is created new per injection, unlike the measurement store, which
            // comes from the user component.
            Hba1cFormatter_MembersInjector.injectZoneDetector(formatter, new HbA1cZoneDetector());
            Hba1cFormatter_MembersInjector.injectHbA1cMeasurementStore(formatter,
                    userComponentImpl.defaultHbA1cMeasurementStore());
            return formatter;
        }

        private ImageTile injectImageTile(ImageTile tile) {
            // The image loader comes from app scope, while the image-URI use case comes from the
            // user component.
            ImageTile_MembersInjector.injectImageLoader(tile, appComponentImpl.authorizedImageLoader());
            ImageTile_MembersInjector.injectGenerateImageUriFromId(tile,
                    userComponentImpl.generateImageUriFromIdUseCase());
            return tile;
        }

        private KetonesFormatter injectKetonesFormatter(KetonesFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            KetonesFormatter_MembersInjector.injectGlucoseConcentrationFormatter(formatter,
                    userComponentImpl.glucoseConcentrationFormatter());
            // KetonesZoneDetector is created new per injection.
            KetonesFormatter_MembersInjector.injectKetonesZoneDetector(formatter, new KetonesZoneDetector());
            return formatter;
        }

        private LogbookEditTextMedicationView injectLogbookEditTextMedicationView(LogbookEditTextMedicationView view) {
            LogbookEditTextMedicationView_MembersInjector.injectUserPreferences(view,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            return view;
        }

        private LogbookIntensitySliderView injectLogbookIntensitySliderView(LogbookIntensitySliderView view) {
            LogbookIntensitySliderView_MembersInjector.injectActivityIntensityFormatter(view,
                    appComponentImpl.defaultActivityIntensityFormatter());
            return view;
        }

        private LogbookMedicationItemView injectLogbookMedicationItemView(LogbookMedicationItemView view) {
            LogbookMedicationItemView_MembersInjector.injectUserPreferences(view,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            return view;
        }

        private MedicationKeyBoard injectMedicationKeyBoard(MedicationKeyBoard board) {
            MedicationKeyBoard_MembersInjector.injectUserPreferences(board,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            return board;
        }

        /**
         * Gets three fields from three sources: the order helper from the user component, and
         * preferences and pixel converter from the app component.
         */
        private TagSelectionView injectTagSelectionView(TagSelectionView view) {
            TagSelectionView_MembersInjector.injectLogbookOrderHelper(view,
                    (LogbookOrderHelper) userComponentImpl.logbookOrderHelperProvider.get());
            TagSelectionView_MembersInjector.injectUserPreferences(view,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            TagSelectionView_MembersInjector.injectPixelConverter(view, appComponentImpl.pixelConverter());
            return view;
        }

        private TagTile injectTagTile(TagTile tile) {
            // Each tag tile gets its own DefaultTagProvider.
            TagTile_MembersInjector.injectTagProvider(tile, new DefaultTagProvider());
            return tile;
        }

        private TempBasalPumpFormatter injectTempBasalPumpFormatter(TempBasalPumpFormatter formatter) {
            BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(formatter,
                    (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
            // The resource provider comes from app scope and the duration formatter from the user
            // component.
            TempBasalPumpFormatter_MembersInjector.injectResourceProvider(formatter,
                    appComponentImpl.androidResourceProvider());
            TempBasalPumpFormatter_MembersInjector.injectDurationFormatter(formatter,
                    userComponentImpl.durationFormatter());
            return formatter;
        }

        /**
         * Overloads are chosen by the static type of the argument. A subclass formatter passed
         * through a BaseLogEntryTileFormatter reference lands here and gets only UserPreferences,
         * leaving its subclass fields unset.
         */
        @Override
        public void inject(BaseLogEntryTileFormatter formatter) {
            injectBaseLogEntryTileFormatter(formatter);
        }

        @Override
        public EditEntryActivityComponent newActivityComponent(ViewModelModule module) {
            // null check on the module
            module.getClass();
            // Reached only with a non-null module. The activity component receives the same parent
            // instances plus this feature component, so it resolves through the same user and app
            // graphs.
            return new EditEntryActivityComponentImpl(appComponentImpl, logbookProductComponentImpl, userComponentImpl,
                    editEntryFeatureComponentImpl, module);
        }

        @Override
        public void inject(KetonesFormatter formatter) {
            injectKetonesFormatter(formatter);
        }

        @Override
        public void inject(com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter formatter) {
            injectBloodPressureFormatter(formatter);
        }

        @Override
        public void inject(BloodGlucoseFormatter formatter) {
            injectBloodGlucoseFormatter(formatter);
        }

        @Override
        public void inject(BodyWeightFormatter formatter) {
            injectBodyWeightFormatter(formatter);
        }

        @Override
        public void inject(com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter formatter) {
            injectCarbsFormatter(formatter);
        }

        @Override
        public void inject(Hba1cFormatter formatter) {
            injectHba1cFormatter(formatter);
        }

        @Override
        public void inject(TempBasalPumpFormatter formatter) {
            injectTempBasalPumpFormatter(formatter);
        }

        @Override
        public void inject(TagSelectionView view) {
            injectTagSelectionView(view);
        }

        @Override
        public void inject(MedicationKeyBoard board) {
            injectMedicationKeyBoard(board);
        }

        @Override
        public void inject(BloodPressureKeyBoard board) {
            injectBloodPressureKeyBoard(board);
        }

        @Override
        public void inject(ImageTile tile) {
            injectImageTile(tile);
        }

        @Override
        public void inject(TagTile tile) {
            injectTagTile(tile);
        }

        @Override
        public void inject(LogbookMedicationItemView view) {
            injectLogbookMedicationItemView(view);
        }

        @Override
        public void inject(LogbookEditTextMedicationView view) {
            injectLogbookEditTextMedicationView(view);
        }

        @Override
        public void inject(LogbookIntensitySliderView view) {
            injectLogbookIntensitySliderView(view);
        }
    }

    /**
     * The provider fields are package-private and unset until the constructor's two initialize
     * passes fill them. Reading any of them before construction finishes yields null.
     */
    public static final class EditEntryActivityComponentImpl implements EditEntryActivityComponent {
        Provider allowLocationAccessCoordinatorProvider;
        Provider bluetoothConnectPermissionMessageViewProvider;
        Provider bluetoothConnectPermissionsCoordinatorProvider;
        Provider bolusCalculationGuardProvider;
        Provider coordinatorDestinationProvider;
        Provider coordinatorDestinationProvider2;
        Provider coordinatorDestinationProvider3;
        Provider coordinatorDestinationProvider4;
        Provider coordinatorDestinationProvider5;
        Provider copyFileToInternalStorageUseCaseProvider;
        Provider copyPhotoFileToExternalStorageUseCaseProvider;
        Provider createPhotoFileUseCaseProvider;
        Provider deleteLogEntryUseCaseProvider;
        Provider determineBCAccessForTransitioningUsersUseCaseProvider;
        Provider editEntryCoordinatorProvider;
        Provider editEntryViewModelProvider;
        Provider editLocationCoordinatorProvider;
        Provider getBcBgUnitLockStateUseCaseProvider;
        Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;
        Provider hasCameraUseCaseProvider;
        Provider isImageFileValidUseCaseProvider;
        Provider locationPermissionCoordinatorProvider;
        Provider previousInjectionViewModelProvider;
        Provider processDeathWorkaroundCameraCoordinatorProvider;
        Provider providesViewModelScopeProvider;
        Provider providesViewModelStoreOwnerProvider;
        Provider transformPhotoFileUseCaseProvider;
        Provider userLocationUseCaseProvider;
        private final EditEntryActivityComponentImpl editEntryActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LogbookProductComponentImpl logbookProductComponentImpl;
        private final UserComponentImpl userComponentImpl;
        private final EditEntryFeatureComponentImpl editEntryFeatureComponentImpl;

        public EditEntryActivityComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
                EditEntryFeatureComponentImpl editEntryFeatureComponentImpl, ViewModelModule module) {
            // Parent references are stored before initialize(module) runs, so both initialize
            // passes can already reach them.
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.editEntryFeatureComponentImpl = editEntryFeatureComponentImpl;
            initialize(module);
            initialize2(module);
        }
    }
}
