/*
 * Packs the arguments of a composable call into three Object slots and two int flag words, so the
 * call can be rerun later through invoke with a fresh Composer. The five typed constructors each
 * fix the selector and place their arguments in the slots that their case reads. The general
 * constructor leaves the slot types to the caller. Most cases forward to a recompose function.
 * Cases 11 and 12 and the default branch build their flags and call their target directly, then
 * return Unit.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.components.g_2;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewKt;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewState;
import com.meldalio.logbook.feature.settings.SettingsFragmentTabRowKt;
import com.meldalio.logbook.feature.settings.SettingsPage;
import com.meldalio.logbook.feature.settings.TabsList;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel;
import com.meldalio.logbook.features.editentry.activity.ActivityTypeContent;
import com.meldalio.logbook.features.editentry.activity.ActivityTypeEntryKt;
import com.meldalio.ui.base.component.MeldaLioBadgeKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionKt;
import com.meldalio.ui.base.component.MeldaLioProgressIndicatorKt;
import com.meldalio.ui.base.component.MeldaLioTooltipKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.picker.ab_2;
import app.picker.ca_2;
import app.picker.db_2;
import app.picker.i0_2;
import app.picker.qb_2;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.lazy.q_2;
import compose.lazy.r0_2;

import m0.y_2;

import app.compose5.d_2;

import app.common.b_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recompose lambdas of several composables; $tmp0_rcvr selects which one is invoked.
public final class TooltipRecomposeBlock implements Function2 {
   /**
    * $changed and $changed1 are the flag words forwarded to the selected call. For selector 12,
    * $changed carries the item index instead.
    */
   public final int $changed;
   public final int $changed1;
   /**
    * The Object slots have no fixed type. Each case casts them to what its target takes, so
    * $isVisible is a Function0 in case 0 but a Modifier in case 2. A wrong type throws
    * ClassCastException only when invoke runs.
    */
   public final Object $isVisible;
   public final Object $state;
   public final Object $text;
   public final int $tmp0_rcvr;

   /**
    * General constructor for the selectors that have no typed one. For example, selector 1 needs a
    * SettingsPage, a TabsList and a Function1, in the order state, text, isVisible.
    */
   public TooltipRecomposeBlock(Object state, Object text, Object isVisible, int changed, int changed1, int selector) {
      this.$tmp0_rcvr = selector;
      this.$state = state;
      this.$text = text;
      this.$isVisible = isVisible;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * The tooltip goes to $text and the label to $state, the reverse of the parameter order,
    * because case 10 reads them from those slots.
    */
   public TooltipRecomposeBlock(g_2 tooltip, String label, Modifier modifier, int changed, int changed1) {
      this.$tmp0_rcvr = 10;
      this.$text = tooltip;
      this.$state = label;
      this.$isVisible = modifier;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Content, onClick and modifier go to $state, $isVisible and $text, the slots that case 6 casts
    * them from.
    */
   public TooltipRecomposeBlock(ActivityTypeContent content, Function0 onClick, Modifier modifier, int changed, int changed1) {
      this.$tmp0_rcvr = 6;
      this.$state = content;
      this.$isVisible = onClick;
      this.$text = modifier;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   public TooltipRecomposeBlock(Function0 onClick, Modifier modifier, MeldaLioComponentFeedbackState feedbackState, int changed, int changed1) {
      this.$tmp0_rcvr = 9;
      this.$isVisible = onClick;
      this.$state = modifier;
      this.$text = feedbackState;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * The index is kept in $changed, which case 12 passes to q_2.d as its second argument. The
    * flags word goes to $changed1.
    */
   public TooltipRecomposeBlock(Object key, int index, r0_2 scope, d_2 content, int changed1) {
      this.$tmp0_rcvr = 12;
      this.$state = key;
      this.$changed = index;
      this.$text = scope;
      this.$isVisible = content;
      this.$changed1 = changed1;
   }

   // The second flags argument is not stored.
   public TooltipRecomposeBlock(int changed, int extraFlags, int changed1, Modifier modifier, ca_2 style, db_2 model) {
      // Model, modifier and style go to $state, $text and $isVisible, matching the casts in case
      // 11.
      this.$tmp0_rcvr = 11;
      this.$state = model;
      this.$text = modifier;
      this.$isVisible = style;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      // Selectors 0 to 14 have their own case. Any other value, including a negative one, falls to
      // the default branch.
      switch (this.$tmp0_rcvr) {
         case 0:
            // Each forwarding case passes both stored flag words plus the flags given to invoke,
            // which must be a boxed Integer.
            result = PenInsulinDawnTestViewKt.recomposeTextWithAction((String)this.$state, (String)this.$text, (Function0)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 1:
            result = SettingsFragmentTabRowKt.recomposeSettingsTabRow((SettingsPage)this.$state, (TabsList)this.$text, (Function1)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 2:
            result = SimplifiedSettingsPagerViewKt.recomposeSimplifiedSettingsPager((y_2)this.$state, (SimplifiedSettingsViewModel.State)this.$text, (Modifier)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 3:
            result = BgMeterAndCgmSensorPageContentKt.recomposeBgMeterAndCgmSensorPageContent((BgMeterAndCgmSensorPageViewModel.State)this.$state, (Function1)this.$text, (Function1)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 4:
            result = BgMeterPageContentKt.recomposeBgMeterPageContent((BgMeterPageViewModel.State)this.$state, (Modifier)this.$text, (Function1)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 5:
            result = CgmSensorPageContentKt.recomposeCgmSensorPageContent((CgmSensorPageViewModel.State)this.$state, (Modifier)this.$text, (Function1)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 6:
            result = ActivityTypeEntryKt.recomposeActivityTypeEntry((ActivityTypeContent)this.$state, (Function0)this.$isVisible, (Modifier)this.$text, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 7:
            result = MeldaLioBadgeKt.recomposeMeldaLioBadge((Function3)this.$state, (Modifier)this.$text, (Function3)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 8:
            result = MeldaLioListItemSectionKt.recomposeMeldaLioListItemSection((Modifier)this.$state, (LazyListState)this.$text, (Function1)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         // The selector-9 constructor puts onClick in $isVisible and the Modifier in $state. The
         // target's first two arguments therefore come from those slots, in that order.
         case 9:
            result = MeldaLioProgressIndicatorKt.recomposeMeldaLioProgressIndicator((Function0)this.$isVisible, (Modifier)this.$state, (MeldaLioComponentFeedbackState)this.$text, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 10:
            result = MeldaLioTooltipKt.recomposeMeldaLioTooltip((g_2)this.$text, (String)this.$state, (Modifier)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 11:
            ((Number)changed).intValue();
            // These flags come from the constant 1, not from either stored word. The stored
            // $changed and $changed1 are passed to ab_2.l as separate arguments.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            ab_2.l(this.$changed, flags, this.$changed1, (Composer)composer, (Modifier)this.$text, (ca_2)this.$isVisible, (db_2)this.$state);
            // The direct call's own result is not used, so invoke returns Unit.INSTANCE.
            result = Unit.INSTANCE;
            break;
         case 12:
            ((Number)changed).intValue();
            // ORing 1 into $changed1 sets its lowest bit before updateChangedFlags adjusts the
            // value. For example, a stored 6 becomes 7. The result replaces the flags that invoke
            // received.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            q_2.d(this.$state, this.$changed, (r0_2)this.$text, (d_2)this.$isVisible, (Composer)composer, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 13:
            result = QueryModifiedSinceFilterViewKt.recomposeQueryModifiedSinceFilterView((QueryModifiedSinceViewModel.State)this.$state, (Function1)this.$text, (Modifier)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         case 14:
            result = LogbookRegulatoryViewKt.recomposeLogbookRegulatoryView((LogbookRegulatoryViewState)this.$state, (Modifier)this.$text, (Function0)this.$isVisible, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
            break;
         // Here $changed, not $changed1, is ORed with 1 and adjusted, while $changed1 goes through
         // unchanged as the last argument. For example, stored values 4 and 2 reach b_2.f as
         // updateChangedFlags(5) and 2.
         default:
            ((Number)changed).intValue();
            b_2.f((qb_2)this.$state, (i0_2)this.$text, (d_2)this.$isVisible, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
