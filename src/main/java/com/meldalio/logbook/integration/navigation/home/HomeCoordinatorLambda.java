package com.meldalio.logbook.integration.navigation.home;

import android.content.Context;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks on the home coordinator. Index 0 takes a Context and
 * EmptyDestinationArgs. Every other index takes a ReadonlyEntryId and an Function1.
 */
public final class HomeCoordinatorLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeCoordinatorLambda(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int index) {
        this.switchingField = index;
        this.coordinator = homeBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only 0 and 1 are matched exactly, and every other value runs openEntryDetail.
        switch (this.switchingField) {
            case 0:
                return HomeBottomNavigationRootCoordinator.createIntent(this.coordinator, (Context) arg1, (EmptyDestinationArgs) arg2);
            case 1:
                return HomeBottomNavigationRootCoordinator.openEntry(this.coordinator, (ReadonlyEntryId) arg1, (Function1) arg2);
            default:
                return HomeBottomNavigationRootCoordinator.openEntryDetail(this.coordinator, (ReadonlyEntryId) arg1, (Function1) arg2);
        }
    }
}
