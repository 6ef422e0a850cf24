/*
 * Precondition checks for the storage's insert and update paths: each method either returns
 * normally or throws a specific exception, and none of them touches persistence.
 */
package com.meldalio.integralversionedstorage.internal

import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.NotLatestParentException
import com.meldalio.integralversionedstorage.ProvidedValueNotIntegralException
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.integralversionedstorage.UpdateWithOlderDateException
import com.meldalio.integralversionedstorage.Versioned
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

internal class IntegralVersionedStorageInputValidator {
    fun throwIfParentIsNotLatestObjectInDb(
        latestInDb: KeyValueEvent,
        parent: Versioned,
        key: String
    ) {
        // The two revision objects are compared with !=. A stale parent throws the same exception
        // that update raises for a parent constraint failure.
        if (latestInDb.revision != parent.revision) {
            //parent is not actually the latest object in db
            throw NotLatestParentException(
                "The value for the key $key has changed since the read method was called. " +
                    "Call read again to get the latest value and then update if needed."
            )
        }
    }

    fun throwIfThereIsObjectInDbWithLaterDate(
        latestInDb: KeyValueEvent,
        newKeyValueEvent: KeyValueEvent

    ) {
        // Only a strictly later date is rejected, so a new event with the same validFrom as the
        // latest stored one passes.
        if (latestInDb.snapshot.validFrom.isAfter(newKeyValueEvent.snapshot.validFrom)) {
            throw UpdateWithOlderDateException(
                "There is already an object in the db with more recent date"
            )
        }
    }

    fun <T : SerializableKeyValue> throwIfValueIsNotIntegral(integralValue: IntegralValue<T>) {
        // Applied to the caller-supplied value before any persistence access in insert and update.
        if (integralValue.isIntegral.not()) {
            throw ProvidedValueNotIntegralException(
                "Provided value is no longer integral"
            )
        }
    }
}
