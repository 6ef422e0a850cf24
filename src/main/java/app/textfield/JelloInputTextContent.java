/*
 * Composes the Jello input text field. Semantics that merge descendants and two test tags are put
 * on the caller's modifier, then a b0_2.a layout is emitted with JelloInputTextLayoutContent as
 * content and a TextFieldMeasurePolicy as measure policy. The content-tracker state goes both to
 * the policy and to the content. The remeasure state goes to the policy and, through the
 * onHelpersChanged lambda, to the content, so measurement and content share them. Every stored
 * field except $modifier is forwarded to JelloInputTextLayoutContent.
 */
package app.textfield;

import app.layout.measure.o_2;
import app.layout.measure.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme2.JelloDimens;

import app.ui.button.ComposeLambdas;

import app.picker.p5_2;
import app.picker.qb_2;
import app.picker.s9_2;


import h0.w2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.r_2;
import app.dispatch6.t1_2;
import app.dispatch6.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.g0_2;
import m3.x_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;

import u2.b0_2;
import u2.v0_2;

import ui.modifier.ModifierUtils;

import x2.l1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * Body of the input text field. It builds a remembered semantics lambda and test tags, then a
 * constraint-style layout whose helper objects are read through k0 and built only when k0 returns
 * Composer.Companion.getEmpty().
 */
public final class JelloInputTextContent implements Function2 {
   public final Modifier $modifier;
   public final String $tag;
   public final boolean $enabled;
   public final qb_2 $textState;
   /**
    * Holds the constructor's fixedHeight argument; see the assignments below.
    */
   public final long $interactionState;
   public final JelloDimens $colors;
   public final int $maxLength;
   public final x_2 $type;
   public final Function1 $textListener;
   public final boolean $singleLine;
   public final boolean $state;
   public final String $label;
   public final Function0 $callback;
   public final String $placeholderText;
   public final Function2 $leadingContent;
   public final Function2 $trailingContent;
   public final boolean $showIcon;
   public final g0_2 $fieldColors;
   public final p0_2 $fieldTextStyle;
   public final KeyboardActions $fieldShape;
   public final int $trailingLabelSpacing;
   public final MutableInteractionSource $fieldState;
   public final s9_2 $colorsSpec;
   public final boolean $focused;
   public final String $helperText;
   /**
    * Holds the constructor's interactionState argument, not its fixedHeight.
    */
   public final long $fixedHeight;
   public final String $errorText;

   public JelloInputTextContent(Modifier modifier,
                                String tag,
                                boolean enabled,
                                qb_2 textState,
                                long fixedHeight,
                                JelloDimens colors,
                                int maxLength,
                                x_2 type,
                                Function1 textListener,
                                boolean singleLine,
                                boolean state,
                                String label,
                                Function0 onClick,
                                String placeholderText,
                                Function2 leadingContent,
                                Function2 trailingContent,
                                boolean showIcon,
                                g0_2 fieldColors,
                                p0_2 fieldTextStyle,
                                KeyboardActions fieldShape,
                                int trailingLabelSpacing,
                                MutableInteractionSource fieldState,
                                s9_2 colorsSpec,
                                boolean focused,
                                String helperText,
                                long interactionState,
                                String errorText) {
      $modifier = modifier;
      $tag = tag;
      $enabled = enabled;
      $textState = textState;
      // fixedHeight is stored in $interactionState, and further down interactionState is stored in
      // $fixedHeight. invoke passes $interactionState right after $textState and $fixedHeight just
      // before $errorText.
      $interactionState = fixedHeight;
      $colors = colors;
      $maxLength = maxLength;
      $type = type;
      $textListener = textListener;
      $singleLine = singleLine;
      $state = state;
      $label = label;
      $callback = onClick;
      $placeholderText = placeholderText;
      $leadingContent = leadingContent;
      $trailingContent = trailingContent;
      $showIcon = showIcon;
      $fieldColors = fieldColors;
      $fieldTextStyle = fieldTextStyle;
      $fieldShape = fieldShape;
      $trailingLabelSpacing = trailingLabelSpacing;
      $fieldState = fieldState;
      $colorsSpec = colorsSpec;
      $focused = focused;
      $helperText = helperText;
      $fixedHeight = interactionState;
      $errorText = errorText;
   }

