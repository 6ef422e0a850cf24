/*
 * Lets one Function2 class stand for three preview composables of the fast scrollbar, chosen by
 * the selector fixed at construction. Each composable receives the Composer and the Integer flags.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared lambda class for the scrollbar's composables; selector picks the composable.
public final class FastScrollbarComposableLambda implements Function2 {
    public final int selector;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selector 0 gives the preview content and 1 gives the label; any other value, not only 2,
        // yields the thumb.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$FastScrollbarViewKt.previewContent((Composer) p1, (Integer) p2);
            case 1:
                return ComposableSingletons$FastScrollbarViewKt.previewLabel((Composer) p1, (Integer) p2);
            default:
                return ComposableSingletons$FastScrollbarViewKt.previewThumb((Composer) p1, (Integer) p2);
        }
    }

    public FastScrollbarComposableLambda(int i) {
        this.selector = i;
    }
}
