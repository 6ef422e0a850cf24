/*
 * Holds the arguments of one alarm setting row so they can be invoked later as a (Composer,
 * changed) composable. Kind 0 holds a string value and forwards everything, including the caller's
 * changed flags, to AlarmSettingListItemKt.listItemContent and returns its result. Kind 1 holds an
 * f_2 icon, discards the caller's flags, and calls p3_2.c with recomputed flags before returning
 * Unit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.p3_2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlarmSettingItemLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final long colorValue;
    public final String label;
    /**
     * Its type follows kind, a String for kind 0 and an f_2 for kind 1, and invoke casts it back
     * on that basis.
     */
    public final Object value;
    public final int kind;
    public final Modifier modifier;

    /**
     * Sets kind 1 and stores icon in value, so the default branch casts it back to f_2.
     */
    public AlarmSettingItemLambda(f_2 icon, String label, Modifier modifier, long colorValue, int changedBits, int defaultBits) {
        this.kind = 1;
        this.value = icon;
        this.label = label;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AlarmSettingListItemKt.listItemContent(this.label, text, this.colorValue, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            default: {
                f_2 icon = (f_2) this.value;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedBits | 1 sets bit 0 before updateChangedFlags; for example changedBits 6
                // becomes 7, while defaultBits reaches p3_2.c unchanged as its last argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                p3_2.c(icon, this.label, this.modifier, this.colorValue, composer, updatedChanged, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0; the second string becomes value, and label keeps the first, so swapping them
     * changes which text lands in which slot of listItemContent.
     */
    public AlarmSettingItemLambda(String label, String text, long colorValue, Modifier modifier, int changedBits, int defaultBits) {
        this.kind = 0;
        this.label = label;
        this.value = text;
        this.colorValue = colorValue;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
