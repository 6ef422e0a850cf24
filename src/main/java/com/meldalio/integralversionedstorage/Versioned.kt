/*
 * Marks a type that exposes a KeyValueRevision through its revision property.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision

interface Versioned {
    val revision: KeyValueRevision
}
