/*
 * Binds an AllowLocationAccessCoordinator and two callbacks into one Function0, so the three can
 * be passed on as a single value. invoke returns whatever the chosen static coordinator method
 * returns.
 */
package com.meldalio.logbook.feature.location.views;

import kotlin.jvm.functions.Function0;

/**
 * Holds two Function0 values and passes them on unchanged. kind 0 uses them for
 * goToLocationSettingsFromDialog, and any other kind uses them for
 * requestLocationPermissionOrInvoke.
 */
public final class CoordinatorPairThunk implements Function0 {
    public final int kind;
    public final AllowLocationAccessCoordinator coordinator;
    public final Function0 first;
    public final Function0 second;

    /**
     * kind is the last constructor argument. first and second are passed on in that order, so
     * swapping them here swaps their roles in the target method.
     */
    public CoordinatorPairThunk(AllowLocationAccessCoordinator allowLocationAccessCoordinator, Function0 first, Function0 second, int i) {
        this.kind = i;
        this.coordinator = allowLocationAccessCoordinator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 it = this.first;
                Function0 other = this.second;
                return AllowLocationAccessCoordinator.goToLocationSettingsFromDialog(this.coordinator, it, other);
            default:
                // first becomes the callback argument and second becomes onGranted.
                Function0 callback = this.first;
                Function0 onGranted = this.second;
                return AllowLocationAccessCoordinator.requestLocationPermissionOrInvoke(this.coordinator, callback, onGranted);
        }
    }
}
