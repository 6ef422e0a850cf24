/*
 * Hands out the dose DAO for a given pen, building the database provider from the injected context
 * only on first use and running allDoses() on the DAO before returning it.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import android.content.Context

import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbDatabaseProvider
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDoseDao
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb

import javax.inject.Inject

class PenInjectionHistoryProvider @Inject constructor(
    private val context: Context
) {

    /**
     * Created on first access, then shared by every later call on this instance.
     */
    private val daoProvider by lazy {
        LillyTsbDatabaseProvider(context)
    }

    suspend fun getAllDoses(pen: LillyTsb): LillyTsbInsulinDoseDao {
        return daoProvider.provideLillyTsbDoseDao(pen).apply {
            // the loaded doses are not used, the dao itself is returned
            allDoses()
        }
    }
}
