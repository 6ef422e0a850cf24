/*
 * Configures one page of a quick start guide on the DefaultOnboardingPageBuilder it receives. It
 * passes the captured QuickStartGuideType to one of the eight configurePage methods of
 * QuickStartGuideOnboardingArgsFactory. The page is chosen by kind, which is fixed at
 * construction, so each instance always configures the same page.
 */
package com.meldalio.cgm.common.onboarding;

import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

import kotlin.jvm.functions.Function1;

public final class QuickStartGuidePageBuilderAction implements Function1 {
    public final QuickStartGuideType type;
    // Selects which quick start guide page this instance configures.
    public final int kind;

    /**
     * kind is the second parameter; values 0 to 6 map to configurePage0 through configurePage6.
     */
    public QuickStartGuidePageBuilderAction(QuickStartGuideType quickStartGuideType, int i) {
        this.kind = i;
        this.type = quickStartGuideType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuickStartGuideOnboardingArgsFactory.configurePage0(this.type, (DefaultOnboardingPageBuilder) obj);
            case 1:
                return QuickStartGuideOnboardingArgsFactory.configurePage1(this.type, (DefaultOnboardingPageBuilder) obj);
            case 2:
                return QuickStartGuideOnboardingArgsFactory.configurePage2(this.type, (DefaultOnboardingPageBuilder) obj);
            case 3:
                return QuickStartGuideOnboardingArgsFactory.configurePage3(this.type, (DefaultOnboardingPageBuilder) obj);
            case 4:
                return QuickStartGuideOnboardingArgsFactory.configurePage4(this.type, (DefaultOnboardingPageBuilder) obj);
            case 5:
                return QuickStartGuideOnboardingArgsFactory.configurePage5(this.type, (DefaultOnboardingPageBuilder) obj);
            case 6:
                return QuickStartGuideOnboardingArgsFactory.configurePage6(this.type, (DefaultOnboardingPageBuilder) obj);
            // Kind 7, and every value outside 0 to 6, such as 8 or -1, configures page 7.
            default:
                return QuickStartGuideOnboardingArgsFactory.configurePage7(this.type, (DefaultOnboardingPageBuilder) obj);
        }
    }
}
