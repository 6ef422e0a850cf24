package com.meldalio.logbook.integration.navigation.home;

import android.content.Intent;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import cv.a_2;
import cv.l_2;
import cv.p_2;

/**
 * Three-argument callbacks on the home coordinator. Index 0 takes an Integer, an Intent and
 * EmptyDestinationArgs. Index 1 and the default take two Strings and an l_2. Index 2 takes three
 * a_2 values.
 */
public final class HomeCoordinatorLambda3 implements p_2 {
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
                return HomeBottomNavigationRootCoordinator.showMessage(this.coordinator, (String) arg1, (String) arg2, (l_2) arg3);
            case 2:
                return HomeBottomNavigationRootCoordinator.showOptions(this.coordinator, (a_2) arg1, (a_2) arg2, (a_2) arg3);
            default:
                return HomeBottomNavigationRootCoordinator.showConfirmation(this.coordinator, (String) arg1, (String) arg2, (l_2) arg3);
        }
    }
}
