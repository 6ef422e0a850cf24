/*
 * Function object taking a Composer and an Integer. Index 0 calls TopAppBar$lambda$6 with a
 * ToolbarConfiguration.Visible, and any other index calls onCreateContent$lambda$2 with the
 * activity.
 */
package com.meldalio.logbook.integration.pen.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.toolbar.ToolbarConfiguration;

import kotlin.jvm.functions.Function2;

// Shared composable function object; the index selects which PenUiActivity lambda runs.
public final class PenUiComposeFunction implements Function2 {
    public final Object arg;
    public final int index;

    /**
     * The object comes before the index. It must be a ToolbarConfiguration.Visible when the index
     * is 0 and a PenUiActivity otherwise, or invoke throws ClassCastException.
     */
    public PenUiComposeFunction(Object obj, int i) {
        this.index = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int i = this.index;
        Object obj = this.arg;
        switch (i) {
            case 0:
                return PenUiActivity.TopAppBar$lambda$6((ToolbarConfiguration.Visible) obj, (Composer) composer, (Integer) num);
            default:
                return PenUiActivity.onCreateContent$lambda$2((PenUiActivity) obj, (Composer) composer, (Integer) num);
        }
    }
}
