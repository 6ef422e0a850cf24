/*
 * Exposes two Compose content callbacks as a Function2 that takes a Composer and an Integer. It
 * dispatches on classId either to a preview render or to a fragment render.
 */
package com.meldalio.logbook.feature.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TestSectionComposeFunction implements Function2 {
    public final int classId;
    public final Object $this_invoke;

    public TestSectionComposeFunction(Object obj, int i) {
        this.classId = i;
        this.$this_invoke = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // What $this_invoke holds depends on classId: a QuickFilterPreviewState for 0 and a
        // TestSectionFragment otherwise, and a mismatch fails at the cast. The Integer is unboxed,
        // so a null second argument throws NullPointerException.
        switch (this.classId) {
            case 0:
                return TestSectionQuickFilterChipsKt.previewQuickFilterChips((QuickFilterPreviewState) this.$this_invoke, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TestSectionFragment.renderChipsHost((TestSectionFragment) this.$this_invoke, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
