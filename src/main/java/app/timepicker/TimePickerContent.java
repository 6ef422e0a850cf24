/*
 * Stores the arguments of one TimePicker call and replays that call when invoked as a Function2
 * with a Composer. One flags word is derived from changed with bit 0 set and passed through
 * updateChangedFlags. The Integer argument is unboxed only.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import y3.r_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimePickerContent implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final ComposableLambda body;
    public final Modifier modifier;
    public final Function2 content;
    public final LocalTime time;
    public final TimePickerEntry entry;
    public final boolean is24Hour;
    public final boolean showInput;
    public final r_2 properties;
    public final int changed;

    /**
     * Arguments are positional. z becomes is24Hour and z2 showInput, so swapping them changes the
     * clock format and the input mode. body is the ComposableLambda and function2 the separate
     * content.
     */
    public TimePickerContent(String str, Function0 noArgFunction, ComposableLambda body, Modifier modifier, Function2 function2, LocalTime localTime, TimePickerEntry timePickerEntry, boolean z, boolean z2, r_2 properties, int i) {
        this.title = str;
        this.onDismiss = noArgFunction;
        this.body = body;
        this.modifier = modifier;
        this.content = function2;
        this.time = localTime;
        this.entry = timePickerEntry;
        this.is24Hour = z;
        this.showInput = z2;
        this.properties = properties;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a changed of 2 becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // obj must be a Composer, or the cast throws ClassCastException.
        TimePickerComponents.TimePicker(this.title, this.onDismiss, this.body, this.modifier, this.content, this.time, this.entry, this.is24Hour, this.showInput, this.properties, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
