/*
 * Replays one of four list-item composables, with all of its captured arguments, on a fresh
 * Composer. The first constructor stores a caller-chosen variant of 0, 1 or 2, selecting
 * AppBanner, renderOptionGroup or toggleSection; all three take the same ChromeState,
 * ValueCallback and Function2 slots. The second constructor fixes variant 3 and selects Picker,
 * which takes a PickerState, two ButtonShapes and three ComposableBlocks. state, label and content
 * are typed Object so both argument sets fit one field layout.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.PickerState;
import app.picker.PickerKt;


import app.ui.theme2.ChromeState;

import app.util2.SharedUtilsKt;
import app.util2.SharedUtils;
import app.util2.CommonUtils;

import shape.ButtonShape;

import callbacks.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemLayout implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Object state;
    public final Object label;
    public final Object content;
    /**
     * Typed Function2 so both constructors can store their slots here; the second constructor
     * stores ComposableBlock instances.
     */
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 supporting;
    public final int changed;
    public final int variant;

    /**
     * variant must be 0, 1 or 2. A value of 3 or more reaches the Picker branch, where casting the
     * stored ChromeState to PickerState throws ClassCastException.
     */
    public ListItemLayout(boolean enabled, Modifier modifier, ChromeState state, ValueCallback label, Function2 content, Function2 leading, Function2 trailing, Function2 supporting, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.label = label;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.changed = changed;
    }

    /**
     * Arguments follow Picker's order, with modifier before state, unlike the first constructor.
     */
    public ListItemLayout(Modifier modifier, PickerState state, boolean enabled, ButtonShape label, ButtonShape content, app.compose5.ComposableBlock leading, app.compose5.ComposableBlock trailing, app.compose5.ComposableBlock supporting, int changed) {
        this.variant = 3;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.changed = changed;
    }

    /**
     * Each branch ignores the Integer argument and passes changed | 1 through updateChangedFlags
     * as the flags argument.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                ChromeState state = (ChromeState) this.state;
                ValueCallback label = (ValueCallback) this.label;
                Function2 content = (Function2) this.content;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SharedUtilsKt.AppBanner(enabled, modifier, state, label, content, this.leading, this.trailing, this.supporting, $composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ChromeState state = (ChromeState) this.state;
                ValueCallback label = (ValueCallback) this.label;
                Function2 content = (Function2) this.content;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SharedUtils.renderOptionGroup(enabled, modifier, state, label, content, this.leading, this.trailing, this.supporting, $composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ChromeState state = (ChromeState) this.state;
                ValueCallback label = (ValueCallback) this.label;
                Function2 content = (Function2) this.content;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CommonUtils.toggleSection(enabled, modifier, state, label, content, this.leading, this.trailing, this.supporting, $composer, flags);
                return Unit.INSTANCE;
            }
            // Casts the leading, trailing and supporting slots down to ComposableBlock because
            // Picker takes that type; only the second constructor guarantees they hold it.
            default: {
                PickerState state = (PickerState) this.state;
                ButtonShape label = (ButtonShape) this.label;
                ButtonShape content = (ButtonShape) this.content;
                app.compose5.ComposableBlock leading = (app.compose5.ComposableBlock) this.leading;
                app.compose5.ComposableBlock trailing = (app.compose5.ComposableBlock) this.trailing;
                app.compose5.ComposableBlock supporting = (app.compose5.ComposableBlock) this.supporting;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PickerKt.Picker(modifier, state, enabled, label, content, leading, trailing, supporting, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
