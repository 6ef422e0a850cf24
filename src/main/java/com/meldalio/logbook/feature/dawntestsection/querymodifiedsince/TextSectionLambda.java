/*
 * Holds a title, subtitle, modifier and two flag words so that one of four text section
 * composables can be called again with the same inputs: kind 0 restarts this screen's text
 * section, kind 1 the activity duration and intensity row, kind 2 a list item section and every
 * other kind a compact section.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ActivityDurationAndIntensityRowKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionKt;

import kotlin.jvm.functions.Function2;

public final class TextSectionLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * The kind comes last in the constructor; the two strings map to title and subtitle in order,
     * so swapping them at a call site swaps what every kind receives.
     */
    public TextSectionLambda(String str, String str2, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        String str = this.title;
        String str2 = this.subtitle;
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.defaults;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.restartTextSection(str, str2, modifier, i, i2, (Composer) obj, intValue);
            case 1:
                return ActivityDurationAndIntensityRowKt.restartActivityDurationAndIntensityRow(str, str2, modifier, i, i2, (Composer) obj, intValue);
            case 2:
                return MeldaLioListItemSectionKt.restartSection(str, str2, modifier, i, i2, (Composer) obj, intValue);
            default:
                return MeldaLioListItemSectionKt.restartCompactSection(str, str2, modifier, i, i2, (Composer) obj, intValue);
        }
    }
}
