package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import android.app.Application
import android.os.Looper
import com.meldalio.logbook.tabs.PlayStoreBilling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two store calls overlap on one shared client (as opening Pro's plans and the lost-purchase restore do):
 * call B starts while call A's tear-down, the last one counted, is ending the connection. B must still
 * get a connected client and its answer, not the closed one (which never connects again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingClientWrapperTest {
    @Test
    fun callStartingWhileTheLastCallTearsDownGetsItsAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val store = PlayStoreBilling(listOf(PlayStoreBilling.Subscription("pro.monthly", "€2.99", 2_990_000, "EUR", "P1M"))).install(app)
        val connector = BillingClientConnector()
        val wrapper = BillingClientWrapper(connector, BillingClientHolder(app))
        // the connector's lock, held here to order the two calls as threads may: A's tear-down queues first, then B
        val lock = BillingClientConnector::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(connector) as Mutex
        val looper = shadowOf(Looper.getMainLooper())
        fun idleUntil(done: () -> Boolean) = repeat(1500) { if (!done()) { looper.idle(); Thread.sleep(10) } }

        val a = CoroutineScope(Dispatchers.Main).async { wrapper.querySkuDetailsAsync(listOf("pro.monthly")) }
        idleUntil { store.calls.any { it.startsWith("getSkuDetails") } }
        runBlocking { lock.lock() }
        idleUntil { !looper.isIdle } // the store's answer to A, posted to the main looper
        looper.idle() // A's answer is in; its tear-down waits for the lock
        val b = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) { wrapper.querySkuDetailsAsync(listOf("pro.monthly")) }
        lock.unlock()
        idleUntil { a.isCompleted && b.isCompleted }
        assertTrue(a.isCompleted && runBlocking { a.await() }.isOk)
        assertTrue(store.calls.toString(), b.isCompleted && runBlocking { b.await() }.answer?.size == 1)
    }
}
