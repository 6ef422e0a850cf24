package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import j0.d_2;

// Shared lambda class for item composables; selector picks the composable.
public final class ListComposableLambda implements Function3 {
    public final int selector;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All branches take the same argument types. Selector 0 is item content and 1 is
        // placeholder content. Any other value gives the scrollbar preview item.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$DataPointListViewKt.itemContent((d_2) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$DataPointListViewKt.placeholderContent((d_2) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$FastScrollbarViewKt.previewItemContent((d_2) p1, (Composer) p2, (Integer) p3);
        }
    }

    public ListComposableLambda(int i) {
        this.selector = i;
    }
}
