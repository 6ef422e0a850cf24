/*
 * Forwards pattern reads and writes to the PatternDao set by start until stop clears it; with none
 * attached, inserts are dropped, lastPatternModification returns null and patterns emits an empty
 * list.
 */
package com.meldalio.cgm.common.pattern.api.db

import androidx.annotation.VisibleForTesting
import com.meldalio.cgm.common.connector.pattern.api.PatternDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import java.time.OffsetDateTime

class PatternDaoProxy {
    @VisibleForTesting
    internal var patternDao = MutableStateFlow<PatternDao?>(null)
        private set

    // Emits an empty list while no DAO is attached.
    val patterns get() = patternDao.flatMapLatest { it?.getPatterns() ?: flowOf(emptyList()) }

    suspend fun insertOrUpdate(list: List<PatternDto>) {
        patternDao.value?.insertOrUpdate(list)
    }

    suspend fun lastPatternModification(): OffsetDateTime? = patternDao.value?.lastPatternModification()

    /**
     * Setting the value makes flatMapLatest in patterns drop the previous DAO's flow and subscribe
     * to this one.
     */
    fun start(patternDao: PatternDao) {
        this.patternDao.value = patternDao
    }

    fun stop() {
        patternDao.value = null
    }
}
