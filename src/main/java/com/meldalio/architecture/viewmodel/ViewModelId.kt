/*
 * Wraps a string id, and toString yields the bare value rather than the data-class form.
 */
package com.meldalio.architecture.viewmodel

@Deprecated("Use Navigation `DestinationArgs` instead of `ViewModelArgs`.")
public data class ViewModelId(public val value: String) {

    override fun toString(): String {
        return value
    }
}
