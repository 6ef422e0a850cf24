/*
 * Adapts the static Pririmex SDK singleton to suspend functions and gates each call on the
 * PRIRIMEX feature flag, the HELP_IMPROVE_SERVICE consent purpose and a local initialized flag.
 * initializeProject must finish before evaluateIntercept or displayIntercept; otherwise those fail
 * with ProjectNotInitializedError. Every failure reaches the caller as an exception thrown through
 * the continuation. reset clears the flag, the survey store and the SDK counters, so the next
 * initializeProject runs the full setup again.
 */
package com.meldalio.logbook.common.pririmex.core

import android.app.Application
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore
import com.pririmex.digital.Properties
import com.pririmex.digital.Pririmex
import com.pririmex.digital.TargetingResult
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PririmexWrapperImpl(
    private val application: Application,
    private val backendStore: BackendStore,
    private val userStore: UserStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val voiceOfCustomerSurveyStore: VoiceOfCustomerSurveyStore,
) : PririmexWrapper {

    /**
     * Tracks initialization for this wrapper only. It is set true in the SDK initialization
     * callback and false by reset. It is a plain var with no synchronization.
     */
    private var initialized = false

    companion object {
        const val PROPERTY_PLATFORM_KEY = "Platform"
        const val PROPERTY_PLATFORM_VALUE = "Android"
        const val PROPERTY_COUNTRY_KEY = "Country"
        const val PROPERTY_LANGUAGE_KEY = "Language"
    }

    /**
     * Tags the SDK with the platform, the user's stored country and the device's default language
     * code (for example "en" from Locale.getDefault()). It is called only after initialization
     * completes.
     */
    private fun setCustomProperties(pririmex: Pririmex) {
        pririmex.properties.setString(PROPERTY_PLATFORM_KEY, PROPERTY_PLATFORM_VALUE)
        pririmex.properties.setString(PROPERTY_COUNTRY_KEY, userStore.country)
        pririmex.properties.setString(PROPERTY_LANGUAGE_KEY, Locale.getDefault().language)
    }

    override suspend fun initializeProject() = suspendCancellableCoroutine<Unit> { cont ->
        if (isInitialized()) {
            cont.resume(Unit)
            return@suspendCancellableCoroutine
        }

        // The checks run in order: feature flag, consent, then configuration. The first one that
        // fails decides which exception the caller gets.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRIRIMEX)) {
            cont.resumeWithException(FeatureNotEnabledError(EnabledFeature.PRIRIMEX))
            return@suspendCancellableCoroutine
        }

        if (!userStore.coveredPurposes.contains("HELP_IMPROVE_SERVICE")) {
            cont.resumeWithException(ProductImprovementConsentNotGivenException())
            return@suspendCancellableCoroutine
        }

        // The configuration comes from the currently selected backend. A null configuration, or an
        // empty brand or project ID, aborts before the SDK is touched.
        val pririmexConfiguration = backendStore.selectedBackend.pririmexConfiguration
        if (pririmexConfiguration == null) {
            cont.resumeWithException(ProjectNotInitializedError("Pririmex configuration is missing"))
            return@suspendCancellableCoroutine
        }

        if (pririmexConfiguration.brandID.isEmpty()) {
            cont.resumeWithException(ProjectNotInitializedError("Invalid Pririmex configuration. Brand ID is missing"))
            return@suspendCancellableCoroutine
        }

        if (pririmexConfiguration.projectID.isEmpty()) {
            cont.resumeWithException(ProjectNotInitializedError("Invalid Pririmex configuration. Project ID is missing"))
            return@suspendCancellableCoroutine
        }

        val pririmex = Pririmex.instance()
        // Completion arrives through the callback, and the continuation resumes only there. If the
        // SDK never calls back, the caller stays suspended until it is cancelled.
        pririmex.initializeProject(
            pririmexConfiguration.brandID,
            pririmexConfiguration.projectID,
            application,
        ) {
            // The flag is set before resuming, so isInitialized is already true when the caller
            // continues.
            setInitialized(true)
            setCustomProperties(pririmex)
            cont.resume(Unit)
        }
    }

    /**
     * Unlike initializeProject, this never initializes lazily. Consent is checked again on each
     * call, so a change to coveredPurposes after initialization takes effect here.
     */
    override suspend fun evaluateIntercept(interceptId: String) = suspendCancellableCoroutine<TargetingResult> { cont ->
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRIRIMEX)) {
            cont.resumeWithException(FeatureNotEnabledError(EnabledFeature.PRIRIMEX))
        } else if (isInitialized()) {
            if (userStore.coveredPurposes.contains("HELP_IMPROVE_SERVICE")) {
                Pririmex.instance().evaluateIntercept(interceptId) {
                    cont.resume(it)
                }
            } else {
                cont.resumeWithException(ProductImprovementConsentNotGivenException())
            }
        } else {
            cont.resumeWithException(ProjectNotInitializedError("Pririmex SDK is not initialized. Call initializeProject() first."))
        }
    }

    override suspend fun displayIntercept(interceptId: String) = suspendCancellableCoroutine<Unit> { cont ->
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRIRIMEX)) {
            cont.resumeWithException(FeatureNotEnabledError(EnabledFeature.PRIRIMEX))
        } else if (isInitialized()) {
            if (userStore.coveredPurposes.contains("HELP_IMPROVE_SERVICE")) {
                // Resumes as soon as this call returns, not when the intercept is shown or
                // dismissed.
                Pririmex.instance().displayIntercept(application, interceptId)
                cont.resume(Unit)
            } else {
                cont.resumeWithException(ProductImprovementConsentNotGivenException())
            }
        } else {
            cont.resumeWithException(ProjectNotInitializedError("Pririmex SDK is not initialized. Call initializeProject() first."))
        }
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Replaces the SDK properties with Properties.instance(null), so the country and language set
     * during initialization are not restored until initializeProject runs again.
     */
    override fun reset() {
        setInitialized(false)
        voiceOfCustomerSurveyStore.clear()
        Pririmex.instance().resetTimer()
        Pririmex.instance().resetViewCounter()
        Pririmex.instance().properties = Properties.instance(null)
    }

    /**
     * Not part of PririmexWrapper; the initialization callback and reset both use it.
     */
    fun setInitialized(isInitialized: Boolean) {
        this.initialized = isInitialized
    }
}
