/*
 * Contract for converting one value, possibly null, into its deserialized form.
 */
package com.meldalio.android.domain.user.serializer

public interface DeSerializer {
    public fun deserialize(value: Any?): Any?
}
