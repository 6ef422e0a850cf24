/*
 * Lets the fragment's quick-filter chips rendering be passed where Compose expects a two-argument
 * function. Unlike the other lambda classes here it has no id. invoke always calls
 * renderQuickFilterChips with the captured fragment and state, the Composer and the unboxed
 * changed flags.
 */
package com.meldalio.logbook.feature.testsection;

import androidx.compose.runtime.Composer;

import app.dispatch6.a3_2;
import app.dispatch6.j1_2;

import kotlin.jvm.functions.Function2;

public final class TestSectionFragmentContent implements Function2 {
    public final TestSectionFragment fragment;
    public final a3_2 state;

    /**
     * Both captures are final and are set only here.
     */
    public TestSectionFragmentContent(TestSectionFragment testSectionFragment, j1_2 state) {
        this.fragment = testSectionFragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        return TestSectionFragment.renderQuickFilterChips(this.fragment, this.state, composer, intValue);
    }
}
