/*
 * Captures the fifteen arguments of one DatePickerDialog call and replays that call when invoked
 * as a Function2 with a Composer. Two flag words are passed on. The first comes from changed with
 * bit 0 set, and the second from defaultFlags as stored. Both pass through updateChangedFlags
 * first. The Integer argument is only unboxed.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.time.LocalDate;
import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.util2.JelloDatePickerUtils;

import y3.r_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DatePickerFormContent implements Function2 {
    public final String title;
    public final String label;
    public final Function0 onDismiss;
    public final Function3 dateContent;
    public final Modifier modifier;
    public final Function2 content;
    public final LocalDate date;
    public final DateFormatters formatters;
    public final Function1 onDateSelected;
    public final Function1 onDateChanged;
    public final Year startYear;
    public final Year endYear;
    public final r_2 properties;
    public final int changed;
    public final int defaultFlags;

    /**
     * Positional arguments: str is title, str2 label, the Function0 onDismiss, the Function3
     * dateContent and the Function2 content. The first Function1 is onDateSelected and the second
     * onDateChanged. year is the start year and year2 the end year. i becomes changed and i2
     * defaultFlags.
     */
    public DatePickerFormContent(String str, String str2, Function0 noArgFunction, Function3 ternaryFunction, Modifier modifier, Function2 function2, LocalDate localDate, DateFormatters dateFormatters, Function1 oneArgFunction, Function1 oneArgFunction2, Year year, Year year2, r_2 properties, int i, int i2) {
        this.title = str;
        this.label = str2;
        this.onDismiss = noArgFunction;
        this.dateContent = ternaryFunction;
        this.modifier = modifier;
        this.content = function2;
        this.date = localDate;
        this.formatters = dateFormatters;
        this.onDateSelected = oneArgFunction;
        this.onDateChanged = oneArgFunction2;
        this.startYear = year;
        this.endYear = year2;
        this.properties = properties;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a changed of 0 into 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike changed, defaultFlags keeps bit 0 as stored.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The same Composer receives both derived flag words, passed in the order changed, then
        // defaults.
        JelloDatePickerUtils.DatePickerDialog(this.title, this.label, this.onDismiss, this.dateContent, this.modifier, this.content, this.date, this.formatters, this.onDateSelected, this.onDateChanged, this.startYear, this.endYear, this.properties, (Composer) obj, flags, defaults);
        return Unit.INSTANCE;
    }
}
