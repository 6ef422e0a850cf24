/*
 * Declares a single-method validator over a whole TimeBlocks collection. Its result is either an
 * Error with a title, a message and primary button text, or a Success carrying blocks.
 */
package com.meldalio.ui.components.timeblockmanagement.validation

import com.meldalio.ui.components.timeblockmanagement.TimeBlocks

public fun interface TimeBlocksValidator<Value : Comparable<Value>> {

    public fun validate(blocks: TimeBlocks<Value>): Result<Value>

    public sealed interface Result<Value> {

        public data class Error<Value>(
            public val title: CharSequence,
            public val message: CharSequence,
            public val primaryButton: CharSequence,
        ) : Result<Value>

        // Success returns TimeBlocks rather than just a flag.
        public data class Success<Value>(
            val timeBlocks: TimeBlocks<Value>,
        ) : Result<Value>
    }
}
