/*
 * Implements two callbacks around the SemanticsPropertyReceiver held in checked. Branch 0 works on
 * a ParentSemanticsNode and always returns false. Any other switchState reads an AutofillValue and
 * returns whether a toggle value was applied to checked.
 */
package app.ui.compose

import android.view.autofill.AutofillValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class AutofillToggleLambda(
    val switchState: Int,
    val checked: SemanticsPropertyReceiver,
) : Function1<Any?, Any> {
    override fun invoke(any: Any?): Any {
        when (switchState) {
            0 -> {
                val obj = any as w2.k2_2 as ParentSemanticsNode
                obj.enabled = true
                // The node's onClick receives checked, the receiver captured at construction, not
                // the node itself.
                obj.onClick.invoke(checked)
                w2.m_2.m(obj).E()
                return false
            }
            else -> {
                val focusProperties = any as y1.f_2
                val toggleValue: Boolean?
                val autofillValue: AutofillValue = focusProperties.a
                // Example: a toggle value of true sets g3.a_2.On and false sets Off, and both
                // return true. A non-toggle value leaves toggleValue null, so the call returns
                // false without touching checked.
                if (autofillValue.isToggle) {
                    val value = autofillValue.toggleValue
                    toggleValue = value
                } else {
                    toggleValue = null
                }
                if (toggleValue != null) {
                    if (toggleValue) {
                        e3.y_2.n(checked, g3.a_2.On)
                        return true
                    } else {
                        e3.y_2.n(checked, g3.a_2.Off)
                        return true
                    }
                }
                return false
            }
        }
    }

}
