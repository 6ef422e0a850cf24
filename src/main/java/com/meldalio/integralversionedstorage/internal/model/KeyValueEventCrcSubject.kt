/*
 * Holds the revision, snapshot and optional parent revision taken from one event.
 */
package com.meldalio.integralversionedstorage.internal.model

internal data class KeyValueEventCrcSubject(
    val revision: KeyValueRevision,
    val snapshot: KeyValueSnapshot,
    val parent: KeyValueRevision?
)
