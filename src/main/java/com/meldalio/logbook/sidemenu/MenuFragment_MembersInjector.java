/*
 * Fills the dependency fields of a MenuFragment from 28 javax.inject Provider objects, as Dagger's
 * MembersInjector contract requires. The providers come in through create or the constructor and
 * are kept in final fields for the injector's whole life; nothing else is stored. Each call to
 * injectMembers asks every provider for a value once, in a fixed order, and hands that value to a
 * matching static setter that writes one field on the fragment. The static setters hold no state,
 * so they also work on their own, without any injector.
 */
package com.meldalio.logbook.sidemenu;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.android.database.DataService;
import com.meldalio.android.sync.service.LogEntrySyncTimeStore;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.core.logbook.status.StatusScreenGestureDetector;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.crossmodulenavigation.RegulatoryInfoNavigator;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.sharing.appshare.ProvideAppShareInfoUseCase;
import com.meldalio.logbook.common.statistics.StatisticsEnabledUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.MonsterStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase;
import com.meldalio.logbook.feature.subscription.subscribe.visibility.UpgradeNowVisibility;
import com.meldalio.logbook.feature.testpage.ShouldTestPageBeShownUseCase;
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility;
import com.meldalio.logbook.more.rpmcontentstate.RpmContentStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments. The only per-call state is the instance
 * argument, so sharing one injector across fragments only means they draw from the same providers.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Each field holds a Provider rather than a value. No dependency is obtained until injectMembers
   * runs, and each run calls get() again, which may yield a new or a shared object depending on
   * how that provider is bound.
   */
  private final Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  /**
   * The name drops the usual Provider suffix because the wrapped type is itself
   * ConnectivityStateProvider. One get() call yields that object, which is then stored as is. The
   * same holds for schedulerProvider and rpmContentStateProvider below.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<InboundCoachService> coachServiceProvider;

  private final Provider<CoachVisibility> coachVisibilityProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UpgradeNowVisibility> upgradeNowVisibilityProvider;

  private final Provider<StatusScreenGestureDetector> statusScreenGestureDetectorProvider;

  /**
   * Named after the fragment field provideAppShareInfo, not after the ProvideAppShareInfoUseCase
   * type it wraps.
   */
  private final Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<MonsterStore> monsterStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  private final Provider<ShouldTestPageBeShownUseCase> shouldTestPageBeShownProvider;

  private final Provider<GetMembershipInfoUseCase> getMembershipInfoProvider;

  private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;

  private final Provider<RpmContentStateProvider> rpmContentStateProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<RegulatoryInfoNavigator> regulatoryInfoNavigatorProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<LogEntrySyncTimeStore> logEntrySyncTimeStoreProvider;

  private final Provider<StatisticsEnabledUseCase> statisticsEnabledProvider;

  /**
   * Stores each argument in the field of the same name with no null check, so a null argument only
   * shows up later as a NullPointerException inside injectMembers. All 28 parameter types differ,
   * so passing two arguments in swapped positions fails to compile instead of wiring the wrong
   * object.
   */
  public MenuFragment_MembersInjector(
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<InboundCoachService> coachServiceProvider,
      Provider<CoachVisibility> coachVisibilityProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider,
      Provider<UpgradeNowVisibility> upgradeNowVisibilityProvider,
      Provider<StatusScreenGestureDetector> statusScreenGestureDetectorProvider,
      Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<MonsterStore> monsterStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<ShouldTestPageBeShownUseCase> shouldTestPageBeShownProvider,
      Provider<GetMembershipInfoUseCase> getMembershipInfoProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<RegulatoryInfoNavigator> regulatoryInfoNavigatorProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntrySyncTimeStore> logEntrySyncTimeStoreProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider) {
    // These are assignments only. No provider is called here, so building the injector does not
    // create any dependency.
    this.glucometerAvailabilityCheckerProvider = glucometerAvailabilityCheckerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.challengesStoreProvider = challengesStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.coachServiceProvider = coachServiceProvider;
    this.coachVisibilityProvider = coachVisibilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.upgradeNowVisibilityProvider = upgradeNowVisibilityProvider;
    this.statusScreenGestureDetectorProvider = statusScreenGestureDetectorProvider;
    this.provideAppShareInfoProvider = provideAppShareInfoProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.monsterStoreProvider = monsterStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.shouldTestPageBeShownProvider = shouldTestPageBeShownProvider;
    this.getMembershipInfoProvider = getMembershipInfoProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    this.rpmContentStateProvider = rpmContentStateProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.regulatoryInfoNavigatorProvider = regulatoryInfoNavigatorProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.logEntrySyncTimeStoreProvider = logEntrySyncTimeStoreProvider;
    this.statisticsEnabledProvider = statisticsEnabledProvider;
  }

  /**
   * Same as calling the constructor with the same arguments in the same order, but the result is
   * typed as MembersInjector<MenuFragment>. Callers therefore depend only on the interface method
   * injectMembers.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<InboundCoachService> coachServiceProvider,
      Provider<CoachVisibility> coachVisibilityProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider,
      Provider<UpgradeNowVisibility> upgradeNowVisibilityProvider,
      Provider<StatusScreenGestureDetector> statusScreenGestureDetectorProvider,
      Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<MonsterStore> monsterStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<ShouldTestPageBeShownUseCase> shouldTestPageBeShownProvider,
      Provider<GetMembershipInfoUseCase> getMembershipInfoProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<RegulatoryInfoNavigator> regulatoryInfoNavigatorProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntrySyncTimeStore> logEntrySyncTimeStoreProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider) {
    // Arguments pass straight through in declaration order. Adding a dependency means adding it to
    // the fields, to both parameter lists, to this call and to injectMembers alike, plus a new
    // static setter.
    return new MenuFragment_MembersInjector(glucometerAvailabilityCheckerProvider, userPreferencesProvider, dataServiceProvider, challengesStoreProvider, connectivityStateProvider, backendStoreProvider, rocheOrderStateProvider, coachServiceProvider, coachVisibilityProvider, schedulerProvider, eventBusProvider, upgradeNowVisibilityProvider, statusScreenGestureDetectorProvider, provideAppShareInfoProvider, buildConfigProvider, monsterStoreProvider, userProfileStoreProvider, avatarStoreProvider, backendNameFormatterProvider, shouldTestPageBeShownProvider, getMembershipInfoProvider, rpmEnabledUseCaseProvider, rpmContentStateProvider, imageLoaderProvider, regulatoryInfoNavigatorProvider, syncCoordinatorProvider, logEntrySyncTimeStoreProvider, statisticsEnabledProvider);
  }

  /**
   * Fills every one of the 28 fields on the given fragment, with one get() and one setter call per
   * provider. Nothing is rolled back: if a provider throws, or is null, partway through, the
   * fields set before it keep their new values and the ones after it keep whatever they held
   * before. Calling this again on the same fragment overwrites each field with a fresh get()
   * result.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    // The order here follows the field declarations. No setter reads another field, so the order
    // only matters for which fields are already set when a provider fails.
    injectGlucometerAvailabilityChecker(instance, glucometerAvailabilityCheckerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectChallengesStore(instance, challengesStoreProvider.get());
    // Passes the unwrapped ConnectivityStateProvider object. The injector's field, the setter's
    // parameter and the fragment's field all share the name connectivityStateProvider, but only
    // the first is a Provider wrapper.
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectBackendStore(instance, backendStoreProvider.get());
    injectRocheOrderState(instance, rocheOrderStateProvider.get());
    injectCoachService(instance, coachServiceProvider.get());
    injectCoachVisibility(instance, coachVisibilityProvider.get());
    // Passes the SchedulerProvider object itself, obtained by unwrapping the outer Provider once.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUpgradeNowVisibility(instance, upgradeNowVisibilityProvider.get());
    injectStatusScreenGestureDetector(instance, statusScreenGestureDetectorProvider.get());
    injectProvideAppShareInfo(instance, provideAppShareInfoProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
    injectMonsterStore(instance, monsterStoreProvider.get());
    injectUserProfileStore(instance, userProfileStoreProvider.get());
    injectAvatarStore(instance, avatarStoreProvider.get());
    injectBackendNameFormatter(instance, backendNameFormatterProvider.get());
    injectShouldTestPageBeShown(instance, shouldTestPageBeShownProvider.get());
    // The fragment field getMembershipInfo is a plain field holding a GetMembershipInfoUseCase;
    // despite its name it is not a method call.
    injectGetMembershipInfo(instance, getMembershipInfoProvider.get());
    injectRpmEnabledUseCase(instance, rpmEnabledUseCaseProvider.get());
    injectRpmContentStateProvider(instance, rpmContentStateProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRegulatoryInfoNavigator(instance, regulatoryInfoNavigatorProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectLogEntrySyncTimeStore(instance, logEntrySyncTimeStoreProvider.get());
    // This is the last step. Once it returns, all 28 fragment fields have been written, so
    // fragment code that runs after injection can read any of them.
    injectStatisticsEnabled(instance, statisticsEnabledProvider.get());
  }

  /**
   * Writes the field directly, so this field on MenuFragment must not be private. Because this
   * class sits in the same package, package-private access is enough. A null argument is stored
   * without complaint.
   */
  public static void injectGlucometerAvailabilityChecker(MenuFragment instance,
      GlucometerAvailabilityChecker glucometerAvailabilityChecker) {
    instance.glucometerAvailabilityChecker = glucometerAvailabilityChecker;
  }

  /**
   * Like every static setter below, it takes an already-built value rather than a Provider and has
   * no effect beyond the one field write. It can therefore set a single dependency without
   * creating the injector.
   */
  public static void injectUserPreferences(MenuFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDataService(MenuFragment instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectChallengesStore(MenuFragment instance,
      ChallengesStore challengesStore) {
    instance.challengesStore = challengesStore;
  }

  /**
   * Receives the unwrapped value, so the fragment ends up holding a ConnectivityStateProvider
   * directly, not a javax.inject Provider of one.
   */
  public static void injectConnectivityStateProvider(MenuFragment instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectBackendStore(MenuFragment instance, BackendStore backendStore) {
    instance.backendStore = backendStore;
  }

  /**
   * Overwrites any earlier value; the fragment keeps only the latest object it was given.
   */
  public static void injectRocheOrderState(MenuFragment instance, RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectCoachService(MenuFragment instance,
      InboundCoachService coachService) {
    instance.coachService = coachService;
  }

  public static void injectCoachVisibility(MenuFragment instance, CoachVisibility coachVisibility) {
    instance.coachVisibility = coachVisibility;
  }

  /**
   * Stores the SchedulerProvider object under the fragment field schedulerProvider. It is not a
   * Provider wrapper, so the fragment does not call get() on it to reach the value.
   */
  public static void injectSchedulerProvider(MenuFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectEventBus(MenuFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUpgradeNowVisibility(MenuFragment instance,
      UpgradeNowVisibility upgradeNowVisibility) {
    instance.upgradeNowVisibility = upgradeNowVisibility;
  }

  public static void injectStatusScreenGestureDetector(MenuFragment instance,
      StatusScreenGestureDetector statusScreenGestureDetector) {
    instance.statusScreenGestureDetector = statusScreenGestureDetector;
  }

  /**
   * The value is a ProvideAppShareInfoUseCase, stored under the shorter field name
   * provideAppShareInfo.
   */
  public static void injectProvideAppShareInfo(MenuFragment instance,
      ProvideAppShareInfoUseCase provideAppShareInfo) {
    instance.provideAppShareInfo = provideAppShareInfo;
  }

  public static void injectBuildConfig(MenuFragment instance, AppBuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  public static void injectMonsterStore(MenuFragment instance, MonsterStore monsterStore) {
    instance.monsterStore = monsterStore;
  }

  public static void injectUserProfileStore(MenuFragment instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectAvatarStore(MenuFragment instance, AvatarStore avatarStore) {
    instance.avatarStore = avatarStore;
  }

  public static void injectBackendNameFormatter(MenuFragment instance,
      BackendNameFormatter backendNameFormatter) {
    instance.backendNameFormatter = backendNameFormatter;
  }

  /**
   * Stores the ShouldTestPageBeShownUseCase object itself, not a ready-made yes or no value.
   */
  public static void injectShouldTestPageBeShown(MenuFragment instance,
      ShouldTestPageBeShownUseCase shouldTestPageBeShown) {
    instance.shouldTestPageBeShown = shouldTestPageBeShown;
  }

  public static void injectGetMembershipInfo(MenuFragment instance,
      GetMembershipInfoUseCase getMembershipInfo) {
    instance.getMembershipInfo = getMembershipInfo;
  }

  public static void injectRpmEnabledUseCase(MenuFragment instance,
      RPMEnabledUseCase rpmEnabledUseCase) {
    instance.rpmEnabledUseCase = rpmEnabledUseCase;
  }

  /**
   * The stored object is the RpmContentStateProvider itself, already taken out of its Provider
   * wrapper by injectMembers.
   */
  public static void injectRpmContentStateProvider(MenuFragment instance,
      RpmContentStateProvider rpmContentStateProvider) {
    instance.rpmContentStateProvider = rpmContentStateProvider;
  }

  public static void injectImageLoader(MenuFragment instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRegulatoryInfoNavigator(MenuFragment instance,
      RegulatoryInfoNavigator regulatoryInfoNavigator) {
    instance.regulatoryInfoNavigator = regulatoryInfoNavigator;
  }

  public static void injectSyncCoordinator(MenuFragment instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectLogEntrySyncTimeStore(MenuFragment instance,
      LogEntrySyncTimeStore logEntrySyncTimeStore) {
    instance.logEntrySyncTimeStore = logEntrySyncTimeStore;
  }

  public static void injectStatisticsEnabled(MenuFragment instance,
      StatisticsEnabledUseCase statisticsEnabled) {
    // This is the final setter, matching the last get() in injectMembers. Any new dependency needs
    // its own setter like this one and a matching line there.
    instance.statisticsEnabled = statisticsEnabled;
  }
}
