/*
 * Builds picker content from captured values in one of two modes, chosen by the constructor used.
 * In mode 0, invoke forwards the label, formatters, items and callbacks, together with a
 * RangeValuePickerBuilderScope, to EditEntryActivity.configureRangePicker. In mode 1, invoke wraps
 * the same fields into new item content and adds it to the given scope with a count computed from
 * onSelected. Several fields are typed as Object because each mode stores different types in them.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.material3.DatePickerColors;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope;

import app.picker.a1_2;
import app.picker.x6_2;

import app.ui.compose.z_2;

import java.text.NumberFormat;

import k0.p_2;

import kotlin.Unit;

import mu.r_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class EditEntryRangePickerContent implements Function1 {
    /**
     * Holds a DurationFormatter in mode 0 and DatePickerColors in mode 1.
     */
    public final Object colors;
    public final iv.l_2 onSelected;
    public final Function0 valueProvider;
    public final int id;
    /**
     * Holds the EditEntryActivity in mode 0 but a Function0 in mode 1.
     */
    public final Object host;
    public final int index;
    public final Object label;
    public final Object items;
    public final int precision;
    public final Function1 onResult;
    public final Object style;

    /**
     * In the mode 0 constructor, style receives a NumberFormat and colors a DurationFormatter, so
     * these fields do not match their names here.
     */
    public EditEntryRangePickerContent(String label, EditEntryActivity host, iv.l_2 onSelected, int index, Iterable items, int precision, NumberFormat style, DurationFormatter colors, Function1 onResult, Function0 valueProvider) {
        this.id = 0;
        this.label = label;
        this.host = host;
        this.onSelected = onSelected;
        this.index = index;
        this.items = items;
        this.precision = precision;
        this.style = style;
        this.colors = colors;
        this.onResult = onResult;
        this.valueProvider = valueProvider;
    }

    /**
     * In the mode 1 constructor, label, host, items, style and colors hold types other than those
     * they hold in mode 0.
     */
    public EditEntryRangePickerContent(iv.l_2 onSelected, z_2 label, Function0 valueProvider, Function0 host, int index, c2.x_2 items, int precision, Function1 onResult, x6_2 style, DatePickerColors colors) {
        this.id = 1;
        this.onSelected = onSelected;
        this.label = label;
        this.valueProvider = valueProvider;
        this.host = host;
        this.index = index;
        this.items = items;
        this.precision = precision;
        this.onResult = onResult;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the constructor sets the id, so each instance always takes one branch and its casts
        // match what that constructor stored.
        switch (this.id) {
            case 0: {
                String label = (String) this.label;
                EditEntryActivity host = (EditEntryActivity) this.host;
                Iterable items = (Iterable) this.items;
                NumberFormat style = (NumberFormat) this.style;
                DurationFormatter colors = (DurationFormatter) this.colors;
                RangeValuePickerBuilderScope scope = (RangeValuePickerBuilderScope) obj;
                return EditEntryActivity.configureRangePicker(label, host, this.onSelected, this.index, items, this.precision, style, colors, this.onResult, this.valueProvider, scope);
            }
            default: {
                z_2 label = (z_2) this.label;
                Function0 host = (Function0) this.host;
                c2.x_2 items = (c2.x_2) this.items;
                x6_2 style = (x6_2) this.style;
                DatePickerColors colors = (DatePickerColors) this.colors;
                k0.g_2 scope = (k0.g_2) obj;
                int count = r_2.X0(this.onSelected);
                // Item content is rebuilt on every invoke, so each call adds a fresh content
                // object to the scope.
                a1_2 itemContent = new a1_2(this.onSelected, label, this.valueProvider, host, this.index, items, this.precision, this.onResult, style, colors);
                r1.d_2 composableContent = new r1.d_2(itemContent, true, -1895584772);
                scope.d.a(count, new k0.f_2(k0.g_2.e, p_2.a, composableContent));
                return Unit.INSTANCE;
            }
        }
    }
}
