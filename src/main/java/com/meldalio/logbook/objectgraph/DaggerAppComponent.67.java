package com.meldalio.logbook.objectgraph;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meldalio.android.database.DataService;
import com.meldalio.android.objectgraph.ApiCoreModule_ProvidesDefaultSerializerProviderFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel;
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync;
import com.meldalio.logbook.feature.location.providers.VisitedLocationProvider;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.EditEntryActivity_MembersInjector;
import com.meldalio.logbook.features.editentry.EditEntryCoordinator;
import com.meldalio.logbook.features.editentry.EditEntryViewModel;
import com.meldalio.logbook.features.editentry.LogbookOrderHelper;
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity;
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity_MembersInjector;
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory;
import com.meldalio.logbook.integration.device.DefaultDeviceModelIdSourceTypeMapper;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionComposeComponent;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionFeatureComponent;
import com.meldalio.logbook.product.di.userscope.feature.DawnTestSectionFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.EditEntryActivityComponent;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository;
import com.meldalio.storage.boluscalculatortraceability.mapper.BolusCalculatorResultMapper;
import dawn.Dawn;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * This component serves EditEntryActivity and PreviousInjectionsActivity. It draws shared
   * dependencies from the app and user components it holds.
   */
  public static final class EditEntryActivityComponentImpl implements EditEntryActivityComponent {
    /**
     * These providers are not final and are not assigned in the code shown here. They must be set
     * before either inject method runs, or the get() calls in the view-model methods throw
     * NullPointerException.
     */
    Provider providesViewModelStoreOwnerProvider;

    Provider editEntryCoordinatorProvider;

    Provider editEntryViewModelProvider;

    Provider previousInjectionViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Members are set one by one on the given activity, which is returned after all of them are
     * assigned. Values taken from a Provider are whatever its get() returns, while the local
     * factory methods build a new object on each call.
     */
    private EditEntryActivity injectEditEntryActivity(EditEntryActivity instance) {
      EditEntryActivity_MembersInjector.injectReminderService(instance, (ReminderService) appComponentImpl.reminderServiceImplementationProvider.get());
      EditEntryActivity_MembersInjector.injectReminderSetListener(instance, userComponentImpl.reminderSetListener());
      EditEntryActivity_MembersInjector.injectUserPreferences(instance, (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get());
      EditEntryActivity_MembersInjector.injectUserLocationUseCase(instance, userLocationUseCase());
      EditEntryActivity_MembersInjector.injectVisitedLocationProvider(instance, visitedLocationProvider());
      EditEntryActivity_MembersInjector.injectDataService(instance, (DataService) userComponentImpl.providesDataServiceProvider.get());
      EditEntryActivity_MembersInjector.injectReadonlyEntryRepo(instance, (ReadonlyEntryRepo) userComponentImpl.delegatingReadonlyEntryRepoProvider.get());
      EditEntryActivity_MembersInjector.injectDataPointClusterRepo(instance, userComponentImpl.dataPointClusterRepoImpl());
      EditEntryActivity_MembersInjector.injectSyncCoordinator(instance, (SyncCoordinator) userComponentImpl.syncCoordinatorImplProvider.get());
      EditEntryActivity_MembersInjector.injectSnackNCheckChallengeReminder(instance, userComponentImpl.snackNCheckChallengeReminder());
      EditEntryActivity_MembersInjector.injectDateTimeFormatProvider(instance, appComponentImpl.dateTimeFormatProviderImpl());
      EditEntryActivity_MembersInjector.injectZonedDateTimeFormatter(instance, appComponentImpl.defaultZonedDateTimeFormatter());
      EditEntryActivity_MembersInjector.injectLocalDateFormatter(instance, appComponentImpl.defaultLocalDateFormatter());
      EditEntryActivity_MembersInjector.injectLogbookOrderHelper(instance, (LogbookOrderHelper) userComponentImpl.logbookOrderHelperProvider.get());
      EditEntryActivity_MembersInjector.injectResourceProvider(instance, appComponentImpl.androidResourceProvider());
      EditEntryActivity_MembersInjector.injectEditEntryViewModel(instance, retainedViewModelOfEditEntryViewModel());
      EditEntryActivity_MembersInjector.injectDeviceStore(instance, (DeviceStore) userComponentImpl.provideDeviceStoreProvider.get());
      EditEntryActivity_MembersInjector.injectBolusCalculatorTraceabilityRepository(instance, bolusCalculatorTraceabilityRepository());
      EditEntryActivity_MembersInjector.injectUserProfileStore(instance, appComponentImpl.defaultUserProfileStore());
      EditEntryActivity_MembersInjector.injectMedicationNavigator(instance, appComponentImpl.activityMedicationNavigator());
      EditEntryActivity_MembersInjector.injectMainNavigator(instance, appComponentImpl.logbookMainNavigator());
      EditEntryActivity_MembersInjector.injectRocheOrderState(instance, userComponentImpl.rocheOrderState());
      EditEntryActivity_MembersInjector.injectTagTilesOrderSync(instance, tagTilesOrderSync());
      EditEntryActivity_MembersInjector.injectBolusCalculationGuard(instance, bolusCalculationGuard());
      EditEntryActivity_MembersInjector.injectBolusCalculatorSettingsRepo(instance, userComponentImpl.bolusCalculatorSettingsRepoImpl());
      EditEntryActivity_MembersInjector.injectBolusMergeConfiguration(instance, userComponentImpl.penBolusMergeConfiguration());
      EditEntryActivity_MembersInjector.injectDurationFormatter(instance, userComponentImpl.durationFormatter());
      EditEntryActivity_MembersInjector.injectPercentFormatter(instance, appComponentImpl.namedNumberFormat());
      EditEntryActivity_MembersInjector.injectAlarmManager(instance, appComponentImpl.alarmManager());
      EditEntryActivity_MembersInjector.injectShouldShowReminderSettingWarning(instance, (ShouldShowReminderSettingWarningUseCase) appComponentImpl.shouldShowReminderSettingWarningUseCaseProvider.get());
      EditEntryActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfEditEntryCoordinatorAndEmptyDestinationArgs());
      EditEntryActivity_MembersInjector.injectBuildType(instance, appComponentImpl.buildType());
      EditEntryActivity_MembersInjector.injectEnabledFeatureProvider(instance, (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
      EditEntryActivity_MembersInjector.injectProStore(instance, (ProStore) userComponentImpl.defaultProStoreProvider.get());
      EditEntryActivity_MembersInjector.injectLocalisedSourceType(instance, appComponentImpl.defaultLocalisedSourceType());
      // editNotAvailableDialogFactory() builds a new factory on every call, so EditEntryActivity
      // and PreviousInjectionsActivity each get their own.
      EditEntryActivity_MembersInjector.injectEditNotAvailableDialogFactory(instance, editNotAvailableDialogFactory());
      EditEntryActivity_MembersInjector.injectImageFileService(instance, appComponentImpl.androidImageFileService());
      EditEntryActivity_MembersInjector.injectFileUriProvider(instance, appComponentImpl.fileUriProvider());
      EditEntryActivity_MembersInjector.injectAreNotificationsEnabled(instance, appComponentImpl.areNotificationsEnabledUseCase());
      EditEntryActivity_MembersInjector.injectSourceTypeConverter(instance, new DefaultSourceTypeConverter());
      EditEntryActivity_MembersInjector.injectTimeFormatter(instance, appComponentImpl.timeFormatter());
      EditEntryActivity_MembersInjector.injectAirshotValidator(instance, (AirshotValidator) userComponentImpl.providesAirshotValidatorProvider.get());
      EditEntryActivity_MembersInjector.injectTagProvider(instance, new DefaultTagProvider());
      return instance;
    }

    /**
     * PreviousInjectionsActivity gets only its view model and the dialog factory.
     */
    private PreviousInjectionsActivity injectPreviousInjectionsActivity(
        PreviousInjectionsActivity instance) {
      PreviousInjectionsActivity_MembersInjector.injectViewModel(instance, retainedViewModelOfPreviousInjectionViewModel());
      PreviousInjectionsActivity_MembersInjector.injectEditNotAvailableDialogFactory(instance, editNotAvailableDialogFactory());
      return instance;
    }

    public UserLocationUseCase userLocationUseCase() {
      // The Android context comes from the app component and the permission check from the user
      // component. A new use case is built on each call.
      return new UserLocationUseCase(AppComponentImpl.getContext(appComponentImpl), userComponentImpl.checkPermissionUseCase());
    }

    public VisitedLocationProvider visitedLocationProvider() {
      return new VisitedLocationProvider((DataService) userComponentImpl.providesDataServiceProvider.get());
    }

    public CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs> coordinatorDestinationOfEditEntryCoordinatorAndEmptyDestinationArgs(
        ) {
      // The coordinator provider is passed on rather than an EditEntryCoordinator instance, so the
      // destination decides when a coordinator is built.
      return new CoordinatorDestination<>(editEntryCoordinatorProvider);
    }

    public BolusCalculatorTraceabilityRepository bolusCalculatorTraceabilityRepository() {
      // The repository combines storage, a result mapper and an uploader. The mapper is rebuilt on
      // each call.
      return new BolusCalculatorTraceabilityRepository(appComponentImpl.bolusCalculatorTraceabilityStorageImpl(), bolusCalculatorResultMapper(), appComponentImpl.bolusCalculatorTraceabilityUploaderImpl());
    }

    public BolusCalculationGuard bolusCalculationGuard() {
      // The guard gets its own DetermineBCAccessForTransitioningUsersUseCase, built from the same
      // user preferences and settings repository source it uses itself.
      return new BolusCalculationGuard((LogEntryRepo) userComponentImpl.logEntryRepoImplProvider.get(), (DeviceStore) userComponentImpl.provideDeviceStoreProvider.get(), new DefaultSourceTypeConverter(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), userComponentImpl.bolusCalculatorSettingsRepoImpl(), (UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), determineBCAccessForTransitioningUsersUseCase(), (Dawn) userComponentImpl.providesDawnProvider.get());
    }

    public DetermineBCAccessForTransitioningUsersUseCase determineBCAccessForTransitioningUsersUseCase(
        ) {
      return new DetermineBCAccessForTransitioningUsersUseCase((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), userComponentImpl.bolusCalculatorSettingsRepoImpl());
    }

    public RetainedViewModel<EditEntryViewModel> retainedViewModelOfEditEntryViewModel() {
      // The ViewModelStoreOwner is read when this method runs, so
      // providesViewModelStoreOwnerProvider must already be set. The view-model provider itself is
      // passed on unread, leaving RetainedViewModel to decide when to build the view model.
      return new RetainedViewModel<EditEntryViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), editEntryViewModelProvider);
    }

    public RetainedViewModel<PreviousInjectionViewModel> retainedViewModelOfPreviousInjectionViewModel(
        ) {
      return new RetainedViewModel<PreviousInjectionViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), previousInjectionViewModelProvider);
    }

    public TagTilesOrderSync tagTilesOrderSync() {
      return new TagTilesOrderSync((UserPreferences) appComponentImpl.providesUserPreferencesProvider.get(), appComponentImpl.ioCoroutineScope(), (SyncCoordinator) userComponentImpl.syncCoordinatorImplProvider.get());
    }

    public EditNotAvailableDialogFactory editNotAvailableDialogFactory() {
      return new EditNotAvailableDialogFactory((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), appComponentImpl.androidResourceProvider(), new DefaultDeviceModelIdSourceTypeMapper());
    }

    public BolusCalculatorResultMapper bolusCalculatorResultMapper() {
      // The serializer provider comes from the ApiCoreModule that the app component holds, so the
      // mapper uses the same module configuration as the rest of the API layer.
      return new BolusCalculatorResultMapper(ApiCoreModule_ProvidesDefaultSerializerProviderFactory.providesDefaultSerializerProvider(AppComponentImpl.getApiCoreModule(appComponentImpl)));
    }

    /**
     * The activity is updated in place and the returned reference is dropped.
     */
    @Override
    public void inject(EditEntryActivity editEntryActivity) {
      injectEditEntryActivity(editEntryActivity);
    }

    @Override
    public void inject(PreviousInjectionsActivity previousInjectionsActivity) {
      injectPreviousInjectionsActivity(previousInjectionsActivity);
    }
  }

  /**
   * This feature component holds the app, product and user components. Its compose and fragment
   * child components hand all three down, together with this instance.
   */
  public static final class DawnTestSectionFeatureComponentImpl implements DawnTestSectionFeatureComponent {
    /**
     * This self-reference is passed into every compose and fragment child component so they share
     * this one feature component.
     */
    private final DawnTestSectionFeatureComponentImpl dawnTestSectionFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * No null check is made here, so the parent references are stored as passed.
     */
    public DawnTestSectionFeatureComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    /**
     * A null module throws NullPointerException from getClass() before any child component is
     * created.
     */
    @Override
    public DawnTestSectionComposeComponent newComposeComponent(ComposeModule module) {
      // null check
      module.getClass();
      return new DawnTestSectionComposeComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, dawnTestSectionFeatureComponentImpl, module);
    }

    @Override
    public DawnTestSectionFragmentComponent newFragmentComponent(ViewModelModule module) {
      // null check
      module.getClass();
      return new DawnTestSectionFragmentComponentImpl(appComponentImpl, logbookProductComponentImpl,
          userComponentImpl, dawnTestSectionFeatureComponentImpl, module);
    }
  }

  /**
   * Its providers back the view models, arguments and scope used by the fragments, and they are
   * filled in by initialize.
   */
  public static final class DawnTestSectionFragmentComponentImpl implements DawnTestSectionFragmentComponent {
    Provider addBulkDataPointViewModelProvider;

    Provider addSingleDataPointViewModelProvider;

    Provider cachingDawnConfiguratorProvider;

    Provider dataPointDetailViewModelProvider;

    Provider dataPointFilterViewModelProvider;

    Provider dataPointValueEditorViewModelProvider;

    Provider dawnPruningViewModelProvider;

    Provider lorneLinViewModelProvider;

    Provider deleteDataPointIdViewModelProvider;

    Provider deleteDataPointSourceViewModelProvider;

    Provider destinationArgsProvider;

    Provider destinationArgsProvider2;

    Provider destinationArgsProvider3;

    Provider destinationArgsProvider4;

    Provider destinationArgsProvider5;

    Provider destinationArgsProvider6;

    Provider destinationArgsProvider7;

    Provider providesFragmentProvider;

    Provider providesViewModelScopeProvider;

    Provider providesViewModelStoreOwnerProvider;

    /**
     * This self-reference is handed to objects built by this component so they can reach back to
     * it.
     */
    private final DawnTestSectionFragmentComponentImpl dawnTestSectionFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LogbookProductComponentImpl logbookProductComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final DawnTestSectionFeatureComponentImpl dawnTestSectionFeatureComponentImpl;

    public DawnTestSectionFragmentComponentImpl(AppComponentImpl appComponentImpl,
        LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl,
        DawnTestSectionFeatureComponentImpl dawnTestSectionFeatureComponentImpl, ViewModelModule module) {
      this.appComponentImpl = appComponentImpl;
      this.logbookProductComponentImpl = logbookProductComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.dawnTestSectionFeatureComponentImpl = dawnTestSectionFeatureComponentImpl;
      // This runs only after all four parent references are assigned, so anything initialize
      // builds from them sees them set.
      initialize(module);
    }
  }
}
