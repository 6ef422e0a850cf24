/*
 * Builds PumpControlCoordinator instances for Dagger from ten providers: a coroutine scope, seven
 * coordinator destinations, the shutdown manager and the critical service runner. get takes one
 * value from each provider and passes them in a fixed order to newInstance, which calls the
 * coordinator's constructor. Only position links each provider to its slot, so the order must
 * match across the constructor, create, newInstance and get.
 */
package com.meldalio.pumpcontrol.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationArgs;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationCoordinator;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorArgs;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorCoordinator;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryArgs;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryCoordinator;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorArgs;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorCoordinator;
import com.meldalio.pumpcontrol.feature.greylisting.GreyListingArgs;
import com.meldalio.pumpcontrol.feature.greylisting.GreyListingCoordinator;
import com.meldalio.pumpcontrol.feature.permission.RuntimePermissionsArgs;
import com.meldalio.pumpcontrol.feature.permission.RuntimePermissionsCoordinator;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubArgs;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubCoordinator;
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownManager;






public final class PumpControlCoordinator_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider bolusDeliveryCoordinatorProvider;
    private final dagger.internal.Provider bolusDeliveryErrorCoordinatorProvider;
    private final dagger.internal.Provider cancellationCoordinatorProvider;
    private final dagger.internal.Provider cancellationErrorCoordinatorProvider;
    private final dagger.internal.Provider criticalServiceRunnerProvider;
    private final dagger.internal.Provider greyListingCoordinatorProvider;
    private final dagger.internal.Provider nonCancellableScopeProvider;
    private final dagger.internal.Provider pumpControlShutdownManagerProvider;
    private final dagger.internal.Provider pumpHubCoordinatorProvider;
    private final dagger.internal.Provider runtimePermissionsCoordinatorProvider;

    /**
     * Order is scope, pump hub, bolus delivery, bolus delivery error, bolus cancellation, bolus
     * cancellation error, runtime permissions, grey listing, shutdown manager, critical service
     * runner. The fields are declared alphabetically, which is a different order.
     */
    private PumpControlCoordinator_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10) {
        this.nonCancellableScopeProvider = provider;
        this.pumpHubCoordinatorProvider = provider2;
        this.bolusDeliveryCoordinatorProvider = provider3;
        this.bolusDeliveryErrorCoordinatorProvider = provider4;
        this.cancellationCoordinatorProvider = provider5;
        this.cancellationErrorCoordinatorProvider = provider6;
        this.runtimePermissionsCoordinatorProvider = provider7;
        this.greyListingCoordinatorProvider = provider8;
        this.pumpControlShutdownManagerProvider = provider9;
        this.criticalServiceRunnerProvider = provider10;
    }

    /**
     * Forwards the ten providers unchanged, so callers must supply them in the constructor order.
     */
    public static PumpControlCoordinator_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10) {
        return new PumpControlCoordinator_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Can be called directly with ready values. The seven destinations differ only in their
     * generic coordinator and args types, which the compiler checks here but not at the raw casts
     * in get.
     */
    public static PumpControlCoordinator newInstance(kotlinx.coroutines.CoroutineScope coroutineScope, CoordinatorDestination<PumpHubCoordinator, PumpHubArgs> coordinatorDestination, CoordinatorDestination<BolusDeliveryCoordinator, BolusDeliveryArgs> coordinatorDestination2, CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs> coordinatorDestination3, CoordinatorDestination<BolusCancellationCoordinator, BolusCancellationArgs> coordinatorDestination4, CoordinatorDestination<BolusCancellationErrorCoordinator, BolusCancellationErrorArgs> coordinatorDestination5, CoordinatorDestination<RuntimePermissionsCoordinator, RuntimePermissionsArgs> coordinatorDestination6, CoordinatorDestination<GreyListingCoordinator, GreyListingArgs> coordinatorDestination7, PumpControlShutdownManager pumpControlShutdownManager, CriticalServiceRunner criticalServiceRunner) {
        return new PumpControlCoordinator(coroutineScope, coordinatorDestination, coordinatorDestination2, coordinatorDestination3, coordinatorDestination4, coordinatorDestination5, coordinatorDestination6, coordinatorDestination7, pumpControlShutdownManager, criticalServiceRunner);
    }

    @Override // dagger.internal.Factory, dagger.internal.Provider
    public PumpControlCoordinator get() {
        // The destination casts use the raw CoordinatorDestination type, and generic arguments are
        // erased at runtime, so a provider wired into the wrong slot would not fail at these
        // casts. Each call builds a new coordinator and queries all ten providers again.
        return newInstance((kotlinx.coroutines.CoroutineScope) this.nonCancellableScopeProvider.get(), (CoordinatorDestination) this.pumpHubCoordinatorProvider.get(), (CoordinatorDestination) this.bolusDeliveryCoordinatorProvider.get(), (CoordinatorDestination) this.bolusDeliveryErrorCoordinatorProvider.get(), (CoordinatorDestination) this.cancellationCoordinatorProvider.get(), (CoordinatorDestination) this.cancellationErrorCoordinatorProvider.get(), (CoordinatorDestination) this.runtimePermissionsCoordinatorProvider.get(), (CoordinatorDestination) this.greyListingCoordinatorProvider.get(), (PumpControlShutdownManager) this.pumpControlShutdownManagerProvider.get(), (CriticalServiceRunner) this.criticalServiceRunnerProvider.get());
    }
}
