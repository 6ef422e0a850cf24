/*
 * Fills three fields of an EditLocationActivity: user preferences, the visited-location source and
 * the root navigation destination for the location-permission coordinator. Each value comes from a
 * provider held since construction. injectMembers asks each provider for one value per call and
 * passes it to a static setter. The setters can also be called on their own with ready values.
 * Fields are written in a fixed order: preferences, then visited locations, then the destination.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationActivity_MembersInjector implements MembersInjector<EditLocationActivity> {
    /**
     * The providers are never replaced after construction, and each is asked for a value once per
     * injectMembers call.
     */
    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<VisitedLocationProvider> visitedLocationProvider;

    private final Provider<CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

    public EditLocationActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
                                                Provider<VisitedLocationProvider> visitedLocationProvider,
                                                Provider<CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.visitedLocationProvider = visitedLocationProvider;
        this.rootDestinationProvider = rootDestinationProvider;
    }

    @Override
    public void injectMembers(EditLocationActivity instance) {
        // If a provider's get() throws, the lines after it do not run, so later fields stay unset.
        injectUserPreferences(instance, userPreferencesProvider.get());
        injectVisitedLocationProvider(instance, visitedLocationProvider.get());
        injectRootDestination(instance, rootDestinationProvider.get());
    }

    /**
     * Does the same as the constructor and keeps no cache, so each call returns a new injector.
     */
    public static MembersInjector<EditLocationActivity> create(
            Provider<UserPreferences> userPreferencesProvider,
            Provider<VisitedLocationProvider> visitedLocationProvider,
            Provider<CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
        return new EditLocationActivity_MembersInjector(userPreferencesProvider, visitedLocationProvider, rootDestinationProvider);
    }

    public static void injectUserPreferences(EditLocationActivity instance,
                                             UserPreferences userPreferences) {
        // The setter writes the field directly, so the field must not be private. A null argument
        // is stored unchanged.
        instance.userPreferences = userPreferences;
    }

    public static void injectVisitedLocationProvider(EditLocationActivity instance,
                                                     VisitedLocationProvider visitedLocationProvider) {
        instance.visitedLocationProvider = visitedLocationProvider;
    }

    public static void injectRootDestination(EditLocationActivity instance,
                                             CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs> rootDestination) {
        instance.rootDestination = rootDestination;
    }
}
