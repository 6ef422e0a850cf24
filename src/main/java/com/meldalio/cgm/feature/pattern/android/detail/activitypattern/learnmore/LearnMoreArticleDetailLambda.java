/*
 * Holds the screen and, when run with a Composer and an int, forwards both to one of two content
 * functions on LearnMoreArticleDetailScreen, which take the screen as their first argument.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable content of the article detail screen; the variant selects which part is rendered.
public final class LearnMoreArticleDetailLambda implements Function2 {
    public final int variant;
    public final LearnMoreArticleDetailScreen screen;

    public LearnMoreArticleDetailLambda(LearnMoreArticleDetailScreen learnMoreArticleDetailScreen, int i) {
        this.variant = i;
        this.screen = learnMoreArticleDetailScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the first function; any other variant, not just 1, runs the second.
        switch (this.variant) {
            case 0:
                return LearnMoreArticleDetailScreen.renderContent$lambda$3$lambda$1$lambda$0(this.screen, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LearnMoreArticleDetailScreen.renderContent$lambda$3$lambda$2(this.screen, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
