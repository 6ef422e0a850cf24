package com.meldalio.logbook.objectgraph;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase_Factory;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard_Factory;
import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase_Factory;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator_Factory;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionMessageViewProvider_Factory;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator_Factory;
import com.meldalio.logbook.common.user.location.UserLocationUseCase_Factory;
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel_Factory;
import com.meldalio.logbook.feature.camera.CameraPermissionCoordinator_Factory;
import com.meldalio.logbook.feature.camera.HasCameraPermissionDeclaredButNotGrantedUseCase_Factory;
import com.meldalio.logbook.feature.camera.HasCameraUseCase_Factory;
import com.meldalio.logbook.feature.camera.ProcessDeathWorkaroundCameraCoordinator_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase_Factory;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator_Factory;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator_Factory;
import com.meldalio.logbook.features.editentry.EditEntryCoordinator_Factory;
import com.meldalio.logbook.features.editentry.EditEntryViewModel_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryActivityComponent;
import com.meldalio.logbook.product.di.userscope.feature.ProModule_Companion_ProvidesProDestinationFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  /**
   * Per-screen graph for the edit-entry activity. Every provider here is built from the user-level
   * and app-level graphs plus one ViewModelModule. The fields are filled once by initialize and
   * then initialize2, in that order.
   */
  public static final class EditEntryActivityComponentImpl implements EditEntryActivityComponent {
    private final UserComponentImpl userComponentImpl;

    private final AppComponentImpl appComponentImpl;

    /**
     * The providers below are assigned in dependency order. Each factory captures the provider
     * objects it is given at creation time. A field read before it is assigned passes null into
     * that factory, and assigning the field later does not reach it.
     */
    Provider providesViewModelStoreOwnerProvider;

    Provider deleteLogEntryUseCaseProvider;

    Provider determineBCAccessForTransitioningUsersUseCaseProvider;

    Provider bolusCalculationGuardProvider;

    Provider providesViewModelScopeProvider;

    Provider editEntryViewModelProvider;

    Provider coordinatorDestinationProvider;

    Provider createPhotoFileUseCaseProvider;

    Provider copyFileToInternalStorageUseCaseProvider;

    Provider copyPhotoFileToExternalStorageUseCaseProvider;

    Provider hasCameraUseCaseProvider;

    Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;

    Provider isImageFileValidUseCaseProvider;

    Provider transformPhotoFileUseCaseProvider;

    Provider processDeathWorkaroundCameraCoordinatorProvider;

    Provider coordinatorDestinationProvider2;

    Provider bluetoothConnectPermissionMessageViewProvider;

    Provider bluetoothConnectPermissionsCoordinatorProvider;

    Provider locationPermissionCoordinatorProvider;

    Provider userLocationUseCaseProvider;

    Provider coordinatorDestinationProvider3;

    Provider allowLocationAccessCoordinatorProvider;

    Provider coordinatorDestinationProvider4;

    Provider editLocationCoordinatorProvider;

    Provider coordinatorDestinationProvider5;

    Provider getBcBgUnitLockStateUseCaseProvider;

    Provider editEntryCoordinatorProvider;

    Provider previousInjectionViewModelProvider;

    /**
     * Must run before initialize2. initialize2 reads providesViewModelScopeProvider,
     * processDeathWorkaroundCameraCoordinatorProvider and coordinatorDestinationProvider2 and 5,
     * which are only set here.
     */
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // Only the two ViewModelModule providers are wrapped with DoubleCheck.provider. Both are built
      // from the same module instance passed to initialize and initialize2.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.deleteLogEntryUseCaseProvider = DeleteLogEntryUseCase_Factory.create(userComponentImpl.delegatingReadonlyEntryRepoProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.providesIoCoroutineScopeProvider);
      this.determineBCAccessForTransitioningUsersUseCaseProvider = DetermineBCAccessForTransitioningUsersUseCase_Factory.create(appComponentImpl.providesUserPreferencesProvider, userComponentImpl.bolusCalculatorSettingsRepoImplProvider);
      // Must come after determineBCAccessForTransitioningUsersUseCaseProvider, which it takes as a
      // dependency. The source type converter is a fresh factory, not a field, so nothing else in
      // this graph shares it.
      this.bolusCalculationGuardProvider = BolusCalculationGuard_Factory.create(userComponentImpl.logEntryRepoImplProvider, userComponentImpl.provideDeviceStoreProvider, DefaultSourceTypeConverter_Factory.create(), appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.bolusCalculatorSettingsRepoImplProvider, appComponentImpl.providesUserPreferencesProvider, determineBCAccessForTransitioningUsersUseCaseProvider, userComponentImpl.providesDawnProvider);
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Needs deleteLogEntryUseCaseProvider, bolusCalculationGuardProvider and
      // providesViewModelScopeProvider, so it must stay below all three.
      this.editEntryViewModelProvider = EditEntryViewModel_Factory.create(userComponentImpl.bolusCalculatorSettingsRepoImplProvider, userComponentImpl.bolusCalculatorInputDataRepoImplProvider, userComponentImpl.syncCoordinatorImplProvider, userComponentImpl.defaultAgentIdProvider, appComponentImpl.providesUserPreferencesProvider, appComponentImpl.userStoreImplementationProvider, userComponentImpl.logbookHistorySyncProvider, appComponentImpl.providesHistorySyncRepositoryProvider, userComponentImpl.bolusCalculatorUsageProvider, userComponentImpl.defaultProStoreProvider, appComponentImpl.providesDispatcherProvider, deleteLogEntryUseCaseProvider, bolusCalculationGuardProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, userComponentImpl.generateImageUriFromIdUseCaseProvider, appComponentImpl.defaultImageFoodTypeTagPredictorProvider, providesViewModelScopeProvider);
      // The camera permission destination has no dependencies of its own. It only has to exist
      // before the camera coordinator below takes it.
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(CameraPermissionCoordinator_Factory.create());
      this.createPhotoFileUseCaseProvider = CreatePhotoFileUseCase_Factory.create(appComponentImpl.fileUriProvider, appComponentImpl.androidImageFileServiceProvider);
      this.copyFileToInternalStorageUseCaseProvider = CopyFileToInternalStorageUseCase_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.androidImageFileServiceProvider);
      this.copyPhotoFileToExternalStorageUseCaseProvider = CopyPhotoFileToExternalStorageUseCase_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.androidImageFileServiceProvider);
      this.hasCameraUseCaseProvider = HasCameraUseCase_Factory.create(appComponentImpl.contextProvider);
      this.hasCameraPermissionDeclaredButNotGrantedUseCaseProvider = HasCameraPermissionDeclaredButNotGrantedUseCase_Factory.create(userComponentImpl.checkPermissionUseCaseProvider, appComponentImpl.contextProvider);
      this.isImageFileValidUseCaseProvider = IsImageFileValidUseCase_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesDispatcherProvider);
      this.transformPhotoFileUseCaseProvider = TransformPhotoFileUseCase_Factory.create(appComponentImpl.contextProvider, appComponentImpl.providesDispatcherProvider);
      // Takes coordinatorDestinationProvider and all seven photo and camera use-case providers
      // assigned above. Moving this line up would hand it nulls.
      this.processDeathWorkaroundCameraCoordinatorProvider = ProcessDeathWorkaroundCameraCoordinator_Factory.create(userComponentImpl.defaultAvatarStoreProvider, coordinatorDestinationProvider, createPhotoFileUseCaseProvider, copyFileToInternalStorageUseCaseProvider, copyPhotoFileToExternalStorageUseCaseProvider, appComponentImpl.androidImageFileServiceProvider, appComponentImpl.providesAnonymousImageLoaderProvider, hasCameraUseCaseProvider, hasCameraPermissionDeclaredButNotGrantedUseCaseProvider, isImageFileValidUseCaseProvider, userComponentImpl.defaultProStoreProvider, userComponentImpl.syncCoordinatorImplProvider, transformPhotoFileUseCaseProvider);
      // The inner assignments run first, so the message-view provider is set before the
      // permissions coordinator that takes it. That coordinator is set before the destination that
      // wraps it.
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(this.bluetoothConnectPermissionsCoordinatorProvider = BluetoothConnectPermissionsCoordinator_Factory.create(this.bluetoothConnectPermissionMessageViewProvider = BluetoothConnectPermissionMessageViewProvider_Factory.create(appComponentImpl.providesResourceProvider), userComponentImpl.checkPermissionUseCaseProvider));
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(this.locationPermissionCoordinatorProvider = LocationPermissionCoordinator_Factory.create(userComponentImpl.checkPermissionUseCaseProvider));
      this.userLocationUseCaseProvider = UserLocationUseCase_Factory.create(appComponentImpl.contextProvider, userComponentImpl.checkPermissionUseCaseProvider);
      // Takes coordinatorDestinationProvider3 from the line above and userLocationUseCaseProvider.
      // Location permission is therefore a step nested inside allow-location-access.
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(this.allowLocationAccessCoordinatorProvider = AllowLocationAccessCoordinator_Factory.create(userComponentImpl.defaultAllowLocationAccessStoreProvider, userComponentImpl.checkPermissionUseCaseProvider, this.coordinatorDestinationProvider3, userLocationUseCaseProvider));
      // Chain of three: edit location wraps destination 4, which wraps allow-location-access,
      // which wraps destination 3 for location permission.
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(this.editLocationCoordinatorProvider = EditLocationCoordinator_Factory.create(coordinatorDestinationProvider4));
    }

    /**
     * The parameter is not read here. The view model scope used below comes from the field set in
     * initialize.
     */
    private void initialize2(final ViewModelModule viewModelModuleParam) {
      this.getBcBgUnitLockStateUseCaseProvider = GetBcBgUnitLockStateUseCase_Factory.create(userComponentImpl.getActiveBgUnitRestrictionUseCaseProvider);
      // The bluetooth permission and edit-location flows reach this coordinator only through
      // coordinatorDestinationProvider2 and 5. Their inner coordinators are not passed directly.
      this.editEntryCoordinatorProvider = EditEntryCoordinator_Factory.create(processDeathWorkaroundCameraCoordinatorProvider, coordinatorDestinationProvider2, coordinatorDestinationProvider5, appComponentImpl.defaultUserProfileStoreProvider, getBcBgUnitLockStateUseCaseProvider, ProModule_Companion_ProvidesProDestinationFactory.create(), appComponentImpl.logbookMainNavigatorProvider, userComponentImpl.generateImageUriFromIdUseCaseProvider, appComponentImpl.providesResourceProvider, userComponentImpl.penBolusMergeConfigurationProvider);
      // Gets the same providesViewModelScopeProvider object as editEntryViewModelProvider.
      this.previousInjectionViewModelProvider = PreviousInjectionViewModel_Factory.create(appComponentImpl.dateTimeFormatProviderImplProvider, appComponentImpl.defaultZonedDateTimeFormatterProvider, appComponentImpl.defaultLocalDateFormatterProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, userComponentImpl.delegatingReadonlyEntryRepoProvider, appComponentImpl.providesResourceProvider, userComponentImpl.syncCoordinatorImplProvider, appComponentImpl.providesUserPreferencesProvider, providesViewModelScopeProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
    }

  }
}
