/*
 * Routes two recompose calls through one Function2. invoke() receives a Composer and an Integer
 * and passes them on together with the boolean captured at construction.
 */
package com.meldalio.logbook.feature.report.logbook;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; lambdaId selects which composable is recomposed.
public final class SwitchedComposable implements Function2 {
    public final int lambdaId;
    public final boolean flag;

    public SwitchedComposable(int i, boolean z) {
        this.lambdaId = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 selects the report content; every other id, including negatives, recomposes
        // the activity type selection. obj must be a Composer and obj2 an Integer, or the casts
        // throw.
        switch (this.lambdaId) {
            case 0:
                return LogbookReportViewKt.recomposeReportContent(this.flag, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ActivityTypeSelectionViewKt.recomposeActivityTypeSelection(this.flag, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
