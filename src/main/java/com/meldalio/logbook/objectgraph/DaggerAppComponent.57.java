package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator_Factory;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutCoordinator_Factory;
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase_Factory;
import com.meldalio.logbook.common.logout.LogoutCoordinator_Factory;
import com.meldalio.logbook.common.logout.SyncBeforeLogoutUseCase_Factory;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsCoordinator_Factory;
import com.meldalio.logbook.feature.camera.CameraCoordinator_Factory;
import com.meldalio.logbook.feature.camera.CameraPermissionCoordinator_Factory;
import com.meldalio.logbook.feature.camera.HasCameraPermissionDeclaredButNotGrantedUseCase_Factory;
import com.meldalio.logbook.feature.camera.HasCameraUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.challenges.ChallengesCoordinator_Factory;
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase_Factory;
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator_Factory;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountAndLogoutUseCase_Factory;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator_Factory;
import com.meldalio.logbook.feature.feedback.SupportCoordinator_Factory;
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase_Factory;
import com.meldalio.logbook.integration.navigation.MainHostFragment;
import com.meldalio.logbook.integration.navigation.MainHostFragment_MembersInjector;
import com.meldalio.logbook.integration.navigation.MainHostViewModel;
import com.meldalio.logbook.integration.navigation.MainHostViewModel_Factory;
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider_Factory;
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator_Factory;
import com.meldalio.logbook.integration.navigation.more.MoreBottomNavigationRootCoordinator_Factory;
import com.meldalio.logbook.integration.navigation.more.SettingsCoordinator_Factory;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator_Factory;
import com.meldalio.logbook.product.LogbookProductRestarter_Factory;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory;
import com.meldalio.logbook.product.di.userscope.feature.MoreFeatureComponent;
import com.meldalio.logbook.product.di.userscope.integration.NavigationFragmentComponent;
import dagger.internal.Provider;
import provider.ScopedProvider;

public final class DaggerAppComponent {

  public static final class NavigationFragmentComponentImpl implements NavigationFragmentComponent {
    Provider allowLocationAccessCoordinatorProvider;

    Provider cameraCoordinatorProvider;

    Provider cgmStopWarningOnDataDeletionCoordinatorProvider;

    Provider cgmStopWarningOnLogoutCoordinatorProvider;

    Provider challengesCoordinatorProvider;

    Provider changePasswordCoordinatorProvider;

    Provider coordinatorDestinationProvider;

    Provider coordinatorDestinationProvider10;

    Provider coordinatorDestinationProvider11;

    Provider coordinatorDestinationProvider12;

    Provider coordinatorDestinationProvider13;

    Provider coordinatorDestinationProvider14;

    Provider coordinatorDestinationProvider15;

    Provider coordinatorDestinationProvider16;

    Provider coordinatorDestinationProvider17;

    Provider coordinatorDestinationProvider18;

    Provider coordinatorDestinationProvider19;

    Provider coordinatorDestinationProvider2;

    Provider coordinatorDestinationProvider20;

    Provider coordinatorDestinationProvider21;

    Provider coordinatorDestinationProvider22;

    Provider coordinatorDestinationProvider4;

    Provider coordinatorDestinationProvider5;

    Provider coordinatorDestinationProvider6;

    Provider coordinatorDestinationProvider8;

    Provider coordinatorDestinationProvider9;

    Provider copyFileToInternalStorageUseCaseProvider;

    Provider copyPhotoFileToExternalStorageUseCaseProvider;

    Provider createChallengeStateUseCaseProvider;

    Provider createPhotoFileUseCaseProvider;

    Provider deleteAccountAndLogoutUseCaseProvider;

    Provider deleteAccountCoordinatorProvider;

    Provider destinationArgsProvider;

    Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;

    Provider hasCameraUseCaseProvider;

    Provider homeBottomNavigationRootCoordinatorProvider;

    Provider isImageFileValidUseCaseProvider;

    Provider logoutCoordinatorProvider;

