package com.meldalio.numberinput

import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.meldalio.numberinput.characters.DefaultNumberInputCharacters
import com.meldalio.numberinput.formatter.DefaultNumberInputFormatter
import com.meldalio.numberinput.formatter.NoAppendedHintNumberInputFormatter
import com.meldalio.numberinput.regex.DefaultNumberInputRegex
import com.meldalio.numberinput.styler.DefaultNumberInputStyler
import java.util.Locale

/**
 * Not designed for inheritance.
 */
class NumberInputEditTextCoordinatorFactory {

    /**
     * A factory to generate new instances to be used as a coordinator in an EditText.
     *
     * Pass in:
     * - locale : for correct separators
     * - numberColorRes : for the color of numbers
     * - hintColorRes : for the color of hints
     * - errorColorRes : for the color of invalid input
     * - relativeDecimalPlacesSize : relative size of the decimal places
     * - focusedHint : the hint for the focused state
     * - unfocusedHint : the hint for the unfocused state
     * - numberInputValidators : you can use these validators to check if a number is in the domain you
     *   have in mind. If you add any validators, you have to be able to correctly delete all characters.
     * - maxIntegerDigits  : the maximum number of digits before the decimal separator. Needs to be at least one.
     * - maxDecimalPlaces  : the maximum number of digits after the decimal separator.
     * - localizedFocusedHint : if the hint for a focused state should use localized or non localized separators
     *   in the hint string
     * - localizedUnfocusedHint : if the hint for a unfocused state should use localized or non localized separators
     *   in the hint string
     *
     * @throws IllegalArgumentException if maxIntegerDigits is not positive or maxDecimalPlaces is negative
     *
     */
    fun create(
        editText: EditText,
        locale: Locale,
        @ColorRes numberColorRes: Int,
        @ColorRes hintColorRes: Int,
        @ColorRes errorColorRes: Int,
        relativeDecimalPlacesSize: Float,
        focusedHint: String,
        unfocusedHint: String,
        numberInputValidators: List<NumberInputValidator> = emptyList(),
        maxIntegerDigits: Int = 2,
        maxDecimalPlaces: Int = 2,
        appendedHintEnabled: Boolean = true,
        localizedFocusedHint: Boolean = true,
        localizedUnfocusedHint: Boolean = true,
        errorColorIncludesHint: Boolean = true,
    ): NumberInputEditTextCoordinator {
        // Colors are resolved with the EditText's context, so its theme applies.
        val context = editText.context
        return createWithColorValues(
            editText,
            locale,
            context.getColor(numberColorRes),
            context.getColor(hintColorRes),
            context.getColor(errorColorRes),
            relativeDecimalPlacesSize,
            focusedHint,
            unfocusedHint,
            numberInputValidators,
            maxIntegerDigits,
            maxDecimalPlaces,
            appendedHintEnabled,
            localizedFocusedHint,
            localizedUnfocusedHint,
            errorColorIncludesHint
        )
    }

    /**
     * Like [NumberInputEditTextCoordinatorFactory.create], but takes color values instead of color resources.
     */
    fun createWithColorValues(
        editText: EditText,
        locale: Locale,
        @ColorInt numberColor: Int,
        @ColorInt hintColor: Int,
        @ColorInt errorColor: Int,
        relativeDecimalPlacesSize: Float,
        focusedHint: String,
        unfocusedHint: String,
        numberInputValidators: List<NumberInputValidator> = emptyList(),
        maxIntegerDigits: Int = 2,
        maxDecimalPlaces: Int = 2,
        appendedHintEnabled: Boolean = true,
        localizedFocusedHint: Boolean = true,
        localizedUnfocusedHint: Boolean = true,
        errorColorIncludesHint: Boolean = true,
    ): NumberInputEditTextCoordinator {
        // Both checks throw IllegalArgumentException before any view is touched.
        require(maxIntegerDigits > 0) { "Needs maxIntegerDigits > 0" }
        require(maxDecimalPlaces >= 0) { "Needs maxDecimalPlaces >= 0" }

        val symbols = DefaultNumberInputCharacters(locale)
        // The appended hint is only used with decimal places, and every other combination gets
        // NoAppendedHintNumberInputFormatter.
        val appendedHintWithDecimalsIsEnabled = appendedHintEnabled && (maxDecimalPlaces > 0)
        val appendedHintWithoutDecimalsIsEnabled = appendedHintEnabled && (maxDecimalPlaces == 0)
        // Built from the same symbols as the formatter so separators and digits agree between
        // parsing and display.
        val numberInputRegex = DefaultNumberInputRegex(symbols, maxIntegerDigits, maxDecimalPlaces)

        val numberInputFormatter: NumberInputFormatter = when {
            appendedHintWithDecimalsIsEnabled -> DefaultNumberInputFormatter(
                symbols,
                focusedHint,
                unfocusedHint,
                localizedFocusedHint,
                localizedUnfocusedHint,
            )

            appendedHintWithoutDecimalsIsEnabled -> NoAppendedHintNumberInputFormatter(
                symbols,
                focusedHint,
                unfocusedHint,
                localizedFocusedHint,
                localizedUnfocusedHint,
            )

            else -> NoAppendedHintNumberInputFormatter(
                symbols,
                focusedHint,
                unfocusedHint,
                localizedFocusedHint,
                localizedUnfocusedHint,
            )
        }

        val numberInputStyler =
            DefaultNumberInputStyler(
                numberColor,
                hintColor,
                errorColor,
                relativeDecimalPlacesSize,
                errorColorIncludesHint
            )

        // Creating the coordinator sets hints, colors, the key listener and the watchers on
        // editText right away.
        return NumberInputEditTextCoordinator(
            editText,
            numberInputFormatter,
            numberInputStyler,
            numberInputRegex,
            numberInputValidators
        )
    }
}
