/*
 * Stores every argument of one DatePickerWithYearRange call and replays that call when invoked as
 * a Function2 with a Composer. Only one flags word is passed, derived from the stored changed
 * value. The Integer argument's value is unboxed and otherwise ignored.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;


import java.time.LocalDate;
import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.util2.JelloDatePickerUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DatePickerContent implements Function2 {
    public final String title;
    public final String label;
    public final Modifier modifier;
    public final LocalDate date;
    public final DateFormatters formatters;
    public final Function1 onDateSelected;
    public final Function1 onDateChanged;
    public final Year startYear;
    public final Year endYear;
    public final Function1 onYearSelected;
    public final int changed;

    /**
     * Arguments are positional. The first String is title and the second is label. The three
     * Function1 values become onDateSelected, onDateChanged and onYearSelected, in that order.
     * year is the start year and year2 the end year, so swapping them changes the range handed to
     * the picker.
     */
    public DatePickerContent(String str, String str2, Modifier modifier, LocalDate localDate, DateFormatters dateFormatters, Function1 oneArgFunction, Function1 oneArgFunction2, Year year, Year year2, Function1 oneArgFunction3, int i) {
        this.title = str;
        this.label = str2;
        this.modifier = modifier;
        this.date = localDate;
        this.formatters = dateFormatters;
        this.onDateSelected = oneArgFunction;
        this.onDateChanged = oneArgFunction2;
        this.startYear = year;
        this.endYear = year2;
        this.onYearSelected = oneArgFunction3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the kept changed flags before updateChangedFlags, so 6 becomes 7. The flags
        // come from changed, not from the second argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // obj is cast to Composer, so any other type throws ClassCastException.
        JelloDatePickerUtils.DatePickerWithYearRange(this.title, this.label, this.modifier, this.date, this.formatters, this.onDateSelected, this.onDateChanged, this.startYear, this.endYear, this.onYearSelected, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
