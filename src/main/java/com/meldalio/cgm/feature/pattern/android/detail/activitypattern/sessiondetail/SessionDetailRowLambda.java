/*
 * Wraps a pair of duration and intensity strings as row content for a Compose row slot, choosing
 * by variant between two renderers that take the same arguments. The strings are captured at
 * construction and reused on every call. invoke unpacks the row receiver, the Composer and the
 * change flags from untyped arguments before delegating.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ActivityDurationAndIntensityRowKt;

import layout.RowScopeContent;

public final class SessionDetailRowLambda implements Function3 {
    public final int variant;
    public final String durationText;
    public final String intensityText;

    public SessionDetailRowLambda(int i, String str, String str2) {
        this.variant = i;
        this.durationText = str;
        this.intensityText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 uses this package's own row renderer; any other value routes to the logbook
        // row renderer, so one class serves both screens with identical arguments.
        switch (this.variant) {
            case 0: {
                RowScopeContent rowScopeContent = (RowScopeContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivitySessionDetailViewKt.activityDurationIntensityRowContent(this.durationText, this.intensityText, rowScopeContent, composer, changed);
            }
            default: {
                RowScopeContent rowScopeContent = (RowScopeContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return ActivityDurationAndIntensityRowKt.activityDurationAndIntensityRowContent(this.durationText, this.intensityText, rowScopeContent, composer, changed);
            }
        }
    }
}
