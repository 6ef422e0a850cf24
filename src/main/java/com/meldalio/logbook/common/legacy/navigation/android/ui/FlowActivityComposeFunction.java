/*
 * Adapts FlowActivity's composable content pieces to a two-argument Kotlin function taking a
 * Composer and an int, with kind choosing the themed content, the navigation icon or the top app
 * bar.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FlowActivityComposeFunction implements Function2 {
    public final int kind;
    public final FlowActivity activity;

    public FlowActivityComposeFunction(FlowActivity flowActivity, int i) {
        this.kind = i;
        this.activity = flowActivity;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                return FlowActivity.themedContent$lambda$3(this.activity, (Composer) composer, ((Integer) num).intValue());
            case 1:
                return FlowActivity.navigationIconContent$lambda$2(this.activity, (Composer) composer, ((Integer) num).intValue());
            default:
                return FlowActivity.topAppBarContent$lambda$1(this.activity, (Composer) composer, ((Integer) num).intValue());
        }
    }
}
