/*
 * Captures the arguments of a composable call and replays that call each time invoke receives a
 * Composer and an Integer. Six constructors copy their arguments into four Object slots plus
 * changed and defaults; two of them fix classId at 14 or 7, and the rest take it from the caller.
 * invoke switches on classId, casts each slot to the parameter type of the chosen target, and
 * passes the Composer and the int along. Every case except 18 returns its target's result as is.
 */
package com.meldalio.cgm.feature.dnd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.compose.k2_2;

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

import app.feature.support.j0_2;
import app.feature.support.qb_2;
import app.feature.support.y3_2;
import app.feature.support.y6;

import dr.e_2;

import h0.h3_2;

import h1.r_2;

import androidx.compose.foundation.lazy.LazyListState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ks.a0_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One Function2 covers many composable calls, selected by classId. The Object slots are positional
 * and their types change per case. For example, case 9 keeps an Function0 in modifier, case 17 keeps a
 * ToolbarViewComposeMenuItems there, case 13 keeps MeldaLioContainerColors in callback, and default
 * keeps a String in modifier. A constructor must fill each slot with what its case casts.
 */
public final class DndComposableLambda implements Function2 {
  /**
   * Picks the target in invoke; values 0 to 18 have their own case, and any other value goes to
   * the filter-view call in the default branch.
   */
  public final int classId;

  /**
   * Cast to Modifier in cases 0 to 16 except 9; cases 9, 17 and 18 and the default branch read
   * this slot as another type.
   */
  public final Object modifier;
  public final Object value;
  public final Object secondValue;

  /**
   * Besides the function types, case 18 reads this slot as a ComposableLambda and cases 15 and 16
   * read it as k2_2.
   */
  public final Object callback;
  /**
   * Passed unchanged to each target except in case 18, which first sets its lowest bit and then
   * runs it through updateChangedFlags.
   */
  public final int changed;

  /**
   * Passed to every target unchanged; in case 18 it goes last, after the Composer and the adjusted
   * changed value.
   */
  public final int defaults;

