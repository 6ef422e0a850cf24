package com.meldalio.logbook.integration.navigation.home;

import android.content.Intent;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callbacks on the home coordinator. Index 0 takes an Integer, an Intent and
 * EmptyDestinationArgs. Index 1 and the default take two Strings and an Function1. Index 2 takes three
 * Function0 values.
 */
public final class HomeCoordinatorLambda3 implements Function3 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final HomeBottomNavigationRootCoordinator coordinator;

    public HomeCoordinatorLambda3(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int index) {
        this.switchingField = index;
        this.coordinator = homeBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any index other than 0, 1 or 2 runs showConfirmation.
        switch (this.switchingField) {
            case 0:
                return HomeBottomNavigationRootCoordinator.handleActivityResult(this.coordinator, (Integer) arg1, (Intent) arg2, (EmptyDestinationArgs) arg3);
            case 1:
                return HomeBottomNavigationRootCoordinator.showMessage(this.coordinator, (String) arg1, (String) arg2, (Function1) arg3);
            case 2:
                return HomeBottomNavigationRootCoordinator.showOptions(this.coordinator, (Function0) arg1, (Function0) arg2, (Function0) arg3);
            default:
                return HomeBottomNavigationRootCoordinator.showConfirmation(this.coordinator, (String) arg1, (String) arg2, (Function1) arg3);
        }
    }
}
