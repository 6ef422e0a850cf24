/*
 * Turns one stored Function1 callback into a no-argument Function0 whose behaviour is fixed by
 * classId. Ids 0 to 27 hand the callback to a static lambda of a page, view or provider class and
 * return that lambda's result; id 28 and every other id build a new s2_2 from 1 or 0 respectively,
 * pass it to the callback, and return Unit.INSTANCE. Each invoke reads only final fields, so the
 * same instance can be run many times with the same effect on its own state.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewKt;

import app.feature.support.s2_2;

import kotlin.Unit;

public final class PageContentAction implements Function0 {
    /**
     * Chooses the branch in invoke; ids above 28 and negative ids all reach the default.
     */
    public final int classId;
    /**
     * The only captured value and used by every branch; the last two branches call invoke on it
     * directly, so a null here throws NullPointerException there.
     */
    public final Function1 $onPageAction;

    /**
     * Callback first, id second; PageContentAction(cb, 28) builds s2_2 with 1 on each invoke,
     * while PageContentAction(cb, 29) or any other unlisted id builds it with 0.
     */
    public PageContentAction(Function1 onPageAction, int classId) {
        this.classId = classId;
        this.$onPageAction = onPageAction;
    }

    @Override
    public final Object invoke() {
        // Shared by the last two branches; the callback's own return value is discarded there and
        // Unit.INSTANCE is returned instead.
        Unit unit;
        switch (this.classId) {
            // Cases 0 to 3 map in order to $lambda$0 through $lambda$3 of
            // DiabetesTypePageContentKt, and the same consecutive pattern holds for each class
            // below, so renumbering a case changes which lambda an existing id reaches.
            case 0:
                return DiabetesTypePageContentKt.DiabetesTypePageContent$lambda$0(this.$onPageAction);
            case 1:
                return DiabetesTypePageContentKt.DiabetesTypePageContent$lambda$1(this.$onPageAction);
            case 2:
                return DiabetesTypePageContentKt.DiabetesTypePageContent$lambda$2(this.$onPageAction);
            case 3:
                return DiabetesTypePageContentKt.DiabetesTypePageContent$lambda$3(this.$onPageAction);
            case 4:
                return InsulinTherapyPageContentKt.InsulinTherapyPageContent$lambda$0(this.$onPageAction);
            case 5:
                return InsulinTherapyPageContentKt.InsulinTherapyPageContent$lambda$1(this.$onPageAction);
            case 6:
                return InsulinTherapyPageContentKt.InsulinTherapyPageContent$lambda$2(this.$onPageAction);
            case 7:
                return PillsPageContentKt.PillsPageContent$lambda$0(this.$onPageAction);
            case 8:
                return PillsPageContentKt.PillsPageContent$lambda$1(this.$onPageAction);
            case 9:
                return UnitsPageContentKt.UnitsPageContent$lambda$0(this.$onPageAction);
            case 10:
                return UnitsPageContentKt.UnitsPageContent$lambda$1(this.$onPageAction);
            case 11:
                return EnabledFeaturesSearchViewKt.EnabledFeaturesSearchView$lambda$0(this.$onPageAction);
            case 12:
                return EnabledFeaturesSearchViewKt.EnabledFeaturesSearchView$lambda$1(this.$onPageAction);
            case 13:
                return MdiamViewKt.MdiamView$lambda$0(this.$onPageAction);
            case 14:
                // Ids 14 to 23 cover ten lambdas of BlockingScreenTypeNavigationProvider, with id
                // n reaching provider$lambda$ numbered n minus 14; id 18, for example, reaches
                // provider$lambda$4.
                return BlockingScreenTypeNavigationProvider.provider$lambda$0(this.$onPageAction);
            case 15:
                return BlockingScreenTypeNavigationProvider.provider$lambda$1(this.$onPageAction);
            case 16:
                return BlockingScreenTypeNavigationProvider.provider$lambda$2(this.$onPageAction);
            case 17:
                return BlockingScreenTypeNavigationProvider.provider$lambda$3(this.$onPageAction);
            case 18:
                return BlockingScreenTypeNavigationProvider.provider$lambda$4(this.$onPageAction);
            case 19:
                return BlockingScreenTypeNavigationProvider.provider$lambda$5(this.$onPageAction);
            case 20:
                return BlockingScreenTypeNavigationProvider.provider$lambda$6(this.$onPageAction);
            case 21:
                return BlockingScreenTypeNavigationProvider.provider$lambda$7(this.$onPageAction);
            case 22:
                return BlockingScreenTypeNavigationProvider.provider$lambda$8(this.$onPageAction);
            case 23:
                return BlockingScreenTypeNavigationProvider.provider$lambda$9(this.$onPageAction);
            case 24:
                return ((OfflineBannerViewHolder.Companion) null).offlineBanner$lambda$0(this.$onPageAction);
            case 25:
                return LoadingView.loadingView$lambda$0(this.$onPageAction);
            case 26:
                return ExpandedDarkModeWarningViewKt.ExpandedDarkModeWarningView$lambda$0(this.$onPageAction);
            case 27:
                return ExpandedDarkModeWarningViewKt.ExpandedDarkModeWarningView$lambda$1(this.$onPageAction);
            case 28:
                // A fresh s2_2 is built on every invoke rather than kept in a field, so the
                // callback never receives the same object twice from this instance.
                s2_2 argumentOne = new s2_2(1);
                Function1 callback = this.$onPageAction;
                callback.invoke(argumentOne);
                unit = Unit.INSTANCE;
                return unit;
            default:
                s2_2 argumentZero = new s2_2(0);
                Function1 defaultCallback = this.$onPageAction;
                defaultCallback.invoke(argumentZero);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
