/*
 * Dagger MembersInjector that fills the injected fields of AccuChekOrderActivity. It holds one
 * Provider per field plus an injector for the fields declared in BaseActivity. injectMembers runs
 * the BaseActivity injection first and then assigns each field from its provider, so the
 * superclass fields are set before this class's own. Instances come from the constructor or from
 * the static create factory, which takes the same arguments.
 */
package com.meldalio.logbook.hardware.ordering;

import com.facebook.appevents.AppEventsLogger;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.FeedbackHttpService;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.logbook.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekOrderActivity_MembersInjector implements MembersInjector<AccuChekOrderActivity> {
  /**
   * Injects the fields declared in BaseActivity before this class assigns its own.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Each provider supplies exactly one activity field, the one of the same name without the
   * Provider suffix.
   */
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<AccuChekOrderingService> accuChekOrderingServiceProvider;
  private final Provider<ConnectivityUtil> connectivityUtilProvider;
  private final Provider<BackendUrlStore> backendUrlStoreProvider;
  private final Provider<AppEventsLogger> appEventsLoggerProvider;
  private final Provider<FeedbackHttpService> feedbackHttpServiceProvider;

  /**
   * Providers are matched to fields by position, so callers must pass them in the declared order.
   */
  public AccuChekOrderActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<BackendUrlStore> backendUrlStoreProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<FeedbackHttpService> feedbackHttpServiceProvider) {
    // These checks run only with Java assertions enabled; without them a null provider is stored
    // and no error is raised here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert accuChekOrderingServiceProvider != null;
    this.accuChekOrderingServiceProvider = accuChekOrderingServiceProvider;
    assert connectivityUtilProvider != null;
    this.connectivityUtilProvider = connectivityUtilProvider;
    assert backendUrlStoreProvider != null;
    this.backendUrlStoreProvider = backendUrlStoreProvider;
    assert appEventsLoggerProvider != null;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    assert feedbackHttpServiceProvider != null;
    this.feedbackHttpServiceProvider = feedbackHttpServiceProvider;
  }

  @Override
  public void injectMembers(AccuChekOrderActivity instance) {
    // A null activity is rejected before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the field assignments below, so BaseActivity's injected fields are already set
    // when this class's fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called once per injection, and whether instances are shared across
    // activities depends on that provider's scope.
    instance.userPreferences = userPreferencesProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.syncCoordinator = syncCoordinatorProvider.get();
    instance.accuChekOrderingService = accuChekOrderingServiceProvider.get();
    instance.connectivityUtil = connectivityUtilProvider.get();
    instance.backendUrlStore = backendUrlStoreProvider.get();
    instance.appEventsLogger = appEventsLoggerProvider.get();
    instance.feedbackHttpService = feedbackHttpServiceProvider.get();
  }

  /**
   * Static factory that passes all arguments unchanged to the constructor.
   */
  public static MembersInjector<AccuChekOrderActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<BackendUrlStore> backendUrlStoreProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<FeedbackHttpService> feedbackHttpServiceProvider) {
    return new AccuChekOrderActivity_MembersInjector(supertypeInjector, userPreferencesProvider, userSettingsProvider, syncCoordinatorProvider, accuChekOrderingServiceProvider, connectivityUtilProvider, backendUrlStoreProvider, appEventsLoggerProvider, feedbackHttpServiceProvider);
  }
}
