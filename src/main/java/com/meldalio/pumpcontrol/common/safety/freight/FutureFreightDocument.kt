/*
 * Write-once holder that lets code refer to a document before it exists: get throws until set is
 * called, and set throws after its first call.
 */
package com.meldalio.pumpcontrol.common.safety.freight

class FutureFreightDocument {
    private var value: FreightDocument? = null

    fun get() = value ?: throw IllegalStateException("FreightDocument not created yet.")

    fun set(value: FreightDocument) {
        if (this.value != null) throw IllegalStateException("set can only be called once")
        this.value = value
    }
}
