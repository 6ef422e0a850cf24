/*
 * Copies an event's revision, snapshot and parent into a KeyValueEventCrcSubject.
 */
package com.meldalio.integralversionedstorage.internal.model

internal fun KeyValueEvent.toKeyValueEventCrcSubject(): KeyValueEventCrcSubject {
    return KeyValueEventCrcSubject(revision, snapshot, parent)
}
