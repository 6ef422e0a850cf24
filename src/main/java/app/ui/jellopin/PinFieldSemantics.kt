/*
 * Semantics block that writes isFocusedValue under SemanticsProperties.l and isEnabledValue under
 * maskedKey. PinFieldContent keeps one instance for each pair of flags through remember.
 */
package app.ui.jellopin

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PinFieldSemantics(
    private val isFocusedValue: Boolean,
    private val isEnabledValue: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.set(SemanticsProperties.l, isFocusedValue)
        propertyReceiver.set(maskedKey, isEnabledValue)
    }
}
