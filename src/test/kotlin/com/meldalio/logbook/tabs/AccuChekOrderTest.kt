package com.meldalio.logbook.tabs

import android.widget.EditText
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Strip ordering, signed in against the local backend for a user offered the free Accu-Chek Guide:
 * the meter's overview in Connections offers the order; the user fills the order form (title, name,
 * address), confirms the summary, and the app sends the order (`POST v2/lobs/RocheAccuChekOrder`),
 * which the backend keeps, and shows its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class AccuChekOrderTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_BT_ACCU_CHEK_GUIDE", "F_LOGBOOK_ORDER_ACCU_CHEK_GUIDE"))
        .apply { addAccount("someone@example.com", "secret-1") }

    /** Frames come as the clock moves (IntroTestApp pauses the choreographer): idles until [text] shows. */
    private fun show(activity: android.app.Activity, text: String) {
        val texts = IntroScreens.waitFor(activity, text)
        assertTrue(texts.toString() + backend.requests, text in texts)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun guideOrderIsSentAndConfirmed() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        TabsStart.click(main, "Navigation item connections title")
        show(main, "Simplified settings meter guide")
        TabsStart.click(main, "Simplified settings meter guide")
        IntroScreens.idle()
        val overview = TabsStart.startNext(main)
        show(overview, "Connections Orderforfree")
        TabsStart.click(overview, "Connections Orderforfree")
        IntroScreens.idle()

        // the order screen comes through the navigator's pending intent
        val order = BackendLogin.followStart(overview, AccuChekOrderActivity::class.java)
        show(order, "Device Ordering Meter Selection Order Button Text")
        order.findViewById<android.view.View>(R.id.titleEditText)!!.performClick()
        IntroScreens.idle()
        TabsStart.click(order, "Device Ordering Form Title Female")
        fun type(id: Int, text: String) { order.findViewById<EditText>(id)!!.setText(text); IntroScreens.idle() }
        type(R.id.firstNameEditText, "Anna")
        type(R.id.lastNameEditText, "Muster")
        type(R.id.streetEditText, "Hauptstrasse 1")
        type(R.id.postalCodeEditText, "10115")
        type(R.id.cityEditText, "Berlin")
        order.findViewById<android.view.View>(R.id.orderButton)!!.performClick()
        show(order, "10115 Berlin") // the summary
        order.findViewById<android.view.View>(R.id.summaryOrderButton)!!.performClick()

        show(order, "Device Ordering Accu Chek Form Notification Success Title")
        val sent = backend.accuChekOrders.getValue("someone@example.com").single()
        assertEquals(backend.requests.toString(), listOf("Anna", "Muster", "Hauptstrasse 1", "10115", "Berlin", "DE", "someone@example.com"),
            listOf("firstName", "lastName", "address", "zipCode", "city", "country", "emailAddress").map { sent[it]!!.toString().trim('"') })
        assertEquals("female", sent["sex"]!!.toString().trim('"'))
        // the confirmation's OK ends the order screen
        TabsStart.click(order, "OK")
        IntroScreens.idle()
        assertTrue(order.isFinishing)
    }
}
