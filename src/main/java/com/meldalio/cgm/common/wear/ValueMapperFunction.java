/*
 * Packs many unrelated single-argument Kotlin functions into one class with no captured state. The
 * selector given at construction decides which static method invoke calls, what type the argument
 * is cast to, and so what invoke returns. Callers must pass an argument whose runtime type matches
 * the selector, because a mismatch is only found through a ClassCastException inside invoke.
 */
package com.meldalio.cgm.common.wear;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatterConfigurationFactory;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment;
import com.meldalio.cgm.feature.dnd.DndWarningBottomSheetKt;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment;
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider;
import com.meldalio.cgm.feature.pattern.android.card.DefaultPatternCardFactory;
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ComposableSingletons$PatternGraphViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter;
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;
import com.meldalio.ui.base.component.MeldaLioSheetValue;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.graph.api.entity.GraphRatios;

import kotlin.jvm.functions.Function1;

public final class ValueMapperFunction implements Function1 {

    // Chooses which lambda body is applied to the argument.
    public final int selector;

    /**
     * Only the selector is stored, so two instances with the same selector behave identically, and
     * any per-call data must come through the invoke argument.
     */
    public ValueMapperFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 28 are matched explicitly; 29 and every other int, negatives included,
        // reach the default branch.
        switch (this.selector) {
            // Cases 0 to 2 pass the argument to TaskUtilsKt helpers. Only case 1 narrows it, to
            // Throwable; cases 0 and 2 accept any Object, including null.
            case 0:
                return TaskUtilsKt.mapSuccess(obj);
            case 1:
                return TaskUtilsKt.mapFailure((Throwable) obj);
            case 2:
                return TaskUtilsKt.mapValue(obj);
            case 3:
                // Cases 3 to 8 all call ExpiresInDurationFormatterConfigurationFactory but with
                // three argument types: case 3 takes a ConfigurationBuilder, cases 4 to 7 a
                // ConfigurationEntryBuilder, and case 8 an Entries.
                return ExpiresInDurationFormatterConfigurationFactory.configureDuration$lambda$1$lambda$0((ConfigurationBuilder) obj);
            case 4:
                return ExpiresInDurationFormatterConfigurationFactory.configureLessThanMinuteEntry((ConfigurationEntryBuilder) obj);
            case 5:
                return ExpiresInDurationFormatterConfigurationFactory.declarationsConfiguration_tUEJlCE$lambda$2$lambda$1((ConfigurationEntryBuilder) obj);
            case 6:
                return ExpiresInDurationFormatterConfigurationFactory.declarationsConfiguration_tUEJlCE$lambda$2$lambda$2((ConfigurationEntryBuilder) obj);
            case 7:
                return ExpiresInDurationFormatterConfigurationFactory.declarationsConfiguration_tUEJlCE$lambda$2$lambda$3((ConfigurationEntryBuilder) obj);
            case 8:
                return ExpiresInDurationFormatterConfigurationFactory.entries$lambda$0((Entries) obj);
            case 9:
                // Cases 9 to 12 take Android or UI types: WebSettings, a
                // DndOverrideStateViewModel.Action, a MeldaLioSheetValue and a View. The caller
                // supplies that object at invoke time.
                return FaqFragment.onViewCreated$lambda$1((WebSettings) obj);
            case 10:
                return DndWarningBottomSheetKt.DndWarningBottomSheet$lambda$2((DndOverrideStateViewModel.Action) obj);
            case 11:
                return DndWarningBottomSheetKt.startDateTime((MeldaLioSheetValue) obj);
            case 12:
                return GmiDetailScreenFragment.getParentView((View) obj);
            case 13:
                // Cases 13 and 14 share the CardHeaderBuilder argument type but call methods on
                // different classes, so swapping their selectors would configure the other card's
                // header.
                return NightLowCardContentProvider.buildPredictHeader((CardHeaderBuilder) obj);
            case 14:
                return DefaultPatternCardFactory.configureSettingsButton((CardHeaderBuilder) obj);
            case 15:
                // Cases 15 and 16 both take a ResourceProvider and differ only in which
                // GeneratePatternSubtitleUseCase.Subtitle variant resolves the text.
                return GeneratePatternSubtitleUseCase.Subtitle.NoData.resolveText((ResourceProvider) obj);
            case 16:
                return GeneratePatternSubtitleUseCase.Subtitle.NoLongerDetected.resolveText((ResourceProvider) obj);
            case 17:
                return ActivityPatternDetailsViewKt.ActivityPatternDetailsView$lambda$1((ActivityPatternDetailsViewModel.Action) obj);
            case 18:
                // Cases 18 and 19 both take GraphRatios, one for the graph and one for its
                // placeholder.
                return ActivityPatternGraphKt.ActivityPatternGraph$lambda$1((GraphRatios) obj);
            case 19:
                return ActivityPatternGraphKt.ActivityPatternGraphPlaceholder$lambda$1((GraphRatios) obj);
            case 20:
                return LearnMoreArticleDetailViewKt.LearnMoreArticleDetailView$lambda$1((LearnMoreArticleDetailViewModel.Action) obj);
            case 21:
                // Cases 21 to 23 belong to the session detail view and take three different
                // argument types, a Context, an Action and a RecyclerView, so the selector alone
                // fixes which one is expected.
                return ActivitySessionDetailViewKt.access$ActivitySessionDetailView$lambda$2((Context) obj);
            case 22:
                return ActivitySessionDetailViewKt.ActivitySessionDetailView$lambda$3((ActivitySessionDetailViewModel.Action) obj);
            case 23:
                return ActivitySessionDetailViewKt.access$ActivitySessionDetailView$lambda$6((RecyclerView) obj);
            case 24:
                return ComposableSingletons$PatternGraphViewKt.lambda$578024909$lambda$3((NutritionPatternDetailsViewModel.Action) obj);
            case 25:
                // Cases 25 to 28 and the default all read the same PatternViewItemData.GraphData,
                // and each extracts one part of the graph: viewport, hour lines, target range,
                // limit lines and CGM curves.
                return GraphViewAdapter.viewPortOf((PatternViewItemData.GraphData) obj);
            case 26:
                return GraphViewAdapter.hourLinesOf((PatternViewItemData.GraphData) obj);
            case 27:
                return GraphViewAdapter.targetRangeSectionOf((PatternViewItemData.GraphData) obj);
            case 28:
                return GraphViewAdapter.limitLinesOf((PatternViewItemData.GraphData) obj);
            // Because the default also catches unlisted selectors, any out-of-range value is
            // treated as a GraphData request and fails with a ClassCastException for a
            // non-GraphData argument.
            default:
                return GraphViewAdapter.cgmCurvesOf((PatternViewItemData.GraphData) obj);
        }
    }
}
