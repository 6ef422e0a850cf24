/*
 * Contract for converting one value, possibly null, into its serialized form.
 */
package com.meldalio.android.domain.user.serializer

public interface Serializer {
    public fun serialize(value: Any?): Any?
}
