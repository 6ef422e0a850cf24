/*
 * Declares suspend queries for pen doses, filtered by time, row id or pen clock seconds, plus a
 * bulk save.
 */
package com.meldalio.logbook.feature.pen.ralnenex.db

import java.time.OffsetDateTime

interface RalneNexInsulinDoseDao {

    suspend fun allDosesSince(time: OffsetDateTime): List<RalneNexInsulinDose>

    suspend fun allDoses(): List<RalneNexInsulinDose>

    suspend fun allDosesFromId(id: Long): List<RalneNexInsulinDose>

    suspend fun findLastIdByRtcTime(rtcSeconds: Int): Long?

    suspend fun saveAll(result: List<RalneNexInsulinDose>)
}
