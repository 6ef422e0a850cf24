/*
 * Runs the coach sync service under Robolectric with a fake HTTP service and a real coach store.
 * The store is backed by shared preferences and an in-memory secure storage. Afterwards the test
 * inspects what the store holds, which coach ids were requested, and which non-fatal crashes were
 * logged. All store dispatchers are Unconfined, so store work runs on the calling thread inside
 * runBlocking.
 */
package com.meldalio.logbook.common.coach

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.coach.api.ApiMessageStatusWrapper
import com.meldalio.logbook.common.coach.api.CoachHttpService
import com.meldalio.logbook.common.coach.api.MessageWrapper
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.monitoring.log.Log
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The coaching sync: the status is pulled and kept, then the coach it names (active coach, else the first of the
 * history, else the teaser coach of the build) is fetched and kept; a failed fetch leaves the status stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoachSyncServiceTest {

    /**
     * Backing map for the fake secure storage. JUnit creates a new test instance per test, so
     * stored values never carry over between tests.
     */
    private val secureValues = mutableMapOf<String, UByteArray>()
    /**
     * Non-fatal crashes logged during this test's sync end up here.
     */
    private val crashes = mutableListOf<Throwable>()

    /**
     * Always returns the given status. In offline mode, coach lookups throw
     * NoConnectivityException after the id has been recorded, so failed requests still appear in
     * requestedCoaches.
     */
    private class FakeCoachHttpService(private val status: CoachingStatus, private val offline: Boolean) : CoachHttpService {
        val requestedCoaches = mutableListOf<String>()
        override suspend fun getCoachStatus() = ApiCoachingStatusWrapper(status)
        override suspend fun getCoachInformation(coachId: String): CoachInformation {
            requestedCoaches += coachId
            if (offline) throw NoConnectivityException()
            // The first argument is the requested coach id. The test reads it back as the stored
            // coach's userid.
            return CoachInformation(
                coachId, "anna",
                CoachInformation.Attributes(null, "Anna", "Berg", null),
                CoachInformation.LocalisedAttributes(mapOf("en" to "Coach"), null, null),
            )
        }
        // Sync must not touch conversations or messages; calling any of these fails the test.
        override suspend fun getConversations() = error("not used")
        override suspend fun getMessages(conversationId: String) = error("not used")
        override suspend fun postMessage(conversationId: String, message: MessageWrapper) = error("not used")
        override suspend fun updateMessageStatus(messageId: String, messageStatus: ApiMessageStatusWrapper) =
            error("not used")
    }

    private fun store(): CoachStore {
        // Each operation works directly on secureValues, so clear() in the store empties the map.
        val storage = object : SecureStorage {
            override fun set(key: String, value: UByteArray) { secureValues[key] = value }
            override fun get(key: String) = secureValues[key]
            override fun containsKey(key: String) = key in secureValues
            override fun deleteKey(key: String) { secureValues.remove(key) }
            override fun deleteImmediately() = secureValues.clear()
        }
        // Every identifier maps to the same storage, and every other repository operation throws.
        val repository = object : SecureStorageRepository {
            override fun getOrCreate(identifier: UUID) = storage
            override fun create(identifier: UUID) = error("not used")
            override fun get(identifier: UUID) = error("not used")
            override fun delete(identifier: UUID) = error("not used")
        }
        val context = RuntimeEnvironment.getApplication()
        // The "core" preferences are the ones where the first test seeds an old coaching-status
        // key.
        return CoachStore(
            context.getSharedPreferences("app-config", Context.MODE_PRIVATE),
            CoachSecureStorage(repository),
            context.getSharedPreferences("core", Context.MODE_PRIVATE),
            object : DispatcherProvider {
                override val default: CoroutineDispatcher = Dispatchers.Unconfined
                override val ui: CoroutineDispatcher = Dispatchers.Unconfined
                override val io: CoroutineDispatcher = Dispatchers.Unconfined
            },
        )
    }

    /**
     * A singleton log engine. Its crash list is replaced on each sync so that it points at the
     * current test's list.
     */
    private object RecordingLog : Log.Engine {
        var crashes: MutableList<Throwable>? = null
        override fun isInitialized() = true
        /**
         * Only non-fatal crash reports are recorded; the other log calls are dropped.
         */
        override fun logNonFatalCrash(tag: String, throwable: Throwable) { crashes?.add(throwable) }
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    /**
     * The log is installed before the service is built. The build config differs from EMPTY only
     * in its build type, which decides the teaser coach id.
     */
    private fun sync(buildType: BuildType, http: CoachHttpService, store: CoachStore): SyncInfo = runBlocking {
        RecordingLog.crashes = crashes
        Log.init(RecordingLog, Log.Verbosity.ERROR)
        CoachSyncService(AppBuildConfig.EMPTY.copy(buildType = buildType), http, store).sync()
    }

    @Test
    fun theFirstCoachOfTheHistoryIsFetchedAndKeptWithTheStatus() {
        val core = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)
        // The old key is seeded before store() runs, so the later assertion can show that making
        // the store removed it.
        core.edit().putString(CoachStore.OLD_CORE_PREF_COACHING_STATUS, "UNLOCKED").commit()
        // There is no active coach, so the first history entry, "coach-7", is the one to fetch.
        val status = CoachingStatus(CoachingStatus.Status.UNLOCKED, coachHistory = listOf("coach-7", "coach-3"))
        val http = FakeCoachHttpService(status, offline = false)
        val store = store()

        val info = sync(BuildType.RELEASE, http, store)

        assertTrue(info is SyncInfo.Finished.Success)
        // Only "coach-7" is requested; "coach-3" is never fetched.
        assertEquals(listOf("coach-7"), http.requestedCoaches)
        assertEquals(status, store.coachingStatus)
        assertEquals("coach-7", store.coachInformation?.userid)
        // the old preference keys are dropped when the store is made
        assertFalse(core.contains(CoachStore.OLD_CORE_PREF_COACHING_STATUS))

        // clear suspends. Once it completes, both the status and the coach information read as
        // null.
        runBlocking { store.clear() }
        assertNull(store.coachingStatus)
        assertNull(store.coachInformation)
    }

    @Test
    fun withNoCoachTheTeaserIsAskedAndBeingOfflineFailsWithoutACrashReport() {
        // A canceled status with no active coach and no history leaves only the teaser coach.
        val status = CoachingStatus(CoachingStatus.Status.CANCELED)
        val http = FakeCoachHttpService(status, offline = true)
        val store = store()

        val info = sync(BuildType.RELEASE, http, store)

        // The failure carries the same NoConnectivityException the fake threw.
        assertTrue((info as SyncInfo.Finished.Failure.Error).error is NoConnectivityException)
        // A RELEASE build asks for the production teaser id.
        assertEquals(listOf(CoachSyncService.PRODUCTION_TEASER_COACH_ID), http.requestedCoaches)
        // The status is kept even though the coach fetch failed, and no coach information is
        // stored.
        assertEquals(status, store.coachingStatus)
        assertNull(store.coachInformation)
        // Being offline produces a failure result but no non-fatal crash report.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
