/*
 * Serves as a Function1 content block for a lazy list. Given the list scope, it computes an item
 * count of twelve per year across the captured range. That count goes to j0.r_2.a together with a
 * ComposableLambdaImpl that wraps a d1.z0_2 built from every other captured value. yearRange is
 * used only for the count and is not passed to d1.z0_2.
 */
package app.picker;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;

public final class MonthsContent implements Function1 {
    public final iv.l_2 yearRange;
    public final e1.z_2 formatter;
    public final e1.c0_2 dateValidator;
    public final Function1 onDateSelected;
    public final e1.y_2 pickerState;
    public final Long selectedDate;
    public final DatePickerFormatter displayFormatter;
    public final d1.x6_2 label;
    public final DatePickerColors colors;
    public final LazyListState lazyState;
    public final FocusManager sizing;
    public final Function0 onCancel;

    /**
     * Parameters arrive in a different order from the fields, with colors first and selectedDate
     * last, so callers must follow this signature rather than the field list.
     */
    public MonthsContent(DatePickerColors colors, DatePickerFormatter displayFormatter, FocusManager sizing, Function0 onCancel, Function1 onDateSelected, d1.x6_2 label, e1.y_2 pickerState, e1.z_2 formatter, e1.c0_2 dateValidator, iv.l_2 yearRange, LazyListState lazyState, Long selectedDate) {
        this.yearRange = yearRange;
        this.formatter = formatter;
        this.dateValidator = dateValidator;
        this.onDateSelected = onDateSelected;
        this.pickerState = pickerState;
        this.selectedDate = selectedDate;
        this.displayFormatter = displayFormatter;
        this.label = label;
        this.colors = colors;
        this.lazyState = lazyState;
        this.sizing = sizing;
        this.onCancel = onCancel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        j0.r_2 LazyColumn = (j0.r_2) obj;
        // The range counts both ends. For a = 1900 and b = 2100, the count is (2100 − 1900 + 1) ×
        // 12 = 201 × 12 = 2412 items.
        iv.j range = yearRange;
        // One item per month of every year in the range.
        int i = (range.b - range.a + 1) * 12;
        // A new d1.z0_2 is built on every invoke, with eleven of the twelve captured values in a
        // fixed order.
        d1.z0_2 z0_ = new d1.z0_2(formatter, dateValidator, onDateSelected, pickerState, selectedDate, displayFormatter, label, colors, lazyState, sizing, onCancel);
        // The int is the lambda's group key and true marks it tracked. Keep the key stable,
        // because the runtime uses it to match this lambda across recompositions.
        j0.r_2.a(LazyColumn, i, new ComposableLambdaImpl(-600599685, true, z0_));
        return Unit.INSTANCE;
    }
}
