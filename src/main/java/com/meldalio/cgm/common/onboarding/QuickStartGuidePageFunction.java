/*
 * Configures one detail page of the quick start guide. The index chosen at construction decides
 * which of eight QuickStartGuideOnboardingArgsFactory methods receives the guide type and the
 * DefaultOnboardingPageBuilder passed to invoke.
 */
package com.meldalio.cgm.common.onboarding;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

public final class QuickStartGuidePageFunction implements Function1 {
    public final int index;
    public final QuickStartGuideType type;

    public QuickStartGuidePageFunction(QuickStartGuideType quickStartGuideType, int index) {
        this.index = index;
        this.type = quickStartGuideType;
    }

    @Override
    public final Object invoke(Object receiver) {
        QuickStartGuideType type = this.type;
        // A receiver that is not a DefaultOnboardingPageBuilder throws ClassCastException here,
        // before the index is checked.
        DefaultOnboardingPageBuilder block = (DefaultOnboardingPageBuilder) receiver;
        // Indexes count from zero, so index 3 reaches configureFourthDetailPage. Index 7, and any
        // value outside 0 to 6 including negatives, reaches configureEighthDetailPage.
        switch (this.index) {
            case 0:
                return QuickStartGuideOnboardingArgsFactory.configureFirstDetailPage(type, block);
            case 1:
                return QuickStartGuideOnboardingArgsFactory.configureSecondDetailPage(type, block);
            case 2:
                return QuickStartGuideOnboardingArgsFactory.configureThirdDetailPage(type, block);
            case 3:
                return QuickStartGuideOnboardingArgsFactory.configureFourthDetailPage(type, block);
            case 4:
                return QuickStartGuideOnboardingArgsFactory.configureFifthDetailPage(type, block);
            case 5:
                return QuickStartGuideOnboardingArgsFactory.configureSixthDetailPage(type, block);
            case 6:
                return QuickStartGuideOnboardingArgsFactory.configureSeventhDetailPage(type, block);
            default:
                return QuickStartGuideOnboardingArgsFactory.configureEighthDetailPage(type, block);
        }
    }
}
