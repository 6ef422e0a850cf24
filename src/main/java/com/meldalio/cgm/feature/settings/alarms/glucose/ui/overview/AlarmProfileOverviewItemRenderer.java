/*
 * Bundles three composable content lambdas into one Function2 over a Composer and an int. The
 * constructor chosen fixes an index and fills eight shared slots, and invoke casts the slots and
 * forwards them to the alarm profile overview item (index 0), a card (index 1) or a list item
 * (index 2). The Composer and int given to invoke are always passed last, after the two ints
 * captured at construction.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import com.meldalio.ui.base.component.MeldaLioCardElevation;
import com.meldalio.ui.base.component.MeldaLioCardKt;
import com.meldalio.ui.base.component.MeldaLioListItemKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import e2.t_2;

import i2.c_2;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlarmProfileOverviewItemRenderer implements Function2 {
    public final int index;
    public final Modifier modifier;
    /**
     * This slot is typed as kotlin.Function because indexes 0 and 1 store a Function0 here while
     * index 2 stores a Function2.
     */
    public final Function contentProvider;
    /**
     * The dirty and changed ints are copied from the constructor and forwarded unchanged by every
     * branch, ahead of the int that invoke receives.
     */
    public final int dirty;
    public final int changed;
    /**
     * The four Object slots change type with the index. Index 0 stores three Strings and a c_2
     * here, index 1 stores the card elevation, a t_2, a background and a Function3, and index 2
     * stores a background and Function2 values.
     */
    public final Object elevation;
    public final Object textStyle;
    public final Object background;
    public final Object trailing;

    /**
     * Creates the index 1 card renderer. Trailing must be a Function3, and the card call receives
     * it last among the content arguments.
     */
    public AlarmProfileOverviewItemRenderer(Modifier modifier, Function0 contentProvider,
            MeldaLioCardElevation elevation, t_2 textStyle,
            MeldaLioComponentBackground background,
            Function3 trailing,
            int dirty, int changed) {
        this.index = 1;
        this.modifier = modifier;
        this.contentProvider = contentProvider;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.background = background;
        this.trailing = trailing;
        this.dirty = dirty;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second invoke argument is unboxed through a cast to Integer in every branch, so a
        // null or non-Integer value throws before any content is called.
        switch (index) {
            case 0: {
                // For index 0, the slots named elevation, textStyle and background carry the
                // accessibility text, title and description, and trailing carries the c_2 value.
                String accessibilityText = (String) this.elevation;
                String title = (String) this.textStyle;
                String description = (String) this.background;
                c_2 iconDescriptor = (c_2) this.trailing;
                Function0 action = (Function0) this.contentProvider;
                Composer $composer = (Composer) o;
                int $changed = (Integer) o1;

                return AlarmProfileOverviewItemKt.invokeAlarmProfileOverviewItem(
                    accessibilityText,
                    title,
                    description,
                    iconDescriptor,
                    modifier,
                    action,
                    dirty,
                    changed,
                    $composer,
                    $changed
                );
            }
            case 1: {
                Function0 contentProvider = (Function0) this.contentProvider;
                MeldaLioCardElevation elevation = (MeldaLioCardElevation) this.elevation;
                t_2 textStyle = (t_2) this.textStyle;
                MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.background;
                Function3 trailing = (Function3) this.trailing;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;

                return MeldaLioCardKt.invokeMeldaLioCard(
                    modifier,
                    contentProvider,
                    elevation,
                    textStyle,
                    background,
                    trailing,
                    dirty,
                    changed,
                    composer,
                    intValue
                );
            }
            // Reached by index 2 and any other value. Here elevation holds a
            // MeldaLioComponentBackground, and the value read from contentProvider is passed as the
            // last Function2, so slot names do not describe their contents.
            default: {
                MeldaLioComponentBackground elevation = (MeldaLioComponentBackground) this.elevation;
                Function2 title = (Function2) this.textStyle;
                Function2 headline = (Function2) this.background;
                Function2 subtitle = (Function2) this.trailing;
                Function2 trailing = (Function2) this.contentProvider;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;

                return MeldaLioListItemKt.invokeMeldaLioListItem(
                    modifier,
                    elevation,
                    title,
                    headline,
                    subtitle,
                    trailing,
                    dirty,
                    changed,
                    composer,
                    intValue
                );
            }
        }
    }

    /**
     * Creates the index 2 list item renderer. Its last Function2 parameter is stored in
     * contentProvider, not in trailing.
     */
    public AlarmProfileOverviewItemRenderer(Modifier modifier, MeldaLioComponentBackground elevation,
            Function2 textStyle, Function2 background, Function2 trailing, Function2 contentProvider,
            int dirty, int changed) {
        this.index = 2;
        this.modifier = modifier;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.background = background;
        this.trailing = trailing;
        this.contentProvider = contentProvider;
        this.dirty = dirty;
        this.changed = changed;
    }

    /**
     * Creates the index 0 overview item renderer from three strings, a c_2 value, the modifier and
     * the click action.
     */
    public AlarmProfileOverviewItemRenderer(String elevation, String textStyle, String background, c_2 trailing,
            Modifier modifier, Function0 contentProvider, int dirty, int changed) {
        this.index = 0;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.background = background;
        this.trailing = trailing;
        this.modifier = modifier;
        this.contentProvider = contentProvider;
        this.dirty = dirty;
        this.changed = changed;
    }
}
