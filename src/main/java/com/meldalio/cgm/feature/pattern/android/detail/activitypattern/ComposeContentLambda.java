/*
 * Adapts nine different composable calls to one Kotlin Function2 that takes a Composer and an
 * Integer change mask. Each constructor records a branch number and places that call's arguments
 * in five untyped Object fields and two int flag fields. Which field holds which value depends on
 * the branch, not on the field's name. When invoked, the branch picks one target, the fields are
 * cast back to that target's parameter types, and the target's result is returned, or Unit for the
 * default branch. A stored value of the wrong type is caught only by the cast, when the lambda
 * runs.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import rangesview.RangeLabel;
import rangesview.RangesViewSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.ContentPadding;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreRangesViewKt;
import com.meldalio.ui.base.component.MeldaLioAvatarColors;
import com.meldalio.ui.base.component.MeldaLioAvatarKt;
import com.meldalio.ui.base.component.MeldaLioDataUnitKt;
import com.meldalio.ui.base.component.MeldaLioTooltipKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize;
import com.meldalio.ui.components.onboarding.internal.OnboardingPage;
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewKt;
import com.meldalio.ui.components.onboarding.view.state.RichContent;

import colors.JelloAvatarColors;

import composeutil.ComposeHelpersKt;

import app.compat.UiUtils;

import lambdas.AnyFunction;

import sizes.JelloAvatarSize;

import text.TextStyle2;

import tooltip.TooltipPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once by a constructor, so invoking the same instance again repeats
 * the call with the same captured arguments.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Values 0 through 7 select their own cases, and every other value, negatives included, falls
     * to the default avatar call.
     */
    public final int branch;

    /**
     * Holds the graph data in branch 0, the ranges spec in 2, the size in 5, the tooltip content
     * Function3 in 6 and the page in 7. Branches 1, 3, 4 and default read it as a Function0.
     */
    public final Object primary;

    /**
     * Holds a String in branches 0, 1 and 5 and the first RangeLabel in 2. It holds the size in 3,
     * the colours in 4 and default, a Function0 in 6 and the ContentPadding in 7.
     */
    public final Object secondary;
    /**
     * Branches 0 to 7 forward it unchanged next to the incoming mask, while the default branch
     * first sets its low bit and passes it through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Holds a Modifier in every branch except 2, where it carries the second RangeLabel.
     */
    public final Object modifier;

    /**
     * Read as a Function1 in branch 0, a Function0 in 1 and 7, and a Function2 in 4, 5, 6 and
     * default. It holds the text style in 2 and the avatar colours in 3.
     */
    public final Object content;

    /**
     * Holds a String in branches 0, 1, 2, 3 and 5, the size enum in 4 and default, the
     * TooltipPosition in 6 and the RichContent in 7.
     */
    public final Object label;

    /**
     * Forwarded as is in every branch, including the default one.
     */
    public final int defaultFlags;

    /**
     * Fixes branch 2 and puts the second label in modifier and the text style in content, the
     * slots case 2 casts them from.
     */
    public ComposeContentLambda(RangesViewSpec spec, int changedFlags, RangeLabel firstLabel, RangeLabel secondLabel, TextStyle2 textStyle, String text, int defaultFlags) {
        this.branch = 2;
        this.primary = spec;
        this.changedFlags = changedFlags;
        this.secondary = firstLabel;
        this.modifier = secondLabel;
        this.content = textStyle;
        this.label = text;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                return ActivityPatternGraphKt.activityPatternGraphBridge(
                    (ActivityPatternGraphData) this.primary,
                    (String) this.label,
                    (String) this.secondary,
                    (Modifier) this.modifier,
                    (Function1) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 1:
                return AlarmProfileDisableDialogKt.alarmProfileDisableDialogBridge(
                    (String) this.label,
                    (String) this.secondary,
                    (Modifier) this.modifier,
                    (Function0) this.primary,
                    (Function0) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 2:
                return LearnMoreRangesViewKt.invokeLabel(
                    (RangesViewSpec) this.primary,
                    this.changedFlags,
                    (RangeLabel) this.secondary,
                    (RangeLabel) this.modifier,
                    (TextStyle2) this.content,
                    (String) this.label,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 3:
                return MeldaLioAvatarKt.meldaLioAvatarLabelBridge(
                    (String) this.label,
                    (Modifier) this.modifier,
                    (Function0) this.primary,
                    (MeldaLioComponentSize) this.secondary,
                    (MeldaLioAvatarColors) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 4:
                return MeldaLioAvatarKt.meldaLioAvatarContentBridge(
                    (Modifier) this.modifier,
                    (Function0) this.primary,
                    (MeldaLioComponentSize) this.label,
                    (MeldaLioAvatarColors) this.secondary,
                    (Function2) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 5:
                return MeldaLioDataUnitKt.renderDataUnit(
                    (String) this.label,
                    (String) this.secondary,
                    (Modifier) this.modifier,
                    (MeldaLioComponentSize) this.primary,
                    (Function2) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 6:
                return MeldaLioTooltipKt.meldaLioTooltipBridge(
                    (Function3) this.primary,
                    (Modifier) this.modifier,
                    (TooltipPosition) this.label,
                    (Function0) this.secondary,
                    (Function2) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            case 7:
                return OnboardingPageViewKt.onboardingPageViewBridge(
                    (OnboardingPage) this.primary,
                    (RichContent) this.label,
                    (ContentPadding) this.secondary,
                    (Modifier) this.modifier,
                    (Function0) this.content,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            default:
                // The default target does not receive the incoming changed value. It gets the
                // stored changedFlags with bit 0 set, so a stored 4 becomes 5 before
                // updateChangedFlags. The composer also comes before the flags here, unlike in the
                // other cases.
                UiUtils.jelloAvatar(
                    (Modifier) this.modifier,
                    (Function0) this.primary,
                    (JelloAvatarSize) this.label,
                    (JelloAvatarColors) this.secondary,
                    (Function2) this.content,
                    (Composer) composer,
                    ComposeHelpersKt.updateChangedFlags(this.changedFlags | 1),
                    this.defaultFlags);
                // Unit.INSTANCE is returned explicitly after the call so that invoke still yields
                // an Object.
                return Unit.INSTANCE;
        }
    }

    /**
     * Serves branch 4 and the default branch. Both read the size from label as an Enum. Branch 4
     * casts it to MeldaLioComponentSize and the default branch to JelloAvatarSize, so the enum
     * passed must fit the branch chosen.
     */
    public ComposeContentLambda(Modifier modifier, Function0 onClick, Enum size, Object colors, Function2 content, int changedFlags, int defaultFlags, int branch) {
        // The branch is stored unchecked. 4 selects the size-and-colours avatar target and any
        // value outside 0 to 7 selects the default one, while 0 to 3 or 5 to 7 would apply that
        // case's casts to these fields.
        this.branch = branch;
        this.modifier = modifier;
        this.primary = onClick;
        this.label = size;
        this.secondary = colors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes branch 6, with the dismiss callback in secondary and the tooltip content in primary,
     * where case 6 reads them.
     */
    public ComposeContentLambda(Function3 tooltipContent, Modifier modifier, TooltipPosition position, Function0 onDismiss, Function2 content, int changedFlags, int defaultFlags) {
        this.branch = 6;
        this.primary = tooltipContent;
        this.modifier = modifier;
        this.label = position;
        this.secondary = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves branches 0 and 7. The callback goes into content. Branch 0 casts it to Function1
     * and branch 7 to Function0, so the lambda's arity must match the branch.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Modifier modifier, AnyFunction callback, int changedFlags, int defaultFlags, int branch) {
        // The branch is stored unchecked. first is the graph data for 0 or the page for 7, second
        // a String or RichContent, and third a String or ContentPadding.
        this.branch = branch;
        this.primary = first;
        this.label = second;
        this.secondary = third;
        this.modifier = modifier;
        this.content = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes branch 3 and keeps the colours in content and the size in secondary, whereas branch 4
     * keeps the colours in secondary and the size in label.
     */
    public ComposeContentLambda(String text, Modifier modifier, Function0 onClick, MeldaLioComponentSize size, MeldaLioAvatarColors colors, int changedFlags, int defaultFlags) {
        this.branch = 3;
        this.label = text;
        this.modifier = modifier;
        this.primary = onClick;
        this.secondary = size;
        this.content = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves branches 1 and 5. In branch 1, first and callback are both read as Function0. In
     * branch 5, first is a MeldaLioComponentSize and callback a Function2.
     */
    public ComposeContentLambda(String text, String secondaryText, Modifier modifier, Object first, AnyFunction callback, int changedFlags, int defaultFlags, int branch) {
        // The branch is stored unchecked. In both branches text goes to label and secondaryText to
        // secondary, and both targets receive them first and second.
        this.branch = branch;
        this.label = text;
        this.secondary = secondaryText;
        this.modifier = modifier;
        this.primary = first;
        this.content = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
