/*
 * Adapts a composable call to Kotlin's two-argument function shape: invoke receives the Composer
 * and an Integer of changed flags, and forwards them together with the captured text, action and
 * stored changed value. Unlike EditLocationComposableLambda, where the constructor fixes the
 * variant, here the caller passes the variant in.
 */
package com.meldalio.logbook.feature.location.views;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LocationComposableLambda implements Function2 {

    // Selects which of the two wrapped composable calls this instance makes.
    public final int variant;
    public final int changed;
    public final String text;
    public final Function0 action;

    public LocationComposableLambda(int changed, String text, int variant, Function0 action) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        int changedValue = ((Integer) rawChanged).intValue();
        // Variant 0 renders through textActionContent, and any other value, negatives included,
        // falls through to the report-type call with the same five arguments.
        switch (variant) {
            case 0:
                return EditLocationViewKt.textActionContent(this.text, this.action, this.changed, composer, changedValue);
            default:
                return CgmReportViewKt.invokeReportType(this.text, this.action, this.changed, composer, changedValue);
        }
    }
}
