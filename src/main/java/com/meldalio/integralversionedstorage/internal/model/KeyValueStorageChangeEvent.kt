/*
 * Change notifications report either one event inserted or updated, or the whole storage cleared.
 */
package com.meldalio.integralversionedstorage.internal.model

public sealed class KeyValueStorageChangeEvent {
    public data class KeyValueEventInsertedOrUpdated(val keyValueEvent: KeyValueEvent) : KeyValueStorageChangeEvent()
    public object KeyValueStorageCleared : KeyValueStorageChangeEvent()
}
