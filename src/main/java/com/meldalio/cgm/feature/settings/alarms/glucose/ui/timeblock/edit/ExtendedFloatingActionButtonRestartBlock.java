/*
 * Packs the arguments of one of four composable calls into a single Function2, so that Compose can
 * call it again later with a new composer and new flags. Each constructor writes its arguments
 * into shared Object fields and sets selector to a fixed value from 0 to 3. On invoke, the fields
 * are cast back to the types that constructor stored, and the matching composable is called. Which
 * field holds which value depends on the selector: for example, modifier holds a TextStyle2 when
 * selector is 2.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import support.SupportComposables;
import support.SupportLabel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.ui.base.component.MeldaLioFloatingActionButtonKt;
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt;

import icon.Icon2;

import style.SupportStyle;

import compose.ComposeHelpersKt;

import text.TextStyle2;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composable.ComposableContent;

// Re-invokes one of several composables with its captured arguments; the selector picks which one.
public final class ExtendedFloatingActionButtonRestartBlock implements Function2 {
   /**
    * Set by the constructor that was used: 0 is the time-block dialog content, 1 the extended
    * floating action button, 2 the alert dialog text and 3 the support content. The branch in
    * invoke is chosen from this value.
    */
   public final int selector;
   public final Object modifier;
   public final boolean enabled;
   public final Object text;
   public final Object value;
   public final Object extra;
   public final Function0 action;
   /**
    * For selectors 0 to 2, changed and defaults are forwarded unchanged. Only the selector-3
    * branch alters changed before making its call.
    */
   public final int changed;
   public final int defaults;

   public ExtendedFloatingActionButtonRestartBlock(Function0 action, Modifier modifier, boolean enabled, SupportLabel label, SupportStyle style, ComposableContent content, int changed, int defaults) {
      this.selector = 3;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.text = label;
      this.value = style;
      this.extra = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Stores the TextStyle2 in modifier and secondaryAction in extra. The selector-2 branch must
    * cast them back out of those same fields.
    */
   public ExtendedFloatingActionButtonRestartBlock(AlertDialogData.Text dialogText, String text, Function0 action, boolean enabled, TextStyle2 textStyle, Function0 secondaryAction, int changed, int defaults) {
      this.selector = 2;
      this.value = dialogText;
      this.text = text;
      this.action = action;
      this.enabled = enabled;
      this.modifier = textStyle;
      this.extra = secondaryAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   public ExtendedFloatingActionButtonRestartBlock(String text, Icon2 icon, Function0 action, Modifier modifier, boolean enabled, MeldaLioContainerColors colors, int changed, int defaults) {
      this.selector = 1;
      this.text = text;
      this.value = icon;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.extra = colors;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * onChange goes into extra and is cast back to Function1 in case 0.
    */
   public ExtendedFloatingActionButtonRestartBlock(String text, LocalTime time, boolean enabled, Modifier modifier, Function1 onChange, Function0 action, int changed, int defaults) {
      this.selector = 0;
      this.text = text;
      this.value = time;
      this.enabled = enabled;
      this.modifier = modifier;
      this.extra = onChange;
      this.action = action;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Any selector other than 0, 1 or 2 takes the default branch, which reads the fields in the
      // layout that the selector-3 constructor stored.
      switch(this.selector) {
      case 0:
         return EditTimeBlockDialogKt.EditTimeBlockDialogContent((String)this.text, (LocalTime)this.value, this.enabled, (Modifier)this.modifier, (Function1)this.extra, this.action, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 1:
         return MeldaLioFloatingActionButtonKt.invokeExtendedFloatingActionButton((String)this.text, (Icon2)this.value, this.action, (Modifier)this.modifier, this.enabled, (MeldaLioContainerColors)this.extra, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 2:
         return MeldaLioAlertDialogKt.invokeAlertDialogText((AlertDialogData.Text)this.value, (String)this.text, this.action, this.enabled, (TextStyle2)this.modifier, (Function0)this.extra, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      default:
         // Only this branch sets the lowest bit of changed and passes the result through
         // updateChangedFlags itself; for example, changed 6 becomes 7 before the helper runs. It
         // also calls SupportContent directly and returns Unit, rather than forwarding the
         // callee's result.
         int updatedChanged = ComposeHelpersKt.updateChangedFlags(this.changed | 1);
         SupportComposables.SupportContent(this.action, (Modifier)this.modifier, this.enabled, (SupportLabel)this.text, (SupportStyle)this.value, (ComposableContent)this.extra, (Composer)composer, updatedChanged, this.defaults);
         return Unit.INSTANCE;
      }
   }
}
