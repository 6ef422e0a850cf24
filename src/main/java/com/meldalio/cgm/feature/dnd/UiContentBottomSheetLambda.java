/*
 * Wraps a UiState.UiContent as a Compose Function2 so one class serves two bottom sheet lambdas,
 * passing the Composer and the unboxed Integer from invoke to the chosen function.
 */
package com.meldalio.cgm.feature.dnd;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.dnd.state.UiState;

import kotlin.jvm.functions.Function2;

public final class UiContentBottomSheetLambda implements Function2 {
    public final int classId;
    public final UiState.UiContent uiContent;

    public UiContentBottomSheetLambda(UiState.UiContent uiContent, int i) {
        this.classId = i;
        this.uiContent = uiContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        UiState.UiContent uiContent = this.uiContent;
        // Only 0 is singled out for uiContentPrimary, so 1 or any other number, negatives
        // included, selects uiContentSecondary.
        switch (i) {
            case 0:
                return DndWarningBottomSheetKt.uiContentPrimary(uiContent, composer, intValue);
            default:
                return DndWarningBottomSheetKt.uiContentSecondary(uiContent, composer, intValue);
        }
    }
}
