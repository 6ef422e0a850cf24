/*
 * Maps an integer kind to one single-argument callback, so builder configurators and small
 * handlers can be passed around as Function1 values. The argument is cast to the type the chosen
 * target expects, so the kind and the object passed at call time must agree or a
 * ClassCastException follows. Kinds 0 to 14 configure onboarding preview data, 15 to 21 snackbars,
 * 22 hour lines, 23 and 24 toolbar menu items, 25 a web view URI, and 26 to 28 tracking attribute
 * maps. Anything else handles an expanded dark-mode warning action.
 */
package com.meldalio.ui.components.onboarding.view.preview;

import android.net.Uri;

import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder;
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;
import com.meldalio.ui.components.snackbar.LocalisedSnackbarKt;
import com.meldalio.ui.components.therapygraph.limitlines.internal.ProvideHourLinesUseCase;
import com.meldalio.ui.components.toolbar.ToolbarConfiguration;
import com.meldalio.ui.components.toolbar.compose.ComposableSingletons$ToolbarViewContentKt;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt;
import com.meldalio.ui.components.web.MeldaLioWebView;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeTrack;
import com.meldalio.warning.expandeddarkmode.ui.ComposableSingletons$ExpandedDarkModeWarningViewKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel;

import kotlin.jvm.functions.Function1;

import java.time.LocalTime;
import java.util.Map;

import lf.j;

public final class PreviewDataSelector implements Function1 {
    /**
     * Fixed at construction. Each value from 0 to 28 names one case below, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;

    public PreviewDataSelector(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        // Case order does not follow the order of the configured items. Page and action builders
        // interleave, and kind 3 configures the whole onboarding config between the second actions
        // and the second page.
        switch (n) {
            case 0:
                // Action builder cases are 0, 2, 10 and 12. Passing a page builder with one of
                // these kinds fails the cast.
                return PreviewDataKt.configureFirstActions((OnboardingActionsBuilder)object);
            case 1:
                // Page builder cases are 1, 4, 5, 6, 7, 8, 9, 11, 13 and 14, ten in all. Each
                // expects a DefaultOnboardingPageBuilder.
                return PreviewDataKt.configureFirstPage((DefaultOnboardingPageBuilder)object);
            case 2:
                return PreviewDataKt.configureSecondActions((OnboardingActionsBuilder)object);
            case 3:
                return PreviewDataKt.configureOnboarding((OnboardingConfigBuilder)object);
            case 4:
                return PreviewDataKt.configureSecondPage((DefaultOnboardingPageBuilder)object);
            case 5:
                return PreviewDataKt.configureThirdPage((DefaultOnboardingPageBuilder)object);
            case 6:
                return PreviewDataKt.configureFourthPage((DefaultOnboardingPageBuilder)object);
            case 7:
                return PreviewDataKt.configureFifthPage((DefaultOnboardingPageBuilder)object);
            case 8:
                return PreviewDataKt.configureSixthPage((DefaultOnboardingPageBuilder)object);
            case 9:
                return PreviewDataKt.configureSeventhPage((DefaultOnboardingPageBuilder)object);
            case 10:
                return PreviewDataKt.configureThirdActions((OnboardingActionsBuilder)object);
            case 11:
                return PreviewDataKt.configureEighthPage((DefaultOnboardingPageBuilder)object);
            case 12:
                return PreviewDataKt.configureFourthActions((OnboardingActionsBuilder)object);
            case 13:
                return PreviewDataKt.configureNinthPage((DefaultOnboardingPageBuilder)object);
            case 14:
                return PreviewDataKt.configureTenthPage((DefaultOnboardingPageBuilder)object);
            case 15:
                // Kinds 15 to 21 all take the same j argument and differ only in which snackbar
                // function runs.
                return LocalisedSnackbarKt.firstSnackbar((j)object);
            case 16:
                return LocalisedSnackbarKt.secondSnackbar((j)object);
            case 17:
                return LocalisedSnackbarKt.thirdSnackbar((j)object);
            case 18:
                return LocalisedSnackbarKt.fourthSnackbar((j)object);
            case 19:
                return LocalisedSnackbarKt.fifthSnackbar((j)object);
            case 20:
                return LocalisedSnackbarKt.sixthSnackbar((j)object);
            case 21:
                return LocalisedSnackbarKt.seventhSnackbar((j)object);
            case 22:
                // The only case taking a LocalTime, so passing any other object here fails the
                // cast.
                return ProvideHourLinesUseCase.toHourLine((LocalTime)object);
            case 23:
                // Kinds 23 and 24 both receive a toolbar menu item but go to different handlers,
                // one in the composable singletons and one in the toolbar view.
                return ComposableSingletons$ToolbarViewContentKt.onMenuItemSelected((ToolbarConfiguration.MenuItem)object);
            case 24:
                return ToolbarViewKt.onMenuItemClicked((ToolbarConfiguration.MenuItem)object);
            case 25:
                return MeldaLioWebView.handleUri((Uri)object);
            case 26:
                // Kinds 26, 27 and 28 each receive a Map and pass it to a different
                // attribute-putting function.
                return ExpandedDarkModeTrack.putFirstAttributes((Map)object);
            case 27:
                return ExpandedDarkModeTrack.putSecondAttributes((Map)object);
            case 28:
                return ExpandedDarkModeTrack.putThirdAttributes((Map)object);
            // The default is a catch-all, so an unknown kind is not rejected. It casts its
            // argument to a warning action and fails there if the object is anything else.
            default:
                return ComposableSingletons$ExpandedDarkModeWarningViewKt.onAction((ExpandedDarkModeWarningViewModel.Action)object);
        }
    }
}
