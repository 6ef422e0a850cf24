/*
 * Wraps three item composables as one Function3, chosen by the selector given to the constructor.
 * Each composable receives the LazyItemScope, the Composer and the Integer flags unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

// Shared lambda class for item composables; selector picks the composable.
public final class ListComposableLambda implements Function3 {
    public final int selector;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selector 0 picks the list item content and 1 the placeholder. Every other value runs the
        // scrollbar preview item, which comes from FastScrollbarViewKt rather than from the list
        // view.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$DataPointListViewKt.itemContent((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$DataPointListViewKt.placeholderContent((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$FastScrollbarViewKt.previewItemContent((LazyItemScope) p1, (Composer) p2, (Integer) p3);
        }
    }

    public ListComposableLambda(int i) {
        this.selector = i;
    }
}