    Provider mainHostViewModelProvider;

    Provider moreBottomNavigationRootCoordinatorProvider;

    Provider observeMoreBadgeInfoUseCaseProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    Provider reportBottomNavigationRootCoordinatorProvider;

    Provider settingsCoordinatorProvider;

    Provider shouldShowWarningOnCgmStopUseCaseProvider;

    Provider showBcEnabledDialogProvider;

    Provider supportCoordinatorProvider;

    Provider syncBeforeLogoutUseCaseProvider;

    Provider transformPhotoFileUseCaseProvider;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Every field read here but not assigned here (allowLocationAccessCoordinatorProvider,
     * showBcEnabledDialogProvider, coordinatorDestinationProvider2, 4, 5 and 6) must already hold
     * a provider when this runs. A null read is passed straight into the factories below.
     */
    private void initialize2(final ViewModelModule viewModelModule) {
      // This is assigned first because the home root coordinator below takes it as a dependency.
      coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(allowLocationAccessCoordinatorProvider);
      Provider coordinatorDestinationProvider2 = this.coordinatorDestinationProvider2;
      EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory editEntryDestinationFactory = EditEntryModule_Companion_ProvidesEditEntryDestinationProviderFactory.create();
      Provider coordinatorDestinationProvider4 = this.coordinatorDestinationProvider4;
      Provider coordinatorDestinationProvider5 = this.coordinatorDestinationProvider5;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      Provider launchInAppReviewFlowUseCaseProvider = appComponentImpl.launchInAppReviewFlowUseCaseProvider;
      Provider coordinatorDestinationProvider6 = this.coordinatorDestinationProvider6;
      Provider logbookMainNavigatorProvider = appComponentImpl.logbookMainNavigatorProvider;
      UserComponentImpl userComponentImpl = this.userComponentImpl;
      // The home root mixes this component's destinations 2, 4, 5, 6 and 8 with
      // userComponentImpl.coordinatorDestinationProvider12. That user-level 12 is a different
      // provider from the camera destination this method stores in its own
      // coordinatorDestinationProvider12.
      coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(homeBottomNavigationRootCoordinatorProvider = HomeBottomNavigationRootCoordinator_Factory.create(coordinatorDestinationProvider2,
          editEntryDestinationFactory, coordinatorDestinationProvider4, coordinatorDestinationProvider5,
          launchInAppReviewFlowUseCaseProvider, coordinatorDestinationProvider6, logbookMainNavigatorProvider,
          userComponentImpl.defaultPenNavigatorProvider, userComponentImpl.coordinatorDestinationProvider12,
          showBcEnabledDialogProvider, coordinatorDestinationProvider8,
          userComponentImpl.providesCgmGroundControlProvider, userComponentImpl.therapyConfigurationProvider));
      coordinatorDestinationProvider10 = CoordinatorDestination_Factory.create(BolusCalculatorSettingsCoordinator_Factory.create());
      // The camera permission destination must exist before the camera coordinator is built, which
      // reads it back into a local below.
      this.coordinatorDestinationProvider11 = CoordinatorDestination_Factory.create(CameraPermissionCoordinator_Factory.create());
      AppComponentImpl appComponentImpl1 = this.appComponentImpl;
      // The three photo file use cases below share appComponentImpl's
      // androidImageFileServiceProvider. All of them must be assigned before
      // cameraCoordinatorProvider is created.
      this.createPhotoFileUseCaseProvider = CreatePhotoFileUseCase_Factory.create(appComponentImpl1.fileUriProvider,
          appComponentImpl1.androidImageFileServiceProvider);
      AppComponentImpl appComponentImpl2 = this.appComponentImpl;
      this.copyFileToInternalStorageUseCaseProvider = CopyFileToInternalStorageUseCase_Factory.create(appComponentImpl2.contextProvider,
          appComponentImpl2.providesDispatcherProvider, appComponentImpl2.androidImageFileServiceProvider);
      AppComponentImpl appComponentImpl3 = this.appComponentImpl;
      this.copyPhotoFileToExternalStorageUseCaseProvider = CopyPhotoFileToExternalStorageUseCase_Factory.create(appComponentImpl3.contextProvider,
          appComponentImpl3.providesDispatcherProvider, appComponentImpl3.androidImageFileServiceProvider);
      hasCameraUseCaseProvider = HasCameraUseCase_Factory.create(this.appComponentImpl.contextProvider);
      hasCameraPermissionDeclaredButNotGrantedUseCaseProvider = HasCameraPermissionDeclaredButNotGrantedUseCase_Factory.create(this.userComponentImpl.checkPermissionUseCaseProvider,
          this.appComponentImpl.contextProvider);
      AppComponentImpl appComponentImpl4 = this.appComponentImpl;
      isImageFileValidUseCaseProvider = IsImageFileValidUseCase_Factory.create(appComponentImpl4.contextProvider,
          appComponentImpl4.providesDispatcherProvider);
      AppComponentImpl appComponentImpl5 = this.appComponentImpl;
      // The same instance is stored in transformPhotoFileUseCaseProvider and kept typed for the
      // camera coordinator call. The cast only narrows the static type of the create() result.
      TransformPhotoFileUseCase_Factory transformPhotoFileUseCaseFactory = (TransformPhotoFileUseCase_Factory) (transformPhotoFileUseCaseProvider = TransformPhotoFileUseCase_Factory.create(appComponentImpl5.contextProvider,
          appComponentImpl5.providesDispatcherProvider));
      UserComponentImpl userComponentImpl1 = this.userComponentImpl;
      Provider defaultAvatarStoreProvider = userComponentImpl1.defaultAvatarStoreProvider;
      Provider coordinatorDestinationProvider11 = this.coordinatorDestinationProvider11;
      Provider createPhotoFileUseCaseProvider = this.createPhotoFileUseCaseProvider;
      Provider copyFileToInternalStorageUseCaseProvider = this.copyFileToInternalStorageUseCaseProvider;
      Provider copyPhotoFileToExternalStorageUseCaseProvider = this.copyPhotoFileToExternalStorageUseCaseProvider;
      AppComponentImpl appComponentImpl6 = this.appComponentImpl;
      // Every use case provider assigned earlier in this method is consumed here, so this call
      // must stay after all of them.
      coordinatorDestinationProvider12 = CoordinatorDestination_Factory.create(cameraCoordinatorProvider = CameraCoordinator_Factory.create(defaultAvatarStoreProvider,
          coordinatorDestinationProvider11, createPhotoFileUseCaseProvider,
          copyFileToInternalStorageUseCaseProvider, copyPhotoFileToExternalStorageUseCaseProvider,
          appComponentImpl6.androidImageFileServiceProvider,
          appComponentImpl6.providesAnonymousImageLoaderProvider, hasCameraUseCaseProvider,
          hasCameraPermissionDeclaredButNotGrantedUseCaseProvider, isImageFileValidUseCaseProvider,
          userComponentImpl1.defaultProStoreProvider, userComponentImpl1.syncCoordinatorImplProvider,
          transformPhotoFileUseCaseFactory));
      createChallengeStateUseCaseProvider = CreateChallengeStateUseCase_Factory.create(this.appComponentImpl.currentTimeProvider,
          this.userComponentImpl.defaultProStoreProvider);
      // The browser destination factory is created here and again in initialize3. The two calls
      // are separate create() results.
      coordinatorDestinationProvider13 = CoordinatorDestination_Factory.create(challengesCoordinatorProvider = ChallengesCoordinator_Factory.create(WebModule_Companion_ProvidesBrowserDestinationFactory.create(),
          this.userComponentImpl.defaultChallengeCacheServiceProvider, createChallengeStateUseCaseProvider));
      // The change password destination is read again in initialize3 as an input to the settings
      // coordinator.
      coordinatorDestinationProvider14 = CoordinatorDestination_Factory.create(changePasswordCoordinatorProvider = ChangePasswordCoordinator_Factory.create(logbookProductComponentImpl.coordinatorDestinationProvider,
          this.appComponentImpl.combinedUserSessionStoreProvider));
      // This is the only place shouldShowWarningOnCgmStopUseCaseProvider is assigned. The logout
      // coordinator below reads it, and so do the data-deletion warning, the delete account
      // coordinator and the settings coordinator in initialize3. It depends only on the user's
      // therapyConfigurationProvider.
      this.coordinatorDestinationProvider15 = CoordinatorDestination_Factory.create(cgmStopWarningOnLogoutCoordinatorProvider = CgmStopWarningOnLogoutCoordinator_Factory.create(this.shouldShowWarningOnCgmStopUseCaseProvider = ShouldShowWarningOnCgmStopUseCase_Factory.create(this.userComponentImpl.therapyConfigurationProvider)));
      AppComponentImpl appComponentImpl7 = this.appComponentImpl;
      Provider bolusCalculatorTraceabilityUploaderImplProvider = appComponentImpl7.bolusCalculatorTraceabilityUploaderImplProvider;
      UserComponentImpl userComponentImpl2 = this.userComponentImpl;
      // This must be assigned before the logout coordinator below, which takes it as its last
      // argument.
      syncBeforeLogoutUseCaseProvider = SyncBeforeLogoutUseCase_Factory.create(bolusCalculatorTraceabilityUploaderImplProvider,
          userComponentImpl2.providesLorneLinProvider, appComponentImpl7.providesDispatcherProvider,
          appComponentImpl7.bolusCalculatorTraceabilityStorageImplProvider,
          userComponentImpl2.syncCoordinatorImplProvider);
      Provider shouldShowWarningOnCgmStopUseCaseProvider = this.shouldShowWarningOnCgmStopUseCaseProvider;
      Provider coordinatorDestinationProvider15 = this.coordinatorDestinationProvider15;
      Provider currentActivityProviderAppServiceProvider = this.appComponentImpl.currentActivityProviderAppServiceProvider;
      UserComponentImpl userComponentImpl3 = this.userComponentImpl;
      coordinatorDestinationProvider16 = CoordinatorDestination_Factory.create(logoutCoordinatorProvider = LogoutCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider,
          coordinatorDestinationProvider15, currentActivityProviderAppServiceProvider,
          userComponentImpl3.defaultDisconnectAllCgmDevicesProvider,
          userComponentImpl3.defaultLogoutUseCaseProvider, LogbookProductRestarter_Factory.create(),
          this.appComponentImpl.reminderServiceImplementationProvider,
          this.userComponentImpl.defaultShouldSyncBeforeLogoutUseCaseProvider,
          syncBeforeLogoutUseCaseProvider));
    }