   @Override
   public final Object invoke(Object $composer, Object $invalid) {
      Composer composer = (Composer) $composer;
      ComposerImpl skipping;
      // Skips the whole body only when the two low bits of $invalid equal 2 and S() returns true;
      // for example 2 or 6 can skip, while 0, 1 or 3 always compose.
      if ((((Number) $invalid).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).S()) {
         skipping.skipToGroupEnd();
      } else {
         ComposerImpl impl = (ComposerImpl) composer;
         // This A0 is matched by the v(false) after the cast. ComposeLambdas(3) is built only when
         // k0 returns Composer.Companion.getEmpty(), and is then passed to M0.
         impl.startReplaceGroup(1849434622);
         // Compose matches remembered values by their position in the group, so this read must
         // stay the first one in this group.
         Object semanticsValue = impl.rememberedValue();
         // Read once and compared by identity against every remember slot below.
         x0_2 empty = Composer.Companion.getEmpty();
         if (semanticsValue == empty) {
            semanticsValue = new ComposeLambdas(3);
            impl.updateRememberedValue(semanticsValue);
         }
         Function1 semanticsProperties = (Function1) semanticsValue;
         impl.endReplaceGroup();
         // The merging semantics come first in the chain, ahead of $modifier, and the combined
         // modifier then goes through w2_2.b before both tags are added.
         Modifier modifierClearFocus = ModifierUtils.withTestTag$default(
             w2_2.b(SemanticsModifierKt.semantics(Modifier.Companion, true, semanticsProperties).then($modifier), p5_2.c, 0.0F, 2),
             "test-tag-jello-input-text", "cid-jello-input-text", null, 12);
         // Constraint layout: measurer, scope, remeasure flag, constraint set and content tracker.
         impl.startReplaceGroup(-1003410150);
         impl.startReplaceGroup(212064437);
         impl.endReplaceGroup();
         // The Density is used only when the measurer is first created; the measurer slot has no
         // key, so a later density change does not rebuild it.
         Density density = (Density) impl.consume(l1_2.h);
         // These five remember slots are read in a fixed order on every pass; reordering or
         // inserting one would hand each slot another slot's object.
         Object measurerValue = impl.rememberedValue();
         if (measurerValue == empty) {
            measurerValue = new s_2(density);
            impl.updateRememberedValue(measurerValue);
         }
         s_2 measurer = (s_2) measurerValue;
         Object scopeValue = impl.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = new a4.k();
            impl.updateRememberedValue(scopeValue);
         }
         a4.k layoutScope = (a4.k) scopeValue;
         // A MutableState starting at Boolean.FALSE; it is given to the measure policy and to the
         // b2.b_2 helpers lambda.
         Object remeasureValue = impl.rememberedValue();
         if (remeasureValue == empty) {
            remeasureValue = r_2.r(Boolean.FALSE);
            impl.updateRememberedValue(remeasureValue);
         }
         MutableState remeasureRequester = (MutableState) remeasureValue;
         // Built from the scope remembered just above, so this slot must be read after the scope
         // slot.
         Object constraintSetValue = impl.rememberedValue();
         if (constraintSetValue == empty) {
            constraintSetValue = new o_2(layoutScope);
            impl.updateRememberedValue(constraintSetValue);
         }
         o_2 constraintSet = (o_2) constraintSetValue;
         // The tracker is a t1_2 holding Unit and built with x0_2.c; once stored, later passes
         // reuse the same instance.
         Object trackerValue = impl.rememberedValue();
         if (trackerValue == empty) {
            Unit unit = Unit.INSTANCE;
            x0_2 neverEqual = x0_2.c;
            t1_2 tracker = new t1_2(unit, neverEqual);
            impl.updateRememberedValue(tracker);
            trackerValue = tracker;
         }
         MutableState contentTracker = (MutableState) trackerValue;
         // changedInstance compares by identity, and the measurer is remembered without a key, so
         // it stays the same object. changed(257) compares a constant that TextFieldMeasurePolicy
         // also passes to s_2.f as flags. After the first pass the policy is therefore reused.
         boolean policyChanged = impl.changedInstance(measurer) | impl.changed(257);
         Object policyValue = impl.rememberedValue();
         if (policyChanged || policyValue == empty) {
            // The argument order maps contentTracker to contentState, measurer to measureHelper,
            // constraintSet to offsetsProvider and remeasureRequester to intrinsicsState.
            policyValue = new TextFieldMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester);
            impl.updateRememberedValue(policyValue);
         }
         v0_2 measurePolicy = (v0_2) policyValue;
         Object helpersValue = impl.rememberedValue();
         // Unlike the policy, the helpers lambda has no key. It is built only when k0 returns
         // Composer.Companion.getEmpty(), whatever the measurer.
         if (helpersValue == empty) {
            // Receives 3, the remeasure state and the constraint set, and is handed to the content
            // as onHelpersChanged.
            helpersValue = new b2.b_2(3, remeasureRequester, constraintSet);
            impl.updateRememberedValue(helpersValue);
         }
         Function0 onHelpersChanged = (Function0) helpersValue;
         // This second changedInstance(measurer) uses a slot of its own, separate from the one
         // checked for the policy.
         boolean measurerChanged = impl.changedInstance(measurer);
         Object designInfoValue = impl.rememberedValue();
         if (measurerChanged || designInfoValue == empty) {
            designInfoValue = new a2.g_2(measurer, 8);
            impl.updateRememberedValue(designInfoValue);
         }
         // The design-info lambda goes on the outer modifier as non-merging semantics. The content
         // lambda is wrapped by r1.k.d with key 1200550679 and the composer, and 48 is passed as
         // given.
         b0_2.a(SemanticsModifierKt.semantics(modifierClearFocus, false, (Function1) designInfoValue),
             r1.k.d(1200550679,
                 new JelloInputTextLayoutContent(contentTracker, layoutScope, onHelpersChanged, $tag, $enabled,
                     $textState, $interactionState, $colors, $maxLength, $type, $textListener, $singleLine, $state,
                     $label, $callback, $placeholderText, $leadingContent, $trailingContent, $showIcon, $fieldColors,
                     $fieldTextStyle, $fieldShape, $trailingLabelSpacing, $fieldState, $colorsSpec, $focused,
                     $helperText, $fixedHeight, $errorText), composer),
             measurePolicy, composer, 48);
         // Closes the group opened with key -1003410150; the groups opened inside it were already
         // closed, so the nesting stays balanced.
         impl.endReplaceGroup();
      }
      // Unit is returned on both the skip and the compose paths.
      return Unit.INSTANCE;
   }
}
