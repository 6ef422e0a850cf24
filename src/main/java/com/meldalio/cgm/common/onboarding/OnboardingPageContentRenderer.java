/*
 * Renders one captured CustomViewContent as an onboarding page. invoke receives the page actions,
 * an l2_2 value, a Modifier, a Composer and an int. It forwards them unchanged, after the captured
 * content, to the static render method of the content type that kind selects. The content must be
 * an instance of the class that matches kind. That pairing is fixed at construction and is checked
 * only by the cast inside invoke.
 */
package com.meldalio.cgm.common.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.l2_2;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.EditTimeBlockOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryAlarmValuesOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOverrideDndOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryAlarmValuesOnboardingContent;
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent;
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions;

import kotlin.jvm.functions.Function5;

public final class OnboardingPageContentRenderer implements Function5 {
    public final CustomViewContent content;
    // Selects which page content type this instance renders.
    public final int kind;

    /**
     * kind is the last parameter. For example, new OnboardingPageContentRenderer(content, 3) later
     * calls PrimaryAlarmValuesOnboardingContent.composeContent, so content must then be a
     * PrimaryAlarmValuesOnboardingContent.
     */
    public OnboardingPageContentRenderer(CustomViewContent customViewContent, int i) {
        this.kind = i;
        this.content = customViewContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                // There are two classes named CgmModeOnboardingPageContent: case 0 uses the one in
                // this package, and case 1 uses the fully qualified one in trendtherapyonboarding.
                return CgmModeOnboardingPageContent.composeContent((CgmModeOnboardingPageContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 1:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent.renderContent((com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 2:
                return EditTimeBlockOnboardingContent.renderContent((EditTimeBlockOnboardingContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 3:
                return PrimaryAlarmValuesOnboardingContent.composeContent((PrimaryAlarmValuesOnboardingContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 4:
                return PrimaryProfileOverrideDndOnboardingContent.renderContent((PrimaryProfileOverrideDndOnboardingContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            // Every kind outside 0 to 4, such as 5 or 9, renders as
            // SecondaryAlarmValuesOnboardingContent. obj5 must be a non-null Integer.
            default:
                return SecondaryAlarmValuesOnboardingContent.renderContent((SecondaryAlarmValuesOnboardingContent) this.content, (OnboardingPageActions) obj, (l2_2) obj2, (Modifier) obj3, (Composer) obj4, ((Integer) obj5).intValue());
        }
    }
}
