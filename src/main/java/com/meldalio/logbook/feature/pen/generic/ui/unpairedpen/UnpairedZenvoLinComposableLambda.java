/*
 * Routes a two-argument Kotlin function call, a Composer and an Integer, to one of three static
 * render helpers of UnpairedZenvoLin. The id fixed at construction picks the helper, and the
 * stored view is passed along.
 */
package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UnpairedZenvoLinComposableLambda implements Function2 {
    public final int classId;
    public final UnpairedZenvoLin view;

    public UnpairedZenvoLinComposableLambda(UnpairedZenvoLin unpairedZenvoLin, int i) {
        this.classId = i;
        this.view = unpairedZenvoLin;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return UnpairedZenvoLin.renderTopAppBar(this.view, (Composer) obj, (Integer) obj2);
            case 1:
                return UnpairedZenvoLin.renderContent(this.view, (Composer) obj, (Integer) obj2);
            // Every id other than 0 and 1 lands on the close button renderer, so an out-of-range
            // id still renders something.
            default:
                return UnpairedZenvoLin.renderCloseButton(this.view, (Composer) obj, (Integer) obj2);
        }
    }
}
