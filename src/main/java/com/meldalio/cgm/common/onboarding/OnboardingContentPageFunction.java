/*
 * Adapts a five-argument page callback to the renderPage methods of six content classes. The
 * content given to the constructor is stored, and on each invoke it and the five arguments are
 * cast to their concrete types before being forwarded. The index stays fixed for each instance, so
 * whoever creates it must pair the index with the matching content class.
 */
package com.meldalio.cgm.common.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.RelativeArcTo;

import state.OnboardingState;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.EditTimeBlockOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryAlarmValuesOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOverrideDndOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryAlarmValuesOnboardingContent;
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent;
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions;

// Renders the page of one of several custom onboarding contents, chosen by index.
public final class OnboardingContentPageFunction implements RelativeArcTo {
    /**
     * Selects the content class. 0 and 1 are the two CgmModeOnboardingPageContent classes from
     * different packages, and 2 to 4 are the edit time block, primary alarm values and primary
     * profile override DND contents. Any other value selects the secondary alarm values content.
     */
    public final int index;
    /**
     * Typed only as CustomViewContent, so its real class must be the one the index selects. For
     * example, index 2 paired with a SecondaryAlarmValuesOnboardingContent throws
     * ClassCastException on every render.
     */
    public final CustomViewContent content;

    public OnboardingContentPageFunction(CustomViewContent customViewContent, int index) {
        this.index = index;
        this.content = customViewContent;
    }

    @Override
    public final Object invoke(Object actions, Object onboardingState, Object modifier, Object composer, Object changed) {
        CustomViewContent customViewContent = this.content;
        switch (this.index) {
            case 0:
                // The last argument is cast to Integer, so a Long or other non-Integer value fails
                // here.
                return CgmModeOnboardingPageContent.renderPage((CgmModeOnboardingPageContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
            case 1:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent.renderPage((com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
            case 2:
                return EditTimeBlockOnboardingContent.renderPage((EditTimeBlockOnboardingContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
            case 3:
                return PrimaryAlarmValuesOnboardingContent.renderPage((PrimaryAlarmValuesOnboardingContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
            case 4:
                return PrimaryProfileOverrideDndOnboardingContent.renderPage((PrimaryProfileOverrideDndOnboardingContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
            default:
                return SecondaryAlarmValuesOnboardingContent.renderPage((SecondaryAlarmValuesOnboardingContent) customViewContent, (OnboardingPageActions) actions, (OnboardingState) onboardingState, (Modifier) modifier, (Composer) composer, (Integer) changed);
        }
    }
}
