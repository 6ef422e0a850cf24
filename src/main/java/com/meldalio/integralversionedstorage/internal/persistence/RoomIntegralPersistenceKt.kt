/*
 * Helpers that read an event's raw key string and unwrap a nullable value by running a throwing
 * block.
 */
package com.meldalio.integralversionedstorage.internal.persistence

import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

internal fun KeyValueEvent.getKey(): String {
    return this.snapshot.key.key
}

/**
 * Because the block returns Nothing, the null check smart-casts the value to T.
 */
internal fun <T : Any> nonNullableOrThrow(nullable: T?, throwSomething: () -> Nothing): T {
    if (nullable == null) throwSomething()
    return nullable
}
