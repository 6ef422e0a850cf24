/*
 * Turns one class into many single-argument functions. Each instance carries a fixed classId, and
 * invoke casts its argument to the type the selected target expects and returns that target's
 * result unchanged. The targets cover duration-formatter entry setup, web-view settings,
 * bottom-sheet action and sheet-state handlers, card headers, subtitle text lookup, pattern detail
 * handlers and graph-adapter pieces. An instance holds nothing but its classId, so it routes the
 * same way on every call.
 */
package com.meldalio.cgm.feature.deviceoverview.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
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
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ComposableSingletons$PatternGraphViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter;
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;
import com.meldalio.ui.base.component.MeldaLioSheetValue;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.graph.api.entity.GraphRatios;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; it is final and set once in the constructor, so an instance
     * never switches targets.
     */
    public final int classId;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj without a check, so an argument of the wrong type throws
        // ClassCastException before the target runs; for example, id 4 given a View instead of a
        // WebSettings fails at the cast.
        switch (this.classId) {
            // Ids 0 to 3 share one factory: 0, 1 and 2 each fill a single
            // ConfigurationEntryBuilder, while 3 takes the whole Entries object.
            case 0: return ExpiresInDurationFormatterConfigurationFactory.configureMinutesEntry((ConfigurationEntryBuilder) obj);
            case 1: return ExpiresInDurationFormatterConfigurationFactory.configureHoursAndMinutesEntry((ConfigurationEntryBuilder) obj);
            case 2: return ExpiresInDurationFormatterConfigurationFactory.configureDaysEntry((ConfigurationEntryBuilder) obj);
            case 3: return ExpiresInDurationFormatterConfigurationFactory.configureEntries((Entries) obj);
            case 4: return FaqFragment.configureWebSettings((WebSettings) obj);
            // Ids 5 and 6 both go to the same bottom-sheet helper, one taking an Action and the
            // other a MeldaLioSheetValue.
            case 5: return DndWarningBottomSheetKt.handleAction((DndOverrideStateViewModel.Action) obj);
            case 6: return DndWarningBottomSheetKt.onSheetValueChange((MeldaLioSheetValue) obj);
            case 7: return GmiDetailScreenFragment.onViewClick((View) obj);
            case 8: return NightLowCardContentProvider.buildHeader((CardHeaderBuilder) obj);
            case 9: return DefaultPatternCardFactory.buildHeader((CardHeaderBuilder) obj);
            // Ids 10 and 11 take a ResourceProvider and return whatever the chosen subtitle's
            // resolveText returns.
            case 10: return GeneratePatternSubtitleUseCase.Subtitle.NoData.resolveText((ResourceProvider) obj);
            case 11: return GeneratePatternSubtitleUseCase.Subtitle.NoLongerDetected.resolveText((ResourceProvider) obj);
            case 12: return ActivityPatternDetailsViewKt.handleAction((ActivityPatternDetailsViewModel.Action) obj);
            case 13: return ActivityPatternGraphKt.applyGraphRatios((GraphRatios) obj);
            case 14: return ActivityPatternGraphKt.adjustGraphRatios((GraphRatios) obj);
            case 15: return LearnMoreArticleDetailViewKt.ignoreAction((LearnMoreArticleDetailViewModel.Action) obj);
            case 16: return ActivitySessionDetailViewKt.createLogbookRecyclerView((Context) obj);
            case 17: return ActivitySessionDetailViewKt.consumeAction((ActivitySessionDetailViewModel.Action) obj);
            case 18: return ActivitySessionDetailViewKt.clearAdapter((RecyclerView) obj);
            case 19: return ActivityTirPatternDetailsViewKt.handleAction((ActivityTirPatternDetailsViewModel.Action) obj);
            case 20: return ComposableSingletons$PatternGraphViewKt.handleAction((NutritionPatternDetailsViewModel.Action) obj);
            // Ids 21 to 29 all take the same PatternViewItemData.GraphData, so one GraphData can
            // be fed through several instances, one per graph part.
            case 21: return GraphViewAdapter.viewPort((PatternViewItemData.GraphData) obj);
            case 22: return GraphViewAdapter.hourLines((PatternViewItemData.GraphData) obj);
            case 23: return GraphViewAdapter.targetRangeSection((PatternViewItemData.GraphData) obj);
            case 24: return GraphViewAdapter.limitLines((PatternViewItemData.GraphData) obj);
            case 25: return GraphViewAdapter.cgmCurves((PatternViewItemData.GraphData) obj);
            case 26: return GraphViewAdapter.outOfBoundsIndicators((PatternViewItemData.GraphData) obj);
            case 27: return GraphViewAdapter.markers((PatternViewItemData.GraphData) obj);
            case 28: return GraphViewAdapter.minimumGraphMargins((PatternViewItemData.GraphData) obj);
            // Id 29 lands here, and so does every id outside 0 to 28, including negative ones;
            // such an id still casts obj to GraphData and calls isLoading.
            default: return GraphViewAdapter.isLoading((PatternViewItemData.GraphData) obj);
        }
    }

    /**
     * The id is stored as given with no range check, and it alone fixes which case invoke runs;
     * for example, new DispatchingFunction(13) always calls applyGraphRatios.
     */
    public DispatchingFunction(int i) {
        this.classId = i;
    }
}
