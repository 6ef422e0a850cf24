/*
 * Fills the dependency fields of a SimplifiedSettingsDialog for Dagger. The constructor stores one
 * injector for the Dialog supertype and one Provider for each field. injectMembers first applies
 * the supertype injector to the instance, then assigns each field from its Provider's get. create
 * is a static factory that passes its arguments straight to the constructor.
 */
package com.meldalio.logbook.settings.simplifiedsettings;

import android.app.Dialog;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.events.EventBus;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer;
import com.meldalio.logbook.simplifiedlogging.SimplifiedLoggingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedSettingsDialog_MembersInjector implements MembersInjector<SimplifiedSettingsDialog> {
  /**
   * Injector for the members declared on Dialog. It is applied to the same instance before this
   * class's own fields are set.
   */
  private final MembersInjector<Dialog> supertypeInjector;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ExperimentsContainer> experimentsContainerProvider;
  private final Provider<SimplifiedLoggingHelper> simplifiedLoggingHelperProvider;
  private final Provider<UserSettings> userSettingsProvider;

  public SimplifiedSettingsDialog_MembersInjector(
      MembersInjector<Dialog> supertypeInjector,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<SimplifiedLoggingHelper> simplifiedLoggingHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert experimentsContainerProvider != null;
    this.experimentsContainerProvider = experimentsContainerProvider;
    assert simplifiedLoggingHelperProvider != null;
    this.simplifiedLoggingHelperProvider = simplifiedLoggingHelperProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public void injectMembers(SimplifiedSettingsDialog instance) {
    // A null instance fails here with a clear message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members come first, so the fields below are assigned after anything the Dialog
    // injector sets.
    supertypeInjector.injectMembers(instance);
    // get is called again on every injectMembers call. Whether it returns a shared object or a new
    // one depends on how the provider is bound.
    instance.syncCoordinator = syncCoordinatorProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.experimentsContainer = experimentsContainerProvider.get();
    instance.simplifiedLoggingHelper = simplifiedLoggingHelperProvider.get();
    instance.userSettings = userSettingsProvider.get();
  }

  /**
   * Static factory that takes the same six arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SimplifiedSettingsDialog> create(
      MembersInjector<Dialog> supertypeInjector,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<SimplifiedLoggingHelper> simplifiedLoggingHelperProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SimplifiedSettingsDialog_MembersInjector(supertypeInjector, syncCoordinatorProvider, eventBusProvider, experimentsContainerProvider, simplifiedLoggingHelperProvider, userSettingsProvider);
  }
}
