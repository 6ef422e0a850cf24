/*
 * Composable lambda that re-calls one of two date picker composables with arguments captured at
 * construction. The constructor used picks the type, and invoke casts the shared Object slots back
 * to the types that constructor stored. Type 0 calls DatePickerDialogKt.DatePickerDialogContent,
 * and type 1 calls PickerFieldKt.PickerField. Each call gets the composer passed in and the
 * captured flags with bit 0 set.
 */
package app.ui.datepicker;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose5.ComposableLambda;


import app.functions.Callback3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.picker.ColorSpec;

import app.timepicker.PickerFieldKt;

import app.ui.support.TypographyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.draw.SelectedDate;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DatePickerContent implements Function2 {
    /**
     * Set only by the constructors: 1 for the picker field form and 0 for the dialog form. Invoke
     * treats any value other than 0 as the picker field form.
     */
    public final int type;
    public final Function0 onAction;
    public final ComposableLambda firstContent;
    /**
     * Holds a ColorSpec in the picker field form and a Function2 in the dialog form; secondary and
     * tertiary likewise change type with the form.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final TypographyHolder typography;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final Callback3 thirdContent;
    public final ComposableLambda secondContent;
    public final int $changed1;

    /**
     * Picker field form: the third composable lambda goes into secondary, the Function1 into
     * tertiary, and the fourth composable lambda into thirdContent even though that field is typed
     * Callback3.
     */
    public DatePickerContent(String str, ColorSpec colorSpec, TypographyHolder typographyHolder, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, boolean z, Function1 function1, Modifier modifier, ComposableLambda composableLambda4, int i) {
        this.type = 1;
        this.text = str;
        this.primary = colorSpec;
        this.typography = typographyHolder;
        this.onAction = function0;
        this.firstContent = composableLambda;
        this.secondContent = composableLambda2;
        this.secondary = composableLambda3;
        this.enabled = z;
        this.tertiary = function1;
        this.modifier = modifier;
        this.thirdContent = composableLambda4;
        this.$changed1 = i;
    }

    public DatePickerContent(Function0 function0, ComposableLambda composableLambda, Function2 function2, SelectedDate selectedDate, DatePickerColors datePickerColors, TypographyHolder typographyHolder, Modifier modifier, String str, boolean z, Callback3 callback3, ComposableLambda composableLambda2, int i) {
        this.type = 0;
        this.onAction = function0;
        this.firstContent = composableLambda;
        this.primary = function2;
        this.secondary = selectedDate;
        this.tertiary = datePickerColors;
        this.typography = typographyHolder;
        this.modifier = modifier;
        this.text = str;
        this.enabled = z;
        this.thirdContent = callback3;
        this.secondContent = composableLambda2;
        this.$changed1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        switch (this.type) {
            case 0:
                Function2 function2 = (Function2) this.primary;
                SelectedDate selectedDate = (SelectedDate) this.secondary;
                DatePickerColors datePickerColors = (DatePickerColors) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the captured flags and lets
                // RecomposeScopeImplKt.updateChangedFlags adjust them before they are passed on.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                DatePickerDialogKt.DatePickerDialogContent(this.onAction, this.firstContent, function2, selectedDate, datePickerColors, this.typography, this.modifier, this.text, this.enabled, this.thirdContent, this.secondContent, composer, iUpdateChangedFlags);
                objInvoke = Unit.INSTANCE;
                break;
            default:
                ColorSpec colorSpec = (ColorSpec) this.primary;
                ComposableLambda composableLambda = (ComposableLambda) this.secondary;
                Function1 function1 = (Function1) this.tertiary;
                // The picker field constructor stored a ComposableLambda in thirdContent, so this
                // cast matches what was put there.
                ComposableLambda composableLambda2 = (ComposableLambda) this.thirdContent;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                // Passes the three composable lambdas in the same order the constructor received
                // them.
                PickerFieldKt.PickerField(this.text, colorSpec, this.typography, this.onAction, this.firstContent, this.secondContent, composableLambda, this.enabled, function1, this.modifier, composableLambda2, composer2, iUpdateChangedFlags2);
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
