/*
 * Composable lambda that captures fourteen arguments and two flag ints. Each invoke re-calls
 * ComposableFunctionsKt.DatePickerWrapperContent with those arguments in the order the constructor
 * received them, followed by the composer passed in and the two flag ints. Only the first flag int
 * is adjusted; the second is passed through unchanged.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose5.ComposableLambda;

import app.util2.ComposableFunctionsKt;

import app.ui.support.TypographyHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.time.LocalDate;
import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class DatePickerWrapper implements Function2 {
    /**
     * Captured changed flags. Invoke ORs in bit 0 and runs the result through
     * RecomposeScopeImplKt.updateChangedFlags before forwarding it.
     */
    public final int $changed1;
    public final Function0 $state;
    /**
     * Second flag int, forwarded as the last argument without change.
     */
    public final int $stable;
    public final Function1 $value;
    public final Function1 componentModifier;
    public final Function2 fromFields;
    public final ComposableLambda getColors;
    public final Function1 getDefaultTextStyle;
    public final Modifier getKeyboardActions;
    /**
     * Holds the LocalDate argument, which is forwarded seventh.
     */
    public final LocalDate getOnBlur;
    public final Year getOnClick;
    public final Function1 getOnPrimaryActionClick;
    public final String getSelectionColor;
    public final String getSupportingContent;
    public final TypographyHolder getTextStyle;
    public final Year icon;

    /**
     * Each parameter lands in one field, and invoke reads the fields back in this same order, so
     * adding or reordering a parameter needs matching changes in both places.
     */
    public DatePickerWrapper(String str, String str2, Function0 function0, ComposableLambda composableLambda, Modifier modifier, Function2 function2, LocalDate localDate, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Year year, Year year2, TypographyHolder typographyHolder, int i, int i2) {
        this.getSupportingContent = str;
        this.getSelectionColor = str2;
        this.$state = function0;
        this.getColors = composableLambda;
        this.getKeyboardActions = modifier;
        this.fromFields = function2;
        this.getOnBlur = localDate;
        this.componentModifier = function1;
        this.getDefaultTextStyle = function12;
        this.$value = function13;
        this.getOnPrimaryActionClick = function14;
        this.icon = year;
        this.getOnClick = year2;
        this.getTextStyle = typographyHolder;
        this.$changed1 = i;
        this.$stable = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposableFunctionsKt.DatePickerWrapperContent(this.getSupportingContent, this.getSelectionColor, this.$state, this.getColors, this.getKeyboardActions, this.fromFields, this.getOnBlur, this.componentModifier, this.getDefaultTextStyle, this.$value, this.getOnPrimaryActionClick, this.icon, this.getOnClick, this.getTextStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1), this.$stable);
        return Unit.INSTANCE;
    }
}
