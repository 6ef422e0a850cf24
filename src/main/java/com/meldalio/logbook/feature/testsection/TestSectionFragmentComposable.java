/*
 * Holds a fragment and a piece of Compose state. When invoked with a Composer and an Integer, it
 * renders the fragment's quick filter chips through a static TestSectionFragment method.
 */
package com.meldalio.logbook.feature.testsection;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import h1.z2;

import kotlin.jvm.functions.Function2;

public final class TestSectionFragmentComposable implements Function2 {
    public final TestSectionFragment $fragment;
    public final z2 $state;

    public TestSectionFragmentComposable(TestSectionFragment testSectionFragment, MutableState state) {
        this.$fragment = testSectionFragment;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, so passing null there throws NullPointerException.
        return TestSectionFragment.renderQuickFilterChips(this.$fragment, this.$state, (Composer) obj, ((Integer) obj2).intValue());
    }
}
