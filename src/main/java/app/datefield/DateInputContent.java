/*
 * Captures every argument of the date input composable, together with its two changed masks, so
 * that the call can be replayed later. Each invocation calls IconCatalog.dateInput again with the
 * same stored values and only a new composer. All fields are final and set once in the
 * constructor, so repeated replays receive identical inputs.
 */
package app.datefield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.datepicker.format.DateFormatters;
import app.icons2.IconCatalog;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import java.time.LocalDate;
import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateInputContent implements Function2 {
    public final MutableInteractionSource $colors;
    public final boolean $enabled;
    public final String $errorMessage;
    public final String $helperText;
    public final String $hint;
    public final String $label;
    public final Year $maxYear;
    public final Year $minYear;
    public final Function1 $onClose;
    public final Function1 $onDateChanged;
    public final Function1 $onDateSelected;
    public final String $placeholder;
    public final String $prefix;
    public final boolean $readOnly;
    public final boolean $required;
    public final DateFormatters $validation;
    public final String $value;
    public final LocalDate $initialValue;
    public final Modifier $modifier;
    public final int $changed;
    public final int $$changed1;

    /**
     * The parameter order differs from the field declaration order and matches the argument order
     * that invoke passes to dateInput; keep the two in step when adding parameters.
     */
    public DateInputContent(LocalDate initialValue, String label, Function1 onDateSelected, String placeholder, String hint, String prefix, String helperText, Modifier modifier, DateFormatters validation, String value, boolean enabled, String errorMessage, boolean readOnly, boolean required, Function1 onClose, Function1 onDateChanged, Year minYear, Year maxYear, MutableInteractionSource colors, int changed, int changed1) {
        this.$initialValue = initialValue;
        this.$label = label;
        this.$onDateSelected = onDateSelected;
        this.$placeholder = placeholder;
        this.$hint = hint;
        this.$prefix = prefix;
        this.$helperText = helperText;
        this.$modifier = modifier;
        this.$validation = validation;
        this.$value = value;
        this.$enabled = enabled;
        this.$errorMessage = errorMessage;
        this.$readOnly = readOnly;
        this.$required = required;
        this.$onClose = onClose;
        this.$onDateChanged = onDateChanged;
        this.$minYear = minYear;
        this.$maxYear = maxYear;
        this.$colors = colors;
        this.$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is ORed into the first mask before updateChangedFlags adjusts it, so 6 becomes 7
        // and 7 stays 7. The second mask goes through updateChangedFlags without that bit.
        IconCatalog.dateInput(this.$initialValue, this.$label, this.$onDateSelected, this.$placeholder, this.$hint, this.$prefix, this.$helperText, this.$modifier, this.$validation, this.$value, this.$enabled, this.$errorMessage, this.$readOnly, this.$required, this.$onClose, this.$onDateChanged, this.$minYear, this.$maxYear, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
