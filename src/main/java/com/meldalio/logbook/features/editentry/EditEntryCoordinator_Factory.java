/*
 * Supplies EditEntryCoordinator objects to Dagger. create stores ten providers, and each get call
 * resolves nine of them and passes the results to newInstance, which runs the constructor. The
 * camera coordinator provider is passed along as well. newInstance can also be called directly
 * with ready dependencies. The factory caches nothing, so every get builds a new coordinator, and
 * any sharing of dependencies between coordinators rests on how each provider is scoped.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase;
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator;
import com.meldalio.logbook.common.os.permissions.nearbydevices.ConnectPermissionArgs;
import com.meldalio.logbook.common.pro.ProArgs;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;
import com.meldalio.logbook.feature.location.views.EditLocationDestinationArgs;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides the providers, so one factory can serve any number of get calls.
 */
public final class EditEntryCoordinator_Factory implements Factory<EditEntryCoordinator> {
    /**
     * This provider is never resolved in this class; the provider object itself becomes the
     * coordinator's first constructor argument.
     */
    private final Provider<?> cameraCoordinatorProvider;
    /**
     * The two coordinator destinations differ only in their type arguments, which keeps them from
     * being swapped when passed to newInstance.
     */
    private final Provider<CoordinatorDestination<BluetoothConnectPermissionsCoordinator, ConnectPermissionArgs>> nearbyPermissionProvider;
    private final Provider<CoordinatorDestination<EditLocationCoordinator, EditLocationDestinationArgs>> editLocationProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider;
    private final Provider<Destination<ProArgs>> proProvider;
    private final Provider<PenNavigationIntentCreator> penNavigationIntentCreatorProvider;
    private final Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider;
    /**
     * Holds a Provider of ResourceProvider; the field name drops the usual Provider suffix, so
     * resourceProvider.get() yields the ResourceProvider itself.
     */
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

    /**
     * Private, so instances come only from create.
     */
    private EditEntryCoordinator_Factory(Provider<?> cameraCoordinatorProvider, Provider<CoordinatorDestination<BluetoothConnectPermissionsCoordinator, ConnectPermissionArgs>> nearbyPermissionProvider, Provider<CoordinatorDestination<EditLocationCoordinator, EditLocationDestinationArgs>> editLocationProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider, Provider<Destination<ProArgs>> proProvider, Provider<PenNavigationIntentCreator> penNavigationIntentCreatorProvider, Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider, Provider<ResourceProvider> resourceProvider, Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider) {
        this.cameraCoordinatorProvider = cameraCoordinatorProvider;
        this.nearbyPermissionProvider = nearbyPermissionProvider;
        this.editLocationProvider = editLocationProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.getBcBgUnitLockStateProvider = getBcBgUnitLockStateProvider;
        this.proProvider = proProvider;
        this.penNavigationIntentCreatorProvider = penNavigationIntentCreatorProvider;
        this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
        this.resourceProvider = resourceProvider;
        this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    }

    /**
     * Passes its ten providers on in the same order. None is called here, so no dependency is
     * built until get runs.
     */
    public static EditEntryCoordinator_Factory create(Provider<?> cameraCoordinatorProvider, Provider<CoordinatorDestination<BluetoothConnectPermissionsCoordinator, ConnectPermissionArgs>> nearbyPermissionProvider, Provider<CoordinatorDestination<EditLocationCoordinator, EditLocationDestinationArgs>> editLocationProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<GetBcBgUnitLockStateUseCase> getBcBgUnitLockStateProvider, Provider<Destination<ProArgs>> proProvider, Provider<PenNavigationIntentCreator> penNavigationIntentCreatorProvider, Provider<GenerateImageUriFromIdUseCase> generateImageUriFromIdProvider, Provider<ResourceProvider> resourceProvider, Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider) {
        return new EditEntryCoordinator_Factory(cameraCoordinatorProvider, nearbyPermissionProvider, editLocationProvider, userProfileStoreProvider, getBcBgUnitLockStateProvider, proProvider, penNavigationIntentCreatorProvider, generateImageUriFromIdProvider, resourceProvider, bolusMergeConfigurationProvider);
    }

    /**
     * Takes resolved dependencies except for the first parameter, a javax.inject.Provider passed
     * on unresolved; callers that already hold every dependency can call this and skip the
     * providers entirely.
     */
    public static EditEntryCoordinator newInstance(javax.inject.Provider cameraCoordinatorProvider, CoordinatorDestination<BluetoothConnectPermissionsCoordinator, ConnectPermissionArgs> coordinatorDestination, CoordinatorDestination<EditLocationCoordinator, EditLocationDestinationArgs> coordinatorDestination2, UserProfileStore userProfileStore, GetBcBgUnitLockStateUseCase getBcBgUnitLockStateUseCase, Destination<ProArgs> destination, PenNavigationIntentCreator penNavigationIntentCreator, GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase, ResourceProvider resourceProvider, BolusMergeConfiguration bolusMergeConfiguration) {
        return new EditEntryCoordinator(cameraCoordinatorProvider, coordinatorDestination, coordinatorDestination2, userProfileStore, getBcBgUnitLockStateUseCase, destination, penNavigationIntentCreator, generateImageUriFromIdUseCase, resourceProvider, bolusMergeConfiguration);
    }

    /**
     * Java evaluates arguments left to right, so on each call the nine providers run in
     * declaration order, from nearbyPermissionProvider to bolusMergeConfigurationProvider. An
     * exception from one stops the later ones, and no coordinator is built.
     */
    @Override
    public EditEntryCoordinator get() {
        // The camera coordinator is handed over as a provider, not as an instance.
        return newInstance(this.cameraCoordinatorProvider, this.nearbyPermissionProvider.get(), this.editLocationProvider.get(), this.userProfileStoreProvider.get(), this.getBcBgUnitLockStateProvider.get(), this.proProvider.get(), this.penNavigationIntentCreatorProvider.get(), this.generateImageUriFromIdProvider.get(), this.resourceProvider.get(), this.bolusMergeConfigurationProvider.get());
    }
}
