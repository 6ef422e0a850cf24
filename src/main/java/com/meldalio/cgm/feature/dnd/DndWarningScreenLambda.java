/*
 * Wraps a DndWarningScreen as a Compose Function2 so one class can stand for two composable
 * lambdas. classId 0 renders the screen content and any other value renders its bottom sheet.
 * invoke unboxes the Integer argument, so it must not be null.
 */
package com.meldalio.cgm.feature.dnd;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DndWarningScreenLambda implements Function2 {
    public final int classId;
    public final DndWarningScreen screen;

    public DndWarningScreenLambda(DndWarningScreen dndWarningScreen, int i) {
        this.classId = i;
        this.screen = dndWarningScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        DndWarningScreen dndWarningScreen = this.screen;
        switch (i) {
            case 0:
                return DndWarningScreen.renderContent(dndWarningScreen, composer, intValue);
            default:
                return DndWarningScreen.renderBottomSheet(dndWarningScreen, composer, intValue);
        }
    }
}
