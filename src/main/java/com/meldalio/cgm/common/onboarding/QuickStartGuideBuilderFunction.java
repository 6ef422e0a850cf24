package com.meldalio.cgm.common.onboarding;

import functions.NoArgFunction;
import functions.OneArgFunction;

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

public final class QuickStartGuideBuilderFunction implements OneArgFunction {
    public final QuickStartGuideType type;
    public final boolean showIntro;
    public final CgmModeOnboardingPageContent pageContent;
    public final boolean isTablet;
    public final boolean isCompact;
    public final NoArgFunction onStart;
    public final NoArgFunction onFinish;

    /**
     * The parameter order differs from the call below: isTablet and isCompact come before
     * pageContent here but after it in buildOnboardingPages. The two adjacent booleans would
     * compile even if swapped.
     */
    public QuickStartGuideBuilderFunction(QuickStartGuideType type, boolean showIntro, boolean isTablet, boolean isCompact, CgmModeOnboardingPageContent pageContent, NoArgFunction onStart, NoArgFunction onFinish) {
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
        NoArgFunction onFinish = this.onFinish;
        OnboardingBuilder builder = (OnboardingBuilder) receiver;
        // Nothing is built here. All stored values and the builder are forwarded together on every
        // invocation.
        return QuickStartGuideOnboardingArgsFactory.buildOnboardingPages(this.type, this.showIntro, this.pageContent, this.isTablet, this.isCompact, this.onStart, onFinish, builder);
    }
}
