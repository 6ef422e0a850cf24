/*
 * Function1 selected by index over eight mappings. Indexes 0 to 2 turn OnboardingScreen.Args into
 * preview state through three providers, 3 derives a page preview state, and 4 to 6 pass
 * OnboardingAction values to preview action handlers. Any other index maps a List of pages.
 */
package com.meldalio.ui.components.onboarding.view;

import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Runs the lambda body selected by switchIndex.
public final class OnboardingSwitchFunction implements Function1 {
    public final int switchIndex;

    public OnboardingSwitchFunction(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                return ContainerViewPreviewParameterProvider.mapToPreviewState((OnboardingScreen.Args) obj);
            case 1:
                return OnboardingPagerViewPreviewParameterProvider.mapToPreviewState((OnboardingScreen.Args) obj);
            case 2:
                return PageViewPreviewParameterProvider.mapToPreviewState((OnboardingScreen.Args) obj);
            case 3:
                return PageViewPreviewParameterProvider.mapToPagePreviewState((OnboardingPreviewState) obj);
            case 4:
                return OnboardingContainerViewKt.onPreviewAction((OnboardingPagerViewModel.OnboardingAction) obj);
            case 5:
                return OnboardingContainerViewKt.onSamplePreviewAction((OnboardingPagerViewModel.OnboardingAction) obj);
            case 6:
                return OnboardingPagerViewKt.onPreviewAction((OnboardingPagerViewModel.OnboardingAction) obj);
            default:
                // Negative indexes also land here, so any index outside 0 to 6 requires a List
                // argument or the cast throws ClassCastException.
                return OnboardingPagerViewKt.mapPages((List) obj);
        }
    }
}
