/*
 * Wraps an id string; construction goes only through create, marked InternalDawnApi like value.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi

@JvmInline
value class ComponentId private constructor(@property:InternalDawnApi val value: String) {
    companion object {
        @InternalDawnApi
        fun create(value: String): ComponentId = ComponentId(value)
    }
}
