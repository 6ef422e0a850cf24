package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Three-argument content lambda that binds a MeldaLioComponentBackground to one of four content
 * functions, chosen by classId.
 */
public final class BackgroundContentLambda implements kotlin.jvm.functions.Function3 {
    public final int classId;
    public final MeldaLioComponentBackground background;

    public BackgroundContentLambda(MeldaLioComponentBackground background, int classId) {
        this.classId = classId;
        this.background = background;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.classId) {
            case 0:
                return MeldaLioListItemKt.listItemContent(this.background, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // Only this branch casts scope to PaddingValues, while the others cast it to androidx.compose.foundation.layout.ColumnScope. A
                // scope of the wrong type throws ClassCastException.
                return MeldaLioScaffoldKt.scaffoldContent(this.background, (PaddingValues) scope, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return MeldaLioTabKt.tabContent(this.background, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, ((Integer) flags).intValue());
            // Every id other than 0, 1 and 2 renders the top app bar content.
            default:
                return MeldaLioTopAppBarKt.topAppBarContent(this.background, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
