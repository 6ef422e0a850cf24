/*
 * Declares a lookup of the stored pump by its identifier.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.pump.RealmPump

interface PumpDAO : DAO<RealmPump> {
    fun getByIdentifier(identifier: String): RealmPump?
}
