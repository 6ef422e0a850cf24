/*
 * Describes how a value is entered: a simple input parses typed text with its ValueParser after a
 * debounce, while a complex input opens an editor destination that starts from a default value.
 */
package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.architecture.navigation.destination.Destination

public sealed interface ValueInputConfiguration<Value> {
    public data class SimpleInput<Value>(
        public val style: SimpleInputStyle,
        public val debounce: Long = DEFAULT_DEBOUNCE,
        public val valueParser: ValueParser<Value>,
    ) : ValueInputConfiguration<Value> {
        public companion object {
            /**
             * Used when a SimpleInput is built without an explicit debounce, so every such input
             * shares the same 500 delay.
             */
            private const val DEFAULT_DEBOUNCE = 500L
        }
    }

    public data class ComplexInput<Value>(
        public val defaultInitialValue: Value,
        public val style: ComplexInputStyle,
        public val editor: Destination<ValueEditorArgs<Value>>,
    ) : ValueInputConfiguration<Value>
}
