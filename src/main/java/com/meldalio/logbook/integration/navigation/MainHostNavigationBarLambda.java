package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * One class backs two composable lambdas. The argument field must match the index: a
 * BottomNavigationItem for 0, an Function1 for any other value. A mismatch throws ClassCastException
 * only when invoked.
 */
public final class MainHostNavigationBarLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final MainHostViewModel.State state;
    public final Object argument;

    public MainHostNavigationBarLambda(MainHostViewModel.State state, Object argument, int index) {
        this.switchingField = index;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switchingField) {
            case 0:
                return MainHostFragmentNavigationBarKt.navigationBarItem(this.state, (BottomNavigationItem) this.argument, (Composer) arg1, (Integer) arg2);
            default:
                return MainHostFragmentNavigationBarKt.navigationBar(this.state, (Function1) this.argument, (Composer) arg1, (Integer) arg2);
        }
    }
}
