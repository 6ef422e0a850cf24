/*
 * Drives CheckUseServiceConsentMissingUseCase over a real ConsentManagementService whose
 * collaborators are reflection proxies that answer only the members a test names. Each call of
 * check builds a fresh use case from three inputs: whether the enforcement feature is on, which
 * purposes the user settings report as covered, and which documents the server names as required.
 * The server fake records every purpose it is asked about, and the sync fake records every subject
 * class, so tests can tell whether the server was reached and whether settings were synced. The
 * block store is a plain in-memory flag shared by all check calls within one test.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentType
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The use-service consent check at sign-in: it blocks the service only when the server names a required document. */
class UseServiceConsentCheckTest {

    /**
     * The one document the user store reports as given. Tests derive a newer version from it with
     * copy, so only the version differs.
     */
    private val terms = ConsentDocument(ConsentDocumentType("TERMS"), version = 3)
    /**
     * Every purpose the server fake is asked about, in call order. An empty list shows the use
     * case never reached the server.
     */
    private val missingRequests = mutableListOf<ConsentPurpose>()
    /**
     * Subject classes handed to SyncCoordinator.sync, in call order.
     */
    private val synced = mutableListOf<Class<*>>()
    /**
     * A real in-memory flag rather than a proxy, so the use case can both set and read it. It
     * starts unblocked. JUnit builds a new test instance for each test method, so its state
     * carries over only between the check calls of one test.
     */
    private val blockStore = object : UseServiceConsentStore { override var isServiceBlocked = false }

    /** A hand-written fake: answers the named members, fails on any other. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answers.toMap()[method.name]?.invoke(args ?: emptyArray()) ?: throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Builds a fresh use case on each call and returns the result of invoke. Any member without an
     * answer throws UnsupportedOperationException, on any fake. That includes toString, equals and
     * hashCode, which also pass through the proxy, and every member of the session store, which
     * answers nothing.
     */
    private fun check(enforced: Boolean, covered: Set<String>, serverMissing: List<ConsentDocument>) = runBlocking {
        // Records the requested purpose before answering, and returns serverMissing as the
        // required documents whatever the purpose.
        val http = fake<ConsentHttpService>("getMissingDocuments" to { a ->
            missingRequests += a[0] as ConsentPurpose; ConsentRequirements(requiredDocuments = serverMissing)
        })
        // The real consent service sits between the use case and the fakes. Its user store reports
        // only the version-3 terms as given.
        val service = ConsentManagementService(
            http,
            fake<UserStore>("getGivenConsents" to { listOf(terms) }),
            fake<UserSessionStore>(),
        )
        // The feature store answers true only when enforced is set and the asked feature is
        // USE_SERVICE_CONSENT_ENFORCED. The sync answer returns Unit explicitly, because an answer
        // that returned null would be treated as missing and throw.
        CheckUseServiceConsentMissingUseCase(
            service,
            fake<EnabledFeatureStore>("isFeatureEnabled" to { a -> enforced && a[0] == EnabledFeature.USE_SERVICE_CONSENT_ENFORCED }),
            fake<UserSettings>("getCoveredPurposes" to { covered }),
            blockStore,
            fake<SyncCoordinator>("sync" to { a -> synced += a[0] as Class<*>; Unit }),
        ).invoke()
    }

    @Test
    fun serverNamingARequiredDocumentBlocksTheServiceWithThatDocument() {
        // The server names version 4 and version 3 of the terms while the user gave version 3.
        // Version 4 is both the first and the newest of the two.
        val result = check(enforced = true, covered = emptySet(), serverMissing = listOf(terms.copy(version = 4), terms))

        // Exactly one server request, for the use-service purpose.
        assertEquals(listOf(ConsentPurpose.USE_SERVICE), missingRequests)
        // The cast fails the test with a ClassCastException if the result is not ConsentMissing.
        val missing = (result as CheckUseServiceConsentMissingResult.ConsentMissing)
        assertEquals(4, missing.document.version)
        assertFalse("the user gave version 3 only", missing.document.latestVersionAccepted)
        assertTrue(blockStore.isServiceBlocked)
    }

    @Test
    fun nothingMissingOnTheServerUnblocksAndSyncsTheSettings() {
        // Starts blocked, so the test can see the use case clear the flag.
        blockStore.isServiceBlocked = true
        val result = check(enforced = true, covered = emptySet(), serverMissing = emptyList())

        assertEquals(CheckUseServiceConsentMissingResult.NoConsentMissing, result)
        assertFalse(blockStore.isServiceBlocked)
        // Exactly one sync, of the user settings subject.
        assertEquals(listOf<Class<*>>(UserSettingsSyncSubject::class.java), synced)
    }

    @Test
    fun notEnforcedOrAlreadyCoveredAsksNoServer() {
        // Not enforced: the server would name the terms, yet nothing is reported missing.
        assertEquals(CheckUseServiceConsentMissingResult.NoConsentMissing, check(false, emptySet(), listOf(terms)))
        // Enforced, but the settings already cover USE_SERVICE, so again nothing is missing.
        assertEquals(CheckUseServiceConsentMissingResult.NoConsentMissing, check(true, setOf("USE_SERVICE"), listOf(terms)))
        // Neither call reached the server, and the block flag keeps its initial false.
        assertTrue(missingRequests.isEmpty())
        assertFalse(blockStore.isServiceBlocked)
    }
}
