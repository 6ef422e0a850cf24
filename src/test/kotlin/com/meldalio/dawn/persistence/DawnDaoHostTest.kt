package com.meldalio.dawn.persistence

import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.dto.ComponentDTO
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DawnDaoHostTest {

    @Test
    fun dataPointStoredInSqliteIsReadBackAndGoneAfterTearDown() = runBlocking {
        val mutex = PersistenceMutex()
        val host = DawnDaoHost(context = RuntimeEnvironment.getApplication(), persistenceMutex = mutex, cache = DawnPerformanceCache())
        val at = ZonedDateTime.parse("2024-05-02T07:15:00+02:00[Europe/Vienna]")
        val meta = ModificationMetaDTO(at.toZonedTimeDTO(), listOf(ComponentDTO("logbook", "3.1", null)))
        val info = ClientDataPointInfo(
            ChangeIndex(3),
            ClientDataPointState.DIRTY,
            DataPointDTO(DataPointId(7L), at.toZonedTimeDTO(), at.toZonedTimeDTO(), meta, meta,
                SourceReferenceDTO(2, "pen", "ref-9"), EncodedDataDTO(111, 1u, "{\"value\":0.6}"), emptyList(), IntegrityDTO.OFF),
        )

        host.setUp("dawn-test.db")
        val stored = mutex(PersistenceMutexAccessMode.WRITE) {
            host.clientDataPointDao.insert(listOf(info))
            host.clientDataPointDao.getDataPointInfo(SourceReferenceDTO(2, "pen", "ref-9"))
        }
        assertEquals(info, stored)

        host.tearDown()
        host.setUp("dawn-test.db")
        assertNull(mutex(PersistenceMutexAccessMode.READ) { host.clientDataPointDao.getDataPointInfo(DataPointId(7L)) })
    }
}
