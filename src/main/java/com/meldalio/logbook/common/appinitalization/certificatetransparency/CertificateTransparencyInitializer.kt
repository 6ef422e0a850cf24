package com.meldalio.logbook.common.appinitalization.certificatetransparency

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.startup.Initializer
import com.appmattus.certificatetransparency.CTTrustManagerBuilder
import com.appmattus.certificatetransparency.installCertificateTransparencyProvider
import java.security.Security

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
        if (sdk >= 36) { // Build.VERSION_CODES.BAKLAVA, which android-all 15 lacks
            Log.i(TAG, "Skipping appmattus CT provider on API $sdk; using native CT enforcement")
            return
        }
        // Sets the trust manager builder's logger to the failure-reporting logger.
        val init: CTTrustManagerBuilder.() -> Unit = { logger = FailuresAsNonFatalCrashesCTLogger() }
        val providerName = "CertificateTransparencyProvider"
        // Throws IllegalArgumentException if a provider with this name is already registered.
        require(Security.getProvider(providerName) == null) {
            "Cannot register duplicate Security Provider with the name $providerName"
        }
        // The library inserts the provider at position 1, which makes it the most preferred one.
        installCertificateTransparencyProvider(providerName, init)
    }

    private companion object {
        private const val TAG = "CertificateTransparency"
    }
}
