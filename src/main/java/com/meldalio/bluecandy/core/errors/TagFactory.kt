package com.meldalio.bluecandy.core.errors

import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * Creates tags by appending an incrementing sequence number to the base tag.
 */
@InternalBluecandyApi
class TagFactory(private val baseTag: String) {
    private var sequenceNumber = 0

    @Synchronized
    fun create(): String {
        // Pre-increment, so the first tag is "<baseTag>1". Synchronization keeps numbers unique
        // across threads.
        val tag = "$baseTag${++sequenceNumber}"
        return tag
    }
}
