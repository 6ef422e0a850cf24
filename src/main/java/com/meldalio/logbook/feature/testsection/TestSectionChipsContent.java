/*
 * Lets two composable bodies of the test section be passed where Compose expects a two-argument
 * function. One untyped capture is cast by the chosen branch. Id 0 treats it as a
 * QuickFilterPreviewState for the chips preview, and any other id treats it as the
 * TestSectionFragment whose content is rendered.
 */
package com.meldalio.logbook.feature.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda class; lambdaId selects which content is shown.
public final class TestSectionChipsContent implements Function2 {
    public final int lambdaId;
    public final Object capture;

    public TestSectionChipsContent(Object capture, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int lambdaId = this.lambdaId;
        Object capture = this.capture;
        switch (lambdaId) {
            case 0:
                // The casts run on each call, so a capture that does not match its id fails only
                // when the content is first composed.
                return TestSectionQuickFilterChipsKt.previewTestSectionQuickFilterChipsContent((QuickFilterPreviewState) capture, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            default:
                return TestSectionFragment.renderComposeContent((TestSectionFragment) capture, (Composer) composerArgument, ((Integer) changedArgument).intValue());
        }
    }
}
