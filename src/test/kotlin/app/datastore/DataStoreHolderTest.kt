/*
 * Checks under Robolectric that DataStoreHolder.runBlocking returns only after its edit is
 * written. A separate read of preferencesStore right after the call must already see the new value
 * for the key.
 */
package app.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStoreHolderTest {

    @Test
    fun `runBlocking returns once the edit is stored`() {
        val key = stringPreferencesKey("name")
        val holder = DataStoreHolder(RuntimeEnvironment.getApplication(), "holder-test")
        holder.runBlocking { it[key] = "value" }
        // The read runs in its own runBlocking, so it only sees what the holder stored before
        // returning.
        assertEquals("value", runBlocking { holder.preferencesStore.data.first()[key] })
    }
}
