/*
 * Fills the dependency fields of a DebugFragment from Dagger Provider objects. The constructor, or
 * the static create factory, stores one supertype injector and six providers: experiments, user
 * preferences, data service, backend connected services, sync coordinator and Google Fit.
 * injectMembers first runs the BaseFragment injector and then assigns each of the six fragment
 * fields from its provider. Every call asks each provider again through get(), so the fragment
 * receives whatever instance that provider hands out at that moment.
 */
package com.meldalio.logbook.debugging;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.dataimport.connectedservices.backend.BackendConnectedServiceProvider;
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Sets the fields declared on BaseFragment; it must run before the subclass fields are assigned.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ExperimentsContainer> experimentsContainerProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<DataService> dataServiceProvider;
  /**
   * Supplies a BackendConnectedServiceProvider, which injectMembers stores in the fragment's
   * connectedServicesController field.
   */
  private final Provider<BackendConnectedServiceProvider> connectedServicesControllerProvider;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<GoogleFitService> googleFitServiceProvider;

  public DebugFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<BackendConnectedServiceProvider> connectedServicesControllerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<GoogleFitService> googleFitServiceProvider) {
    // The asserts only check for null when assertions are enabled; otherwise a null provider is
    // kept and surfaces as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert experimentsContainerProvider != null;
    this.experimentsContainerProvider = experimentsContainerProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert connectedServicesControllerProvider != null;
    this.connectedServicesControllerProvider = connectedServicesControllerProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert googleFitServiceProvider != null;
    this.googleFitServiceProvider = googleFitServiceProvider;
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // A null fragment fails immediately with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the six assignments below always run on a fragment
    // whose inherited fields are already set.
    supertypeInjector.injectMembers(instance);
    instance.experimentsContainer = experimentsContainerProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.dataService = dataServiceProvider.get();
    instance.connectedServicesController = connectedServicesControllerProvider.get();
    instance.syncCoordinator = syncCoordinatorProvider.get();
    // The fragment receives the value get() returns at this call.
    instance.googleFitService = googleFitServiceProvider.get();
  }

  /**
   * Forwards to the constructor; the seven arguments must keep the constructor's parameter order.
   */
  public static MembersInjector<DebugFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<BackendConnectedServiceProvider> connectedServicesControllerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<GoogleFitService> googleFitServiceProvider) {  
      return new DebugFragment_MembersInjector(supertypeInjector, experimentsContainerProvider, userPreferencesProvider, dataServiceProvider, connectedServicesControllerProvider, syncCoordinatorProvider, googleFitServiceProvider);
  }
}