    /**
     * This must run after initialize2. It reads shouldShowWarningOnCgmStopUseCaseProvider and
     * coordinatorDestinationProvider9, 10, 12, 13, 14 and 16, which are all assigned there.
     */
    private void initialize3(final ViewModelModule viewModelModule) {
      UserComponentImpl userComponentImpl = this.userComponentImpl;
      deleteAccountAndLogoutUseCaseProvider = DeleteAccountAndLogoutUseCase_Factory.create(userComponentImpl.providesDeleteAccountHttpServiceProvider,
          userComponentImpl.defaultLogoutUseCaseProvider);
      // The data-deletion warning destination is kept both in coordinatorDestinationProvider17 and
      // as a typed local. That way the same instance feeds the delete account coordinator and,
      // through the field, the settings coordinator.
      CoordinatorDestination_Factory cgmStopWarningOnDataDeletionDestination = (CoordinatorDestination_Factory) (coordinatorDestinationProvider17 = CoordinatorDestination_Factory.create(cgmStopWarningOnDataDeletionCoordinatorProvider = CgmStopWarningOnDataDeletionCoordinator_Factory.create(this.shouldShowWarningOnCgmStopUseCaseProvider)));
      Provider shouldShowWarningOnCgmStopUseCaseProvider = this.shouldShowWarningOnCgmStopUseCaseProvider;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      // The delete account destination (18) is passed to settings through the local, not the
      // field. Both refer to the same instance.
      CoordinatorDestination_Factory deleteAccountDestination = (CoordinatorDestination_Factory) (coordinatorDestinationProvider18 = CoordinatorDestination_Factory.create(deleteAccountCoordinatorProvider = DeleteAccountCoordinator_Factory.create(shouldShowWarningOnCgmStopUseCaseProvider,
          appComponentImpl.defaultUserProfileStoreProvider, appComponentImpl.combinedUserSessionStoreProvider,
          deleteAccountAndLogoutUseCaseProvider, appComponentImpl.providesResourceProvider, cgmStopWarningOnDataDeletionDestination,
          appComponentImpl.areNotificationsEnabledUseCaseProvider,
          this.userComponentImpl.userDataDownloadServiceProvider)));
      Provider productCoordinatorDestinationProvider = logbookProductComponentImpl.coordinatorDestinationProvider;
      Provider coordinatorDestinationProvider14 = this.coordinatorDestinationProvider14;
      Provider coordinatorDestinationProvider16 = this.coordinatorDestinationProvider16;
      Provider currentActivityProviderAppServiceProvider = this.appComponentImpl.currentActivityProviderAppServiceProvider;
      // This is the user component's coordinatorDestinationProvider2, not this component's field
      // of the same name used by the home root in initialize2.
      Provider coordinatorDestinationProvider2 = this.userComponentImpl.coordinatorDestinationProvider2;
      // This is a separate create() from the one passed to the logout coordinator in initialize2.
      LogbookProductRestarter_Factory restarterFactory = LogbookProductRestarter_Factory.create();
      AppComponentImpl appComponentImpl1 = this.appComponentImpl;
      // The settings destination (19) must be assigned before the more root coordinator, which
      // takes it as an argument.
      coordinatorDestinationProvider19 = CoordinatorDestination_Factory.create(settingsCoordinatorProvider = SettingsCoordinator_Factory.create(productCoordinatorDestinationProvider,
          coordinatorDestinationProvider14, coordinatorDestinationProvider16,
          currentActivityProviderAppServiceProvider, deleteAccountDestination, coordinatorDestinationProvider2, restarterFactory,
          appComponentImpl1.combinedUserSessionStoreProvider, this.shouldShowWarningOnCgmStopUseCaseProvider,
          coordinatorDestinationProvider17, appComponentImpl1.areNotificationsEnabledUseCaseProvider,
          this.userComponentImpl.userDataDownloadServiceProvider));
      // The support destination (20) is also consumed by the more root coordinator below.
      coordinatorDestinationProvider20 = CoordinatorDestination_Factory.create(supportCoordinatorProvider = SupportCoordinator_Factory.create(this.appComponentImpl.providesConnectivityStateProvider));
      Provider productDestinationProvider = logbookProductComponentImpl.coordinatorDestinationProvider;
      Provider coordinatorDestinationProvider10 = this.coordinatorDestinationProvider10;
      WebModule_Companion_ProvidesBrowserDestinationFactory browserDestinationFactory = WebModule_Companion_ProvidesBrowserDestinationFactory.create();
      Provider coordinatorDestinationProvider12 = this.coordinatorDestinationProvider12;
      UserComponentImpl userComponentImpl1 = this.userComponentImpl;
      Provider providesCgmGroundControlProvider = userComponentImpl1.providesCgmGroundControlProvider;
      Provider coordinatorDestinationProvider13 = this.coordinatorDestinationProvider13;
      // This is taken from userComponentImpl, not from this component's
      // coordinatorDestinationProvider5.
      Provider coordinatorDestinationProvider5 = userComponentImpl1.coordinatorDestinationProvider5;
      AppComponentImpl appComponentImpl2 = this.appComponentImpl;
      // The more root destination (21) depends on destinations 10, 12, 13, 19 and 20. All of them
      // are set above or in initialize2.
      coordinatorDestinationProvider21 = CoordinatorDestination_Factory.create(moreBottomNavigationRootCoordinatorProvider = MoreBottomNavigationRootCoordinator_Factory.create(productDestinationProvider,
          coordinatorDestinationProvider10, browserDestinationFactory, coordinatorDestinationProvider12,
          providesCgmGroundControlProvider, coordinatorDestinationProvider13, coordinatorDestinationProvider5,
          appComponentImpl2.logbookMainNavigatorProvider, appComponentImpl2.providesResourceProvider,
          coordinatorDestinationProvider19, coordinatorDestinationProvider20,
          userComponentImpl1.shouldShowAccuChekAccountMigrationUseCaseProvider,
          userComponentImpl1.provideDeviceStoreProvider, userComponentImpl1.syncUserPrefsUseCaseProvider));
      observeMoreBadgeInfoUseCaseProvider = ObserveMoreBadgeInfoUseCase_Factory.create(this.userComponentImpl.defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider);
      // The report root destination (22) needs only the resource provider.
      coordinatorDestinationProvider22 = CoordinatorDestination_Factory.create(reportBottomNavigationRootCoordinatorProvider = ReportBottomNavigationRootCoordinator_Factory.create(this.appComponentImpl.providesResourceProvider));
      // This is the only binding in this component wrapped in ScopedProvider. Every other provider
      // here is passed unwrapped.
      providesViewModelScopeProvider = ScopedProvider.of(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModule));
      Provider defaultAirshotOnboardingHelperProvider = this.userComponentImpl.defaultAirshotOnboardingHelperProvider;
      Provider destinationArgsProvider = this.destinationArgsProvider;
      BottomNavigationItemsProvider_Factory bottomNavigationItemsFactory = BottomNavigationItemsProvider_Factory.create();
      // This reads this component's coordinatorDestinationProvider and destinationArgsProvider,
      // which are not assigned in either initialize method and must already be set.
      Provider mainCoordinatorDestinationProvider = this.coordinatorDestinationProvider;
      Provider dismissedCardsStoreProvider = this.appComponentImpl.dismissedCardsStoreProvider;
      UserComponentImpl userComponentImpl2 = this.userComponentImpl;
      // The view model receives the home (9), more (21) and report (22) root destinations. It
      // therefore has to be built last, after all three exist.
      mainHostViewModelProvider = MainHostViewModel_Factory.create(defaultAirshotOnboardingHelperProvider,
          destinationArgsProvider, bottomNavigationItemsFactory, mainCoordinatorDestinationProvider, dismissedCardsStoreProvider,
          userComponentImpl2.providesGoogleFitConnectionObserverProvider, coordinatorDestinationProvider9,
          coordinatorDestinationProvider21, observeMoreBadgeInfoUseCaseProvider,
          coordinatorDestinationProvider22,
          userComponentImpl2.shouldShowAccuChekAccountMigrationUseCaseProvider,
          providesViewModelScopeProvider);
    }

    /**
     * Each call builds a new RetainedViewModel wrapper for the given fragment.
     */
    @Override
    public void inject(final MainHostFragment mainHostFragment) {
      injectMainHostFragment(mainHostFragment);
    }

    /**
     * Only the viewModel member is injected. The fragment is returned so the call can be chained.
     */
    private MainHostFragment injectMainHostFragment(MainHostFragment instance) {
      MainHostFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMainHostViewModel());
      return instance;
    }

    /**
     * The view model itself is passed as a provider, not an instance, so no MainHostViewModel is
     * constructed here. providesViewModelStoreOwnerProvider.get() runs on every call, and its
     * result must be a ViewModelStoreOwner or the cast throws.
     */
    public RetainedViewModel<MainHostViewModel> retainedViewModelOfMainHostViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), mainHostViewModelProvider);
    }
  }

  public static final class MoreFeatureComponentImpl implements MoreFeatureComponent {
    /**
     * This field always refers to this same instance.
     */
    private final MoreFeatureComponentImpl moreFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
