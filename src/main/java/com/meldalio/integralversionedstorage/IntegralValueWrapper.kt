/*
 * Public entry for turning values into IntegralValue: wrap hands any SerializableKeyValue to
 * IntegralValueInternal, and the typed helpers box an Int, Long, Float or String in its
 * Serializable container first and then delegate to wrap.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.integralversionedstorage.internal.model.IntegralValueInternal

object IntegralValueWrapper {
    fun <T : SerializableKeyValue> wrap(value: T): IntegralValue<T> {
        return IntegralValueInternal(value)
    }

    fun wrapInt(value: Int): IntegralValue<SerializableInt> {
        return wrap(SerializableInt(value))
    }

    fun wrapLong(value: Long): IntegralValue<SerializableLong> {
        return wrap(SerializableLong(value))
    }

    fun wrapFloat(value: Float): IntegralValue<SerializableFloat> {
        return wrap(SerializableFloat(value))
    }

    fun wrapString(value: String): IntegralValue<SerializableString> {
        return wrap(SerializableString(value))
    }
}
