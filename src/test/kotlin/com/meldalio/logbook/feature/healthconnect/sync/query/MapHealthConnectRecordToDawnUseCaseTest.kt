/*
 * Maps a single manual-entry StepsRecord spanning half an hour with
 * MapHealthConnectRecordToDawnUseCase into a Steps data point. It runs under Robolectric with a
 * plain Application. The only assertion is on the creator component: one IMPORT feature component
 * with an empty second value.
 */
package com.meldalio.logbook.feature.healthconnect.sync.query

import android.app.Application
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Steps read from Health Connect, mapped to the data points the import stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapHealthConnectRecordToDawnUseCaseTest {

    @Test
    fun readStepsAreTaggedAsAnImport() {
        val record = StepsRecord(
            Instant.parse("2024-03-12T07:00:00Z"), ZoneOffset.UTC,
            Instant.parse("2024-03-12T07:30:00Z"), ZoneOffset.UTC,
            2480, Metadata.manualEntry(),
        )

        // The type arguments pick the Health Connect record type and the target data-point type; a
        // null result would fail the test at !!.
        val dataPoint = MapHealthConnectRecordToDawnUseCase().invoke<StepsRecord, Steps>(record)!!

        assertEquals(ComponentPath(listOf(Component(Components.Feature.IMPORT, ""))), dataPoint.creatorComponent)
    }
}
