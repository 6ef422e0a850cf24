/*
 * Declares a single-method check on one value, which may be null. It returns the Success
 * singleton, a Warning whose info box style and text are both optional, or an Error with its
 * message.
 */
package com.meldalio.ui.components.timeblockmanagement.validation

import com.meldalio.ui.components.timeblockmanagement.InfoBoxStyle

public fun interface ValueValidator<Value> {
    public fun validate(value: Value?): Result

    public sealed interface Result {
        public object Success : Result

        public data class Warning(
            public val infoBoxStyle: InfoBoxStyle? = null,
            public val additionalText: CharSequence? = null,
        ) : Result

        public data class Error(
            public val error: CharSequence,
        ) : Result
    }
}
