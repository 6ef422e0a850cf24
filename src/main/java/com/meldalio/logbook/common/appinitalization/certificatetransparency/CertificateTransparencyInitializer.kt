package com.meldalio.logbook.common.appinitalization.certificatetransparency

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.startup.Initializer
import ea.e_2
import java.security.Security
import sa.f_2

/**
 * Certificate Transparency for API < 36 via Appmattus; API 36+ relies on platform CT.
 */
class CertificateTransparencyInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        registerProvider(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    private fun registerProvider(context: Context) {
        val sdk = Build.VERSION.SDK_INT
        // From API 36 (BAKLAVA) the platform enforces CT itself, so no provider is installed.
        if (sdk >= Build.VERSION_CODES.BAKLAVA) {
            Log.i(TAG, "Skipping appmattus CT provider on API $sdk; using native CT enforcement")
            return
        }
        // Sets d on the e_2 receiver to the failure-reporting logger.
        val init: e_2.() -> Unit = { d = FailuresAsNonFatalCrashesCTLogger() }
        val providerName = "CertificateTransparencyProvider"
        // Throws IllegalArgumentException if a provider with this name is already registered.
        require(Security.getProvider(providerName) == null) {
            "Cannot register duplicate Security Provider with the name $providerName"
        }
        // Position 1 makes this provider the most preferred one.
        Security.insertProviderAt(f_2(providerName, init), 1)
    }

    private companion object {
        private const val TAG = "CertificateTransparency"
    }
}
