/*
 * Wraps an integer code as a source type; because the constructor is private, instances come only
 * from the create factory.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.jvm.JvmInline

@JvmInline
public value class SourceType private constructor(
    @InternalDawnApi
    public val code: Int
) {
    public companion object {

        @InternalDawnApi
        public fun create(code: Int): SourceType =
            SourceType(code)
    }
}
