/*
 * Writes one row with BolusCalculatorOutputExtensionInsertHelper through a hand-built INSERT
 * statement and reads it back with an ORMLite DAO, so both sides must agree on column names and
 * value encoding. The table is created from the ORMLite entity mapping in an in-memory SQLite
 * database. Naming a column that the mapping lacks makes compileStatement throw.
 */
package com.meldalio.android.database.dao.helper

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.TableUtils
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension.Companion as Columns
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BolusCalculatorOutputExtensionRoundTripTest {

    @Test
    fun `a row written by the insert helper reads back through the entity mapping`() {
        // A null path opens a database that exists only in memory for this test.
        val db = SQLiteDatabase.create(null)
        val connectionSource = AndroidConnectionSource(db)
        TableUtils.createTable(connectionSource, BolusCalculatorOutputExtension::class.java)
        val columns = with(Columns) {
            // There are thirteen columns in a fixed order, and the placeholder list is built from
            // the same list, so there is always one ? for each column.
            listOf(ID, RECOMMENDED_MEAL_BOLUS, RECOMMENDED_CORRECTION_BOLUS, RECOMMENDED_CARBOHYDRATES,
                CORRECTION_MEAL_INCREASE, CORRECTION_DELTA_BLOOD_GLUCOSE, CURRENTLY_ALLOWED_BLOOD_GLUCOSE,
                CURRENT_DELTA_BLOOD_GLUCOSE, MAX_ALLOWED_BLOOD_GLUCOSE, CURRENT_BLOOD_GLUCOSE_TARGET, AGENT_ID,
                DATE_OF_CALCULATION, BOLUS_CALCULATOR_VERSION)
        }
        val statement = db.compileStatement(
            "INSERT INTO ${Columns.TABLE_NAME} (${columns.joinToString()}) VALUES (${columns.joinToString { "?" }})"
        )
        val written = BolusCalculatorOutputExtension().apply {
            id = "calc-1"
            agentId = 42
            // 1,500 ms must read back as the same Instant through whatever encoding both sides
            // use.
            dateOfCalculation = Instant.ofEpochMilli(1_500)
            recommendedMealBolus = 4.5
            bolusCalculatorVersion = "2.1"
        }

        BolusCalculatorOutputExtensionInsertHelper(BasicInsertHelper()).insertBolusCalculatorOutputExtension(written, statement)

        val dao: Dao<BolusCalculatorOutputExtension, String> =
            DaoManager.createDao(connectionSource, BolusCalculatorOutputExtension::class.java)
        val read = dao.queryForId("calc-1")
        assertEquals(Instant.ofEpochMilli(1_500), read.dateOfCalculation)
        assertEquals(4.5, read.recommendedMealBolus!!, 0.0)
        // agentId, set as 42, reads back as the Long 42.
        assertEquals(42L, read.agentId)
        assertEquals("2.1", read.bolusCalculatorVersion)
        // Fields that were never set are stored as NULL and read back as null.
        assertNull(read.recommendedCorrectionBolus)
    }
}
