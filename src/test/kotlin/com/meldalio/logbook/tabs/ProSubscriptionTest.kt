package com.meldalio.logbook.tabs

import com.android.billingclient.api.ProxyBillingActivity
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.feature.pro.ProActivity
import com.meldalio.logbook.feature.pro.R
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The subscription screen for a basic user signed in against the local backend: its plans are the
 * backend's products at the Play Store's prices (stand-in: PlayStoreBilling); the monthly plan chosen,
 * Continue starts its purchase in the store's purchase sheet, which the user leaves without paying:
 * nothing is posted to the backend, the screen stays open and the user stays basic.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class ProSubscriptionTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun plansShownAndCancelledPurchaseLeavesUserBasic() {
        val store = PlayStoreBilling(
            listOf(
                PlayStoreBilling.Subscription(LocalBackend.MONTHLY_PRODUCT, "€2.99", 2_990_000, "EUR", "P1M"),
                PlayStoreBilling.Subscription(LocalBackend.YEARLY_PRODUCT, "€27.99", 27_990_000, "EUR", "P1Y"),
            ),
        ).install(RuntimeEnvironment.getApplication())
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Reports")
        IntroScreens.waitFor(activity, "Subscribe")
        IntroScreens.click(activity, "Subscribe")
        val pro = BackendLogin.followStart(activity, ProActivity::class.java)
        var texts = IntroScreens.waitFor(pro, "PRO annual")
        // the plans load over the store's connection and the backend in real time: under load that takes longer
        repeat(3) { if ("PRO annual" !in texts) texts = IntroScreens.waitFor(pro, "PRO annual") }
        assertTrue(texts.toString(), "PRO annual" in texts && "PRO monthly" in texts)
        // the plans show the store's prices: the monthly price, and the annual one per month (27.99 / 12)
        assertTrue(texts.toString(), "PRO price 2.99 EUR" in texts && "PRO price 2.33 EUR" in texts)

        pro.findViewById<android.view.View>(R.id.planMonthly)!!.findViewById<android.view.View>(R.id.cardLayout)!!.performClick()
        pro.findViewById<android.view.View>(R.id.continueButton)!!.performClick()
        val proxy = BackendLogin.followStart(pro, ProxyBillingActivity::class.java)
        assertTrue(store.calls.toString(), "getBuyIntent ${LocalBackend.MONTHLY_PRODUCT}" in store.calls)
        val loading = pro.findViewById<android.view.View>(R.id.loadingIndicatorHolder)!!
        assertTrue("loading while the sheet is open", loading.isShown)
        store.leavePurchaseSheet(proxy)
        repeat(40) { if (loading.isShown) IntroScreens.idle() }
        texts = IntroScreens.allTexts(pro)
        assertTrue(texts.toString(), "PRO annual" in texts && !loading.isShown && !pro.isFinishing)
        assertTrue(backend.requests.toString(), backend.requests.none { it.startsWith("POST /rest/v2/payment") })
    }
}
