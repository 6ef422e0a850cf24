/*
 * Captures the settings for a quick start guide: its type, three boolean flags, the CGM mode page
 * content and two callbacks. On invoke it applies them, through
 * QuickStartGuideOnboardingArgsFactory.configureQuickStartGuide, to the OnboardingBuilder it
 * receives.
 */
package com.meldalio.cgm.common.onboarding;

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickStartGuideOnboardingAction implements Function1 {
    public final CgmModeOnboardingPageContent content;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean showAlarms;
    public final boolean showIntro;
    public final boolean showTrend;
    public final QuickStartGuideType type;

    /**
     * The parameter order is type, showIntro, showTrend, showAlarms, content, onPrimary,
     * onSecondary, but configureQuickStartGuide takes content between showIntro and showTrend. The
     * three flags share one type, so reordering either side swaps their values without any compile
     * error.
     */
    public QuickStartGuideOnboardingAction(QuickStartGuideType quickStartGuideType, boolean z, boolean z2, boolean z3, CgmModeOnboardingPageContent cgmModeOnboardingPageContent, Function0 function0, Function0 function02) {
        this.type = quickStartGuideType;
        this.showIntro = z;
        this.content = cgmModeOnboardingPageContent;
        this.showTrend = z2;
        this.showAlarms = z3;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        QuickStartGuideType quickStartGuideType = this.type;
        boolean z = this.showIntro;
        CgmModeOnboardingPageContent cgmModeOnboardingPageContent = this.content;
        boolean z2 = this.showTrend;
        boolean z3 = this.showAlarms;
        Function0 function0 = this.onPrimary;
        return QuickStartGuideOnboardingArgsFactory.configureQuickStartGuide(quickStartGuideType, z, cgmModeOnboardingPageContent, z2, z3, function0, this.onSecondary, (OnboardingBuilder) obj);
    }
}
