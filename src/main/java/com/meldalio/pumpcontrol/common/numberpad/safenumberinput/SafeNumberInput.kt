/*
 * Turns number-pad key presses into a number kept two ways: a locale-formatted text built by one
 * builder and a fixed-point value built arithmetically by another. Both are wrapped together in a
 * SafeFixedPointNumber. Each key is applied to both builders to get candidate states, and the
 * combined candidate is passed to the Validator. The candidate is committed only if validation
 * returns SafeBoolean.TRUE and at least one builder state actually changed. Listeners then hear
 * either onInvalidInput or the new number and text. reset puts both builders back to their initial
 * states and reports that result as valid without consulting the validator.
 */
package com.meldalio.pumpcontrol.common.numberpad.safenumberinput

import com.meldalio.datatype.safety.SafeBoolean
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.pumpcontrol.common.numberpad.safenumberinput.builder.MathBasedNumberInputBuilder
import com.meldalio.pumpcontrol.common.numberpad.safenumberinput.builder.TextBasedNumberInputBuilder
import com.meldalio.pumpcontrol.common.numberpad.safenumberinput.parser.FixedPointNumberParser
import java.util.Locale

class SafeNumberInput(
    private val locale: Locale,
    private val validator: Validator
) {
    data class Input(
        val number: SafeFixedPointNumber,
        val text: String
    )

    /**
     * mutableSetOf keeps insertion order, so listeners are called in the order they were added,
     * and adding the same listener twice has no extra effect.
     */
    private val listeners: MutableSet<OnSafeNumberChangeListener> = mutableSetOf()
    private val fixedPointNumberParser = FixedPointNumberParser()

    private val mathBuilder = MathBasedNumberInputBuilder()
    /**
     * Committed states; they change only after a key passes every check in onKeyPressed, or in
     * reset.
     */
    private var mathBuilderState = MathBasedNumberInputBuilder.State.initial

    private val textBuilder = TextBasedNumberInputBuilder(locale)
    private var textBuilderState = TextBasedNumberInputBuilder.State.initial

    private fun buildInput(
        textBuilderState: TextBasedNumberInputBuilder.State,
        mathBuilderState: MathBasedNumberInputBuilder.State
    ): Input {
        val text = textBuilderState.input

        // Pairs the arithmetically built number with the number parsed back from the text, using
        // the same locale the text builder formats with.
        val number = SafeFixedPointNumber(
            mathBuilderState.number,
            fixedPointNumberParser.parse(
                text,
                locale
            )
        )

        return Input(
            number = number,
            text = text
        )
    }

    private fun notifyListenersOnInvalidInput() {
        listeners.forEach(OnSafeNumberChangeListener::onInvalidInput)
    }

    private fun notifyListenersOnValidInput(
        number: SafeFixedPointNumber,
        input: String
    ) {
        listeners.forEach {
            it.onSafeNumberChanged(number, input)
        }
    }

    fun addOnSafeNumberChangeListener(
        listener: OnSafeNumberChangeListener
    ) {
        listeners += listener
    }

    fun onKeyPressed(key: NumberPadKey) {
        // The builders return new states without touching the fields, so a rejected key leaves the
        // committed input as it was. A key type neither builder handles throws
        // IllegalArgumentException before any listener is called.
        val newTextBuilderState = textBuilder.onKeyPressed(
            state = textBuilderState,
            key = key
        )

        val newMathBuilderState = mathBuilder.onKeyPressed(
            state = mathBuilderState,
            key = key
        )

        val input = buildInput(
            textBuilderState = newTextBuilderState,
            mathBuilderState = newMathBuilderState
        )

        val validationResult = validator.isValid(
            number = input.number,
            input = input.text,
            key = key
        )

        // Any result other than TRUE counts as invalid, not just FALSE.
        if (validationResult != SafeBoolean.TRUE) {
            notifyListenersOnInvalidInput()
            return
        }

        // Data-class equality detects a no-op key, for example a second decimal separator: the
        // text state is returned as is and the math state keeps the same flag and number. This
        // check runs after validation, so the validator also sees such keys.
        val keyIgnored = mathBuilderState == newMathBuilderState &&
                textBuilderState == newTextBuilderState

        if (keyIgnored) {
            notifyListenersOnInvalidInput()
            return
        }

        mathBuilderState = newMathBuilderState
        textBuilderState = newTextBuilderState

        notifyListenersOnValidInput(
            number = input.number,
            input = input.text
        )
    }

    fun removeOnSafeNumberChangeListener(
        listener: OnSafeNumberChangeListener
    ) {
        listeners -= listener
    }

    /**
     * The listeners get the initial input through the valid-input path even though the validator
     * never sees it.
     */
    fun reset() {
        val textBuilderState = TextBasedNumberInputBuilder.State.initial
        val mathBuilderState = MathBasedNumberInputBuilder.State.initial
        val input = buildInput(textBuilderState, mathBuilderState)
        this.mathBuilderState = mathBuilderState
        this.textBuilderState = textBuilderState
        notifyListenersOnValidInput(input.number, input.text)
    }

    /**
     * The key is passed along with the resulting number and text, so validation can depend on
     * which key produced them.
     */
    interface Validator {
        fun isValid(
            number: SafeFixedPointNumber,
            input: String,
            key: NumberPadKey
        ): SafeBoolean
    }

    interface OnSafeNumberChangeListener {
        fun onInvalidInput()
        fun onSafeNumberChanged(number: SafeFixedPointNumber, input: String)
    }
}
