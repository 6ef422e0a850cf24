/*
 * Packs twenty different composable calls into one Function2 restart lambda. Each constructor only
 * fills four untyped slots plus the Compose flag ints. The work happens in invoke, which switches
 * on classId, casts the slots to the types that branch expects, and calls one target function with
 * the Composer and Integer that Compose passes in. Constructors place values into slots in
 * different orders, and each case reads its slots in its own order. A value therefore has to sit
 * in the exact slot its classId's case casts from, and a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package com.meldalio.cgm.feature.dnd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.l2_2;

import com.meldalio.cgm.feature.dnd.state.UiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockListItemKt;
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt;
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState;
import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsItemsKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeContent;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeItem;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.ui.base.component.MeldaLioFloatingActionButtonKt;
import com.meldalio.ui.base.component.MeldaLioNavigationBarKt;
import com.meldalio.ui.base.component.MeldaLioSheetValue;
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;
import com.meldalio.ui.components.onboarding.custompage.CustomComposeOnboardingPage;
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage;
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions;
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewKt;
import com.meldalio.ui.components.onboarding.view.state.RichContent;
import com.meldalio.ui.components.toolbar.ToolbarData;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewComposeMenuItems;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.picker.i0_2;
import app.picker.qb_2;
import app.picker.x3_2;
import app.picker.z6_2;

import icon.e_2;

import h0.i3_2;

import app.dispatch6.r_2;

import androidx.compose.foundation.lazy.LazyListState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import data.source.a0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda shared by several composables; {@code classId} selects which one is called.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 18 each have a case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int classId;
    /**
     * The four slots have no fixed meaning; their type depends on classId, for example first holds
     * a MeldaLioComponentBackground in case 14, and there it is passed as the second argument.
     */
    public final Object first;
    public final Object second;
    /**
     * Most cases read a Modifier from third, but case 9 casts it to Function0 and case 17 to
     * ToolbarViewComposeMenuItems, so third cannot be assumed to be a Modifier.
     */
    public final Object third;
    /**
     * Usually a callback, but case 13 casts it to MeldaLioContainerColors and case 18 to
     * ComposableLambda.
     */
    public final Object fourth;
    // Compose $changed and $default flags forwarded to the target composable.
    public final int changed;
    /**
     * Passed through untouched to every target, while changed is altered only in case 18.
     */
    public final int defaults;

    /**
     * Unlike the seven-argument constructor, the third argument is stored in fourth and the fourth
     * in third; a case 9 lambda built here would take the Function1 before the Function0, since
     * invoke reads the Function1 from fourth and the Function0 from third.
     */
    public ComposableDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3, boolean z) {
        this.classId = i3;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores the arguments in plain slot order, so callers pass them in slot order rather than the
     * target's parameter order; for case 5 the Modifier goes third although invokeTextItem takes
     * it last.
     */
    public ComposableDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Puts the Modifier in third and the Function1 in fourth, the slots where cases 0, 1, 2, 4, 7,
     * 11 and 12 read those types; the lu.e_2 value goes to second.
     */
    public ComposableDispatchLambda(Object obj, Modifier modifier, Function1 function1, lu.e_2 callback, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.third = modifier;
        this.fourth = function1;
        this.second = callback;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Puts the Function0 in second and the Modifier in third, the slots where cases 1, 2, 6, 10,
     * 11 and 13 read those types; the lu.e_2 value goes to fourth.
     */
    public ComposableDispatchLambda(Object obj, Modifier modifier, Function0 function0, lu.e_2 callback, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.third = modifier;
        this.second = function0;
        this.fourth = callback;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case except 18 returns the target's result directly and hands over obj2 as an
        // Integer; each case casts the slots and reorders them into the target's parameter order.
        switch (this.classId) {
            case 0:
                UiState uiState = (UiState) this.first;
                MeldaLioSheetValue meldaLioSheetValue = (MeldaLioSheetValue) this.second;
                Modifier modifier = (Modifier) this.third;
                Function1 function1 = (Function1) this.fourth;
                return DndWarningBottomSheetKt.DndWarningBottomSheetInternal(uiState, meldaLioSheetValue, modifier, function1, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                AlarmProfileOverviewViewModel.State state = (AlarmProfileOverviewViewModel.State) this.first;
                Modifier modifier2 = (Modifier) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function0 function02 = (Function0) this.second;
                return AlarmProfileOverviewViewKt.alarmProfileOverviewViewWrapper(state, modifier2, function12, function02, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 2:
                AlarmProfileOverviewUiState alarmProfileOverviewUiState = (AlarmProfileOverviewUiState) this.first;
                Modifier modifier3 = (Modifier) this.third;
                Function0 function03 = (Function0) this.second;
                Function1 function13 = (Function1) this.fourth;
                return AlarmProfileItemKt.invokeAlarmProfileItem(alarmProfileOverviewUiState, modifier3, function03, function13, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 3:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Function0 function04 = (Function0) this.fourth;
                return EditTimeBlockListItemKt.invokeEditTimeBlockListItem(str, str2, modifier4, function04, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 4:
                ConsentDocumentsViewState consentDocumentsViewState = (ConsentDocumentsViewState) this.first;
                Modifier modifier5 = (Modifier) this.third;
                Function1 function14 = (Function1) this.fourth;
                Function1 function15 = (Function1) this.second;
                return ConsentDocumentsViewKt.invokeConsentDocumentsView(consentDocumentsViewState, modifier5, function14, function15, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 5:
                String str3 = (String) this.first;
                e_2 iconData = (e_2) this.second;
                Function0 function05 = (Function0) this.fourth;
                // The Modifier is read from third but passed last, after the Function0, the same
                // reordering cases 8, 10, 11 and 12 do.
                return BolusCalculatorSettingsItemsKt.invokeTextItem(str3, iconData, function05, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 6:
                return ListDataPointItemKt.renderItem((ListDataPointItemState) this.first, (Modifier) this.third, (Function0) this.second, (Function0) this.fourth, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 7:
                DawnPagingViewModel.State state2 = (DawnPagingViewModel.State) this.first;
                Function1 function16 = (Function1) this.fourth;
                Modifier modifier6 = (Modifier) this.third;
                LazyListState cardScope = (LazyListState) this.second;
                // Example with the case 7 constructor below: state, fn, modifier and scope go to
                // first, fourth, third and second, and are read back from those slots here, so the
                // target receives them in constructor order.
                return DawnPagingViewKt.dawnPagingHeaderComposable(state2, function16, modifier6, cardScope, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 8:
                a0_2 dawnDataPointRecord = (a0_2) this.first;
                QueryModifiedSinceFilter queryModifiedSinceFilter = (QueryModifiedSinceFilter) this.second;
                Function0 function06 = (Function0) this.fourth;
                return QueryModifiedSinceViewKt.queryModifiedSinceFilterContent(dawnDataPointRecord, queryModifiedSinceFilter, function06, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 9:
                LocalDate localDate = (LocalDate) this.first;
                LocalDate localDate2 = (LocalDate) this.second;
                Function1 function17 = (Function1) this.fourth;
                Function0 function07 = (Function0) this.third;
                // Here third is a Function0, not a Modifier, and no Modifier is passed to the
                // target.
                return CustomTimeSpanPickerDialogKt.reportDatePickerWrapper(localDate, localDate2, function17, function07, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 10:
                FoodTypeAiTaggerViewModel.State state3 = (FoodTypeAiTaggerViewModel.State) this.first;
                Function0 function08 = (Function0) this.second;
                Function0 function09 = (Function0) this.fourth;
                return FoodTypeTagAiTaggerScreenKt.foodTypeAiTaggerContent(state3, function08, function09, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 11:
                FoodTypeContent foodTypeContent = (FoodTypeContent) this.first;
                Function0 function010 = (Function0) this.second;
                Function1 function18 = (Function1) this.fourth;
                return FoodTypeEntryKt.foodTypeEntryContent(foodTypeContent, function010, function18, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 12:
                TagProvider tagProvider = (TagProvider) this.first;
                FoodTypeItem foodTypeItem = (FoodTypeItem) this.second;
                Function1 function19 = (Function1) this.fourth;
                return FoodTypeTagItemKt.invokeFoodTypeTagItem(tagProvider, foodTypeItem, function19, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 13:
                // Slots are passed in plain order first to fourth, with fourth cast to
                // MeldaLioContainerColors.
                return MeldaLioFloatingActionButtonKt.floatingActionButtonContent((e_2) this.first, (Function0) this.second, (Modifier) this.third, (MeldaLioContainerColors) this.fourth, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 14:
                // The only case that unboxes obj2 with intValue, so obj2 must be a non-null
                // Integer here; the Modifier from third goes first and the background from first
                // second.
                return MeldaLioNavigationBarKt.navigationBarContent((Modifier) this.third, (MeldaLioComponentBackground) this.first, (i3_2) this.second, (Function3) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Cases 15 and 16 call the same file's functions with different page types in
                // first, and both pass the l2_2 value from fourth before the Modifier.
                return OnboardingPageViewKt.customComposeOnboardingPageUnit((CustomComposeOnboardingPage) this.first, (OnboardingPageActions) this.second, (l2_2) this.fourth, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 16:
                return OnboardingPageViewKt.defaultOnboardingPageUnit((DefaultOnboardingPage) this.first, (RichContent) this.second, (l2_2) this.fourth, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 17:
                ToolbarData toolbarData = (ToolbarData) this.first;
                Function0 function011 = (Function0) this.second;
                // third carries the menu items here, and no Modifier is passed.
                ToolbarViewComposeMenuItems toolbarViewComposeMenuItems = (ToolbarViewComposeMenuItems) this.third;
                Function1 function110 = (Function1) this.fourth;
                return ToolbarViewKt.toolbarViewContent(toolbarData, function011, toolbarViewComposeMenuItems, function110, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 18:
                i0_2 firstValue = (i0_2) this.first;
                z6_2 secondValue = (z6_2) this.second;
                qb_2 thirdValue = (qb_2) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                // obj2 is not used: changed is ORed with 1 and run through Compose's
                // updateChangedFlags, and defaults comes after the Composer; for changed 6 the
                // value handed to updateChangedFlags is 7.
                x3_2.b(firstValue, secondValue, thirdValue, composableLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                // The call's result is not returned, so Unit.INSTANCE is given back to satisfy
                // Function2's Object result.
                return Unit.INSTANCE;
            default:
                // Catches classId 19 and any value not listed above, reading the slots as String,
                // Function0, String and Function2.
                return QueryModifiedSinceFilterViewKt.pickerDialogWrapper((String) this.first, (Function0) this.second, (String) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Fixes classId to 14 and stores each argument in the slot case 14 reads, so the target gets
     * them in this constructor's order.
     */
    public ComposableDispatchLambda(Modifier modifier, MeldaLioComponentBackground background, i3_2 insets, Function3 content, int i, int i2) {
        this.classId = 14;
        this.third = modifier;
        this.first = background;
        this.second = insets;
        this.fourth = content;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId to 7 with the slot layout case 7 expects, so callers of this form need not
     * know the slot mapping.
     */
    public ComposableDispatchLambda(DawnPagingViewModel.State state, Function1 function1, Modifier modifier, LazyListState cardScope, int i, int i2) {
        this.classId = 7;
        this.first = state;
        this.fourth = function1;
        this.third = modifier;
        this.second = cardScope;
        this.changed = i;
        this.defaults = i2;
    }
}
