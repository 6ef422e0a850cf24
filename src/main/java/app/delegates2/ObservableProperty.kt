/*
 * Backs a delegated property with one stored value, letting subclasses veto a write in
 * beforeChange and react to it in afterChange. setValue passes the old and new values to
 * beforeChange first. Only when that returns true does it store the new value and then call
 * afterChange.
 */
package app.delegates2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {
    private var value: Any? = initialValue

    /**
     * Runs after the new value is already stored; the default does nothing.
     */
    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {}

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return this.value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Captured before the write so that both hooks receive the previous value.
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * Shows only the current value, not the property it backs.
     */
    override fun toString(): String {
        return "ObservableProperty(value=" + this.value + ")"
    }
}
