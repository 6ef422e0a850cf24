/*
 * Bundles a url, a modifier, a resource id and flags with a selector index into one two-argument
 * function, so five different composable-calling functions can share one class. invoke casts its
 * arguments to a Composer and an Integer and picks the target by index. It then forwards the
 * stored values followed by the composer and the int, and returns whatever the target returns.
 */
package com.meldalio.logbook.common.imageloader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.features.editentry.activity.ActivityTypeEntryKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Values 0 to 3 each select one target; every other value, whether 4 or not, falls to the
     * default branch.
     */
    public final int index;
    public final String url;
    public final Modifier modifier;
    public final int resourceId;
    public final int flags;

    /**
     * index comes last here even though it is the first field, so callers pass url, modifier,
     * resourceId, flags, then index.
     */
    public ComposableSwitchLambda(String url, Modifier modifier, int resourceId, int flags, int index) {
        this.index = index;
        this.url = url;
        this.modifier = modifier;
        this.resourceId = resourceId;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // A null obj2 throws NullPointerException when unboxed. A non-Integer obj2 or a
                // non-Composer obj throws ClassCastException.
                int intValue = ((Integer) obj2).intValue();
                return MeldaLioAsyncImageKt.invokePreviewMeldaLioAsyncImage(this.url, this.modifier, this.resourceId, this.flags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ConnectionListViewKt.updateSectionFooter(this.url, this.modifier, this.resourceId, this.flags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ActivityTypeEntryKt.activityTypeEntryLambda(this.url, this.modifier, this.resourceId, this.flags, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return QueryModifiedSinceFilterViewKt.sectionHeaderWrapper(this.url, this.modifier, this.resourceId, this.flags, composer4, intValue4);
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return QueryModifiedSinceFilterViewKt.filterSummaryTextWrapper(this.url, this.modifier, this.resourceId, this.flags, composer5, intValue5);
        }
    }
}
