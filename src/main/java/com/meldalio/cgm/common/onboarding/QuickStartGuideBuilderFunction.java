/*
 * Holds every argument needed to build the quick start guide's onboarding pages. When invoked with
 * an OnboardingBuilder, it passes all of them to
 * QuickStartGuideOnboardingArgsFactory.buildOnboardingPages in one call. Nothing changes after
 * construction.
 */
package com.meldalio.cgm.common.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

public final class QuickStartGuideBuilderFunction implements Function1 {
    public final QuickStartGuideType type;
    public final boolean showIntro;
    public final CgmModeOnboardingPageContent pageContent;
    public final boolean isTablet;
    public final boolean isCompact;
    public final Function0 onStart;
    public final Function0 onFinish;

    /**
     * The parameter order differs from buildOnboardingPages. Here isTablet and isCompact come
     * before pageContent, while there pageContent comes first. Adding or reordering parameters
     * must keep both orders in step.
     */
    public QuickStartGuideBuilderFunction(QuickStartGuideType type, boolean showIntro, boolean isTablet, boolean isCompact, CgmModeOnboardingPageContent pageContent, Function0 onStart, Function0 onFinish) {
        this.type = type;
        this.showIntro = showIntro;
        this.pageContent = pageContent;
        this.isTablet = isTablet;
        this.isCompact = isCompact;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object receiver) {
        Function0 onFinish = this.onFinish;
        OnboardingBuilder builder = (OnboardingBuilder) receiver;
        return QuickStartGuideOnboardingArgsFactory.buildOnboardingPages(this.type, this.showIntro, this.pageContent, this.isTablet, this.isCompact, this.onStart, onFinish, builder);
    }
}
