/*
 * Wraps a MutableState so that invoking it calls DatePickerVisibility.setVisible with false. The
 * superclass is given hideDatePicker and its signature as a function reference.
 */
package app.jello.datepicker

import androidx.compose.runtime.MutableState
import inputdate.DatePickerVisibility
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.m_2

/**
 * Function reference to `hideDatePicker` of the Jello date input; every kind hides the date picker.
 */
internal class APIRequest(stateHolder: MutableState<Any?>, kind: Int) : l_2(
    0,
    m_2::class.java,
    "hideDatePicker",
    "JelloInputDate\$hideDatePicker(Landroidx/compose/runtime/MutableState;)V",
    0
), Function0<Any?> {

    @JvmField
    val kind: Int = kind

    @JvmField
    val stateHolder: MutableState<Any?> = stateHolder

    override fun invoke(): Any {
        // Both branches make the same call, so kind does not change the result.
        when (kind) {
            0 -> DatePickerVisibility.setVisible(stateHolder, false)
            else -> DatePickerVisibility.setVisible(stateHolder, false)
        }
        return Unit
    }

}
