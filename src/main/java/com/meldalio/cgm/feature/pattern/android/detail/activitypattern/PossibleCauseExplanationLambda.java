/*
 * Turns a PossibleCauseExplanation into a composable body in the two-argument Kotlin function
 * form. classId 0 renders the learn-more title, 1 renders the learn-more icon, and any other value
 * renders the preview content of the learn-more article detail view. Each body is given the stored
 * explanation together with the composer and the changed flags.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation;

import kotlin.jvm.functions.Function2;

public final class PossibleCauseExplanationLambda implements Function2 {
    // selects which lambda body invoke runs
    public final int classId;
    public final PossibleCauseExplanation explanation;

    public PossibleCauseExplanationLambda(PossibleCauseExplanation possibleCauseExplanation, int i) {
        this.classId = i;
        this.explanation = possibleCauseExplanation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The casts assume composer is a Composer and changed is an Integer. A null changed throws
        // NullPointerException when it is unboxed.
        switch (this.classId) {
            case 0:
                return ActivityPatternDetailsViewKt.learnMoreTitle$lambda$20(this.explanation, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ActivityPatternDetailsViewKt.learnMoreIcon$lambda$23(this.explanation, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LearnMoreArticleDetailViewKt.RenderPreviewContent$lambda$8$lambda$7(this.explanation, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
