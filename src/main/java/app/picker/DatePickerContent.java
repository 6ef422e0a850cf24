/*
 * A stored Compose content function that captures the inputs of a date picker body and, when
 * called with a Composer, forwards them in constructor order to DatePickerLayout.render. These
 * inputs are a month, a callback, two date values, a formatter, a validator, colors, a locale, a
 * card scope, feature state and a Function0. The change flags always come from the constant
 * 221185; the int argument is ignored.
 */
package app.picker;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.runtime.Composer;

import app.ui.compose.CalendarMonth;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import layout.CardScope;
import state.FeatureState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DatePickerContent implements Function2 {
    public final CalendarMonth f$0;
    public final Function1 f$1;
    /**
     * f$2 is a primitive long and always holds a value, while f$3 is a boxed Long and may be null;
     * both reach render unchanged.
     */
    public final long f$2;
    public final Long f$3;
    public final DatePickerFormatter f$4;
    public final DateValidator f$5;
    public final DatePickerColors f$6;
    public final Locale f$7;
    public final CardScope f$8;
    public final FeatureState f$9;
    public final Function0 f$10;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public DatePickerContent(CalendarMonth calendarMonth, Function1 function1, long j, Long l, DatePickerFormatter datePickerFormatter, DateValidator dateValidator, DatePickerColors datePickerColors, Locale locale, CardScope cardScope, FeatureState featureState, Function0 function0, int i) {
        this.f$0 = calendarMonth;
        this.f$1 = function1;
        this.f$2 = j;
        this.f$3 = l;
        this.f$4 = datePickerFormatter;
        this.f$5 = dateValidator;
        this.f$6 = datePickerColors;
        this.f$7 = locale;
        this.f$8 = cardScope;
        this.f$9 = featureState;
        this.f$10 = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(221185);
        DatePickerLayout.render(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, composer, i);
        return Unit.INSTANCE;
    }
}
