/*
 * One Function0 class stands in for many no-argument callbacks. The constructor records an int
 * selector and a Function1, and invoke() switches on the selector to forward that Function1 to one
 * of thirty branches. These cover the simplified-settings page contents, test-section views,
 * blocking-screen navigation, the loading view and the dark-mode warning. invoke() returns
 * whatever the chosen handler returns, except in cases 26 and 27, which call the callback
 * themselves and return Unit.INSTANCE.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.picker.p2_2;

import kotlin.Unit;

/**
 * Shared no-argument lambda; {@link #classId} selects which body runs with the captured callback.
 */
public final class SimplifiedSettingsPageLambda implements Function0 {
    /**
     * Values 0 to 28 pick a specific branch. Any other value, negative or above 28, falls to the
     * default. For example, new SimplifiedSettingsPageLambda(cb, 5).invoke() runs
     * PillsPageContentKt.onPrimaryAction(cb).
     */
    public final int classId;
    /**
     * Passed unchanged to whichever branch runs. It is never null-checked, so a null callback
     * reaches the handler, and in cases 26 and 27 throws NullPointerException.
     */
    public final Function1 callback;

    /**
     * Takes the callback first and the selector second, the reverse of the field order. Since the
     * types differ, swapped arguments do not compile.
     */
    public SimplifiedSettingsPageLambda(Function1 function1, int i) {
        this.classId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        // Selector map: 0–1 diabetes type page, 2–4 insulin therapy, 5–6 pills, 7–8 units, 9–10
        // enabled-features search, 11 Mdiam, 12–21 blocking screens one to ten, 23 loading view,
        // 24–25 dark-mode warning confirm and dismiss, 26–27 direct callback, 28 and default
        // query-modified-since filter. Renumbering a case changes which branch existing selector
        // values reach.
        switch (this.classId) {
            case 0:
                return DiabetesTypePageContentKt.onPrimaryAction(function1);
            case 1:
                return DiabetesTypePageContentKt.onSecondaryAction(function1);
            case 2:
                return InsulinTherapyPageContentKt.onPrimaryAction(function1);
            case 3:
                return InsulinTherapyPageContentKt.onSecondaryAction(function1);
            case 4:
                return InsulinTherapyPageContentKt.onTertiaryAction(function1);
            case 5:
                return PillsPageContentKt.onPrimaryAction(function1);
            case 6:
                return PillsPageContentKt.onSecondaryAction(function1);
            case 7:
                return UnitsPageContentKt.onPrimaryAction(function1);
            case 8:
                return UnitsPageContentKt.onSecondaryAction(function1);
            case 9:
                return EnabledFeaturesSearchViewKt.onPrimaryAction(function1);
            case 10:
                return EnabledFeaturesSearchViewKt.onSecondaryAction(function1);
            case 11:
                return MdiamViewKt.onPrimaryAction(function1);
            case 12:
                return BlockingScreenTypeNavigationProvider.onFirstScreenAction(function1);
            case 13:
                return BlockingScreenTypeNavigationProvider.onSecondScreenAction(function1);
            case 14:
                return BlockingScreenTypeNavigationProvider.onThirdScreenAction(function1);
            case 15:
                return BlockingScreenTypeNavigationProvider.onFourthScreenAction(function1);
            case 16:
                return BlockingScreenTypeNavigationProvider.onFifthScreenAction(function1);
            case 17:
                return BlockingScreenTypeNavigationProvider.onSixthScreenAction(function1);
            case 18:
                return BlockingScreenTypeNavigationProvider.onSeventhScreenAction(function1);
            case 19:
                return BlockingScreenTypeNavigationProvider.onEighthScreenAction(function1);
            case 20:
                return BlockingScreenTypeNavigationProvider.onNinthScreenAction(function1);
            case 21:
                return BlockingScreenTypeNavigationProvider.onTenthScreenAction(function1);
            case 22:
                return ((OfflineBannerViewHolder.Companion) null).onBannerAction(function1);
            case 23:
                return LoadingView.onLoadingAction(function1);
            case 24:
                return ExpandedDarkModeWarningViewKt.onConfirmAction(function1);
            case 25:
                return ExpandedDarkModeWarningViewKt.onDismissAction(function1);
            case 26: {
                // Passes a p2_2 built with 1 to the callback and returns Unit.INSTANCE, so
                // invoke() yields Unit here whatever the callback returns.
                p2_2 value = new p2_2(1);
                function1.invoke(value);
                return Unit.INSTANCE;
            }
            case 27: {
                // Same as case 26, but the p2_2 is built with 0.
                p2_2 value = new p2_2(0);
                function1.invoke(value);
                return Unit.INSTANCE;
            }
            case 28:
                return QueryModifiedSinceFilterViewKt.onPrimaryAction(function1);
            // Also catches every selector outside 0 to 28, so an unknown number runs this handler
            // instead of failing.
            default:
                return QueryModifiedSinceFilterViewKt.onSecondaryAction(function1);
        }
    }
}
