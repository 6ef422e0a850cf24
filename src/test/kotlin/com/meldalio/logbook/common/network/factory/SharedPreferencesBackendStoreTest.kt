/*
 * Checks that a Backend survives being written through one SharedPreferencesBackendStore and read
 * back through a second one over the same preferences. The value therefore has to be stored in the
 * preferences, not only in the memory of the first instance. Robolectric supplies the Application
 * and a real preferences file.
 */
package com.meldalio.logbook.common.network.factory

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesBackendStoreTest {

    @Test
    fun `selected backend is read back by a new store over the same preferences`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("backend-test", Context.MODE_PRIVATE)
        // Every nested configuration is filled in, so the equality check covers all fields of the
        // round trip.
        val backend = Backend(
            id = BackendId("eu-test"),
            localisationKey = "backend_eu_test",
            meldaLioConfiguration = BackendHttpConfiguration.MeldaLio(BackendHttpConfiguration.Host("api.example.test")),
            accuChekAccountConfiguration = BackendHttpConfiguration.AccuChekAccount(
                host = BackendHttpConfiguration.Host("account.example.test"),
                clientId = "client",
                clientKey = "key",
                apiKey = BackendHttpConfiguration.AccuChekAccountApiKey("api-key"),
                accountCenterHost = "center.example.test",
            ),
            brazeConfiguration = BackendBrazeConfiguration(host = "braze.example.test", apiKey = "braze-key"),
        )
        // The writing store is thrown away right after the assignment.
        SharedPreferencesBackendStore(preferences).selectedBackend = backend
        // A new instance has nothing cached, so this read can only come from the preferences file.
        assertEquals(backend, SharedPreferencesBackendStore(preferences).selectedBackend)
    }
}
