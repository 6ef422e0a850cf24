package com.meldalio.logbook.feature.location.views;

import cv.a_2;

/**
 * Holds two a_2 values and passes them on unchanged. kind 0 uses them for
 * goToLocationSettingsFromDialog, and any other kind uses them for
 * requestLocationPermissionOrInvoke.
 */
public final class CoordinatorPairThunk implements a_2 {
    public final int kind;
    public final AllowLocationAccessCoordinator coordinator;
    public final a_2 first;
    public final a_2 second;

    public CoordinatorPairThunk(AllowLocationAccessCoordinator allowLocationAccessCoordinator, a_2 first, a_2 second, int i) {
        this.kind = i;
        this.coordinator = allowLocationAccessCoordinator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a_2 it = this.first;
                a_2 other = this.second;
                return AllowLocationAccessCoordinator.goToLocationSettingsFromDialog(this.coordinator, it, other);
            default:
                // Both calls keep the order of first and second, so the constructor argument order
                // decides which callback is which.
                a_2 callback = this.first;
                a_2 onGranted = this.second;
                return AllowLocationAccessCoordinator.requestLocationPermissionOrInvoke(this.coordinator, callback, onGranted);
        }
    }
}
