/*
 * Sets three fields on a PumpActivity from Dagger providers: its root coordinator destination, its
 * root location attribute set and its activity result handler. injectMembers reads each provider
 * once and hands the value to a static setter that assigns the field directly.
 */
package com.meldalio.pumpcontrol.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler;




public final class PumpActivity_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider activityResultHandlerProvider;
    private final dagger.internal.Provider rootDestinationProvider;
    private final dagger.internal.Provider rootLocationAttributeSetProvider;

    /**
     * Provider order is root destination, then root location attribute set, then activity result
     * handler, which differs from the alphabetical order of the fields.
     */
    private PumpActivity_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.rootDestinationProvider = provider;
        this.rootLocationAttributeSetProvider = provider2;
        this.activityResultHandlerProvider = provider3;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        return new PumpActivity_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so the field must be visible from this package. The static
     * setters are public, so a single field can be set without any provider.
     */
    public static void injectActivityResultHandler(PumpActivity pumpActivity, ActivityResultHandler activityResultHandler) {
        pumpActivity.activityResultHandler = activityResultHandler;
    }

    public static void injectRootDestination(PumpActivity pumpActivity, CoordinatorDestination<PumpControlCoordinator, EmptyDestinationArgs> coordinatorDestination) {
        pumpActivity.rootDestination = coordinatorDestination;
    }

    public static void injectRootLocationAttributeSet(PumpActivity pumpActivity, LocationAttributeSet locationAttributeSet) {
        pumpActivity.rootLocationAttributeSet = locationAttributeSet;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        // Bridge for the untyped interface; passing anything other than a PumpActivity throws
        // ClassCastException.
        injectMembers((PumpActivity) obj);
    }

    public void injectMembers(PumpActivity pumpActivity) {
        // Fields are set in this order and each provider is queried once per call, so injecting
        // the same activity again overwrites all three fields with fresh provider results.
        injectRootDestination(pumpActivity, (CoordinatorDestination) this.rootDestinationProvider.get());
        injectRootLocationAttributeSet(pumpActivity, (LocationAttributeSet) this.rootLocationAttributeSetProvider.get());
        injectActivityResultHandler(pumpActivity, (ActivityResultHandler) this.activityResultHandlerProvider.get());
    }
}