  /**
   * Fixes classId 14 so invoke reaches the navigation-bar call, whose parameter order, with
   * modifier first, matches this constructor's.
   */
  public DndComposableLambda(Modifier modifier, MeldaLioComponentBackground value, h3_2 secondValue,
                             Function3 callback, int changed, int defaults) {
    this.classId = 14;
    this.modifier = modifier;
    this.value = value;
    this.secondValue = secondValue;
    this.callback = callback;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Fixes classId 7; the Function1 and the LazyListState land in callback and secondValue, the
   * slots that case 7 casts them from.
   */
  public DndComposableLambda(DawnPagingViewModel.State value, Function1 callback, Modifier modifier,
                             LazyListState secondValue, int changed, int defaults) {
    this.classId = 7;
    this.value = value;
    this.callback = callback;
    this.modifier = modifier;
    this.secondValue = secondValue;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Differs from the next overload only in slots: here the Function0 goes to secondValue and the ju.e_2
   * to callback. The static argument types decide which one the compiler picks.
   */
  public DndComposableLambda(Object value, Modifier modifier, Function0 secondValue,
                             ju.e_2 callback, int changed, int defaults, int classId) {
    this.classId = classId;
    this.value = value;
    this.modifier = modifier;
    this.secondValue = secondValue;
    this.callback = callback;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Here the Function1 goes to callback and the ju.e_2 to secondValue, the reverse of the previous
   * overload.
   */
  public DndComposableLambda(Object value, Modifier modifier, Function1 callback,
                             ju.e_2 secondValue, int changed, int defaults, int classId) {
    this.classId = classId;
    this.value = value;
    this.modifier = modifier;
    this.callback = callback;
    this.secondValue = secondValue;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Argument order is value, secondValue, modifier, callback. The caller-supplied classId must
   * name a case whose casts fit what was passed, because nothing here checks it; case 3, for
   * example, needs two Strings, then a Modifier, then a Function0.
   */
  public DndComposableLambda(Object value, Object secondValue, Object modifier, Object callback,
                             int changed, int defaults, int classId) {
    this.classId = classId;
    this.value = value;
    this.secondValue = secondValue;
    this.modifier = modifier;
    this.callback = callback;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Takes the same parameter types as the previous overload plus a trailing boolean that is not
   * stored. The boolean only gives this overload its own signature, so the third and fourth
   * arguments go to callback and modifier instead of modifier and callback.
   */
  public DndComposableLambda(Object value, Object secondValue, Object callback, Object modifier,
                             int changed, int defaults, int classId, boolean z) {
    this.classId = classId;
    this.value = value;
    this.secondValue = secondValue;
    this.callback = callback;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a Composer and the second an Integer; other types throw
    // ClassCastException at these casts, and a null Integer throws NullPointerException when it is
    // unboxed.
    Composer currentComposer = (Composer) obj;
    // Each case reads the slots in its target's order, which need not match the constructor's;
    // case 1, for example, passes modifier before callback and passes secondValue last.
    switch (this.classId) {
      case 0:
        return DndWarningBottomSheetKt.recomposeDndWarningBottomSheet((UiState) this.value, (MeldaLioSheetValue) this.secondValue, (Modifier) this.modifier, (Function1) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 1:
        return AlarmProfileOverviewViewKt.recomposeAlarmProfileOverview((AlarmProfileOverviewViewModel.State) this.value, (Modifier) this.modifier, (Function1) this.callback, (Function0) this.secondValue, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 2:
        // Case 2 uses the same slots as case 1, but passes secondValue, here the Function0, before
        // callback, the Function1.
        return AlarmProfileItemKt.invokeAlarmProfileItem((AlarmProfileOverviewUiState) this.value, (Modifier) this.modifier, (Function0) this.secondValue, (Function1) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 3:
        return EditTimeBlockListItemKt.recomposeEditTimeBlockListItem((String) this.value, (String) this.secondValue, (Modifier) this.modifier, (Function0) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 4:
        return ConsentDocumentsViewKt.recomposeConsentDocumentsView((ConsentDocumentsViewState) this.value, (Modifier) this.modifier, (Function1) this.callback, (Function1) this.secondValue, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 5:
        // Here secondValue must be an e_2 of the type imported at the top, and callback a
        // Function0.
        return BolusCalculatorSettingsItemsKt.recomposeBolusCalculatorSettingsItem((String) this.value, (e_2) this.secondValue, (Function0) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 6:
        return ListDataPointItemKt.updateListDataPointItem((ListDataPointItemState) this.value, (Modifier) this.modifier, (Function0) this.secondValue, (Function0) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 7:
        // Reads exactly the four slots filled by the classId-7 constructor, so every instance
        // built by that constructor reaches this call.
        return DawnPagingViewKt.dawnPagingHeaderContent((DawnPagingViewModel.State) this.value, (Function1) this.callback, (Modifier) this.modifier, (LazyListState) this.secondValue, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 8:
        // Cases 5, 8, 9, 10, 11, 12, 15 and 16 pass the slots as value, secondValue, callback,
        // modifier, the same order in which the boolean-tagged constructor takes them.
        return QueryModifiedSinceViewKt.resultItemCardWithModifier((a0_2) this.value, (QueryModifiedSinceFilter) this.secondValue, (Function0) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 9:
        // No Modifier here: the modifier slot carries an Function0.
        return CustomTimeSpanPickerDialogKt.recomposeCustomTimeSpanPickerDialog((LocalDate) this.value, (LocalDate) this.secondValue, (Function1) this.callback, (Function0) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 10:
        return FoodTypeTagAiTaggerScreenKt.FoodTypeAiTaggerScreenContent((FoodTypeAiTaggerViewModel.State) this.value, (Function0) this.secondValue, (Function0) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 11:
        return FoodTypeEntryKt.invokeFoodTypeEntry((FoodTypeContent) this.value, (Function0) this.secondValue, (Function1) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 12:
        return FoodTypeTagItemKt.showFoodTypeTagItem((TagProvider) this.value, (FoodTypeItem) this.secondValue, (Function1) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 13:
        return MeldaLioFloatingActionButtonKt.invokeFloatingActionButton((e_2) this.value, (Function0) this.secondValue, (Modifier) this.modifier, (MeldaLioContainerColors) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 14:
        // Matches the classId-14 constructor slot for slot, with modifier passed first.
        return MeldaLioNavigationBarKt.invokeMeldaLioNavigationBar((Modifier) this.modifier, (MeldaLioComponentBackground) this.value, (h3_2) this.secondValue, (Function3) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 15:
        return OnboardingPageViewKt.recomposeCustomOnboardingPage((CustomComposeOnboardingPage) this.value, (OnboardingPageActions) this.secondValue, (k2_2) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 16:
        return OnboardingPageViewKt.recomposeDefaultOnboardingPage((DefaultOnboardingPage) this.value, (RichContent) this.secondValue, (k2_2) this.callback, (Modifier) this.modifier, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 17:
        return ToolbarViewKt.toolbarDataRecompose((ToolbarData) this.value, (Function0) this.secondValue, (ToolbarViewComposeMenuItems) this.modifier, (Function1) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
      case 18:
        // Unlike the other cases, this one ignores the Integer argument and passes
        // updateChangedFlags(changed | 1) in its place, followed by defaults; b's result is not
        // returned, so Unit.INSTANCE is returned instead.
        y3_2.b((j0_2) this.value, (y6) this.secondValue, (qb_2) this.modifier, (ComposableLambda) this.callback, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
      default:
        // Every classId outside 0 to 18, including 19 and negative values, ends here, so value and
        // modifier must both be Strings and callback must be a Function2.
        return QueryModifiedSinceFilterViewKt.recomposeQueryModifiedSinceFilterView((String) this.value, (Function0) this.secondValue, (String) this.modifier, (Function2) this.callback, this.changed, this.defaults, currentComposer, ((Integer) obj2).intValue());
    }
  }
}
