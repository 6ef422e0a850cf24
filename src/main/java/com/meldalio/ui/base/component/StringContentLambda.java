/*
 * Binds a String and an int so that invoke(composer, int) can call listItemSectionTitle for
 * variant 0 or sourceTypeLabelWithCode otherwise, with the bound values first.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final /* synthetic */ int variant;
    public final /* synthetic */ String background;
    public final /* synthetic */ int content;

    /**
     * sectionItem is stored in background and changed in content, so both targets receive them
     * through those fields.
     */
    public /* synthetic */ StringContentLambda(String sectionItem, int changed, int variant) {
        this.variant = variant;
        this.background = sectionItem;
        this.content = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Both casts run before the switch, so a wrong argument type or a null p2 fails the same
        // way for every variant.
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (variant) {
            case 0:
                return MeldaLioListItemSectionKt.listItemSectionTitle(this.background, this.content, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.sourceTypeLabelWithCode(this.background, this.content, composer, intValue);
        }
    }
}
