/*
 * Keys a service binding by its reflected type plus an optional tag.
 */
package com.meldalio.android.boluscalculator.servicelocator

import java.lang.reflect.Type

data class BindingKey(val type: Type, val tag: String? = null) {

    override fun hashCode(): Int = type.hashCode() * 31 * 27 * ((tag?.hashCode() ?: 0) * 31)

    /**
     * Type and tag must both match, so tagged and untagged bindings of one type differ.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is BindingKey && type == other.type && tag == other.tag
}
