/*
 * Each test opens the account page with MoreTabs.openSettings, works it by clicking the texts on
 * screen through TabsStart, and then checks what the screen lists. The saved-name test also reads
 * the stored profile. It takes the private field userProfileStore of the app component's
 * userComponentSwitchingAppService by reflection, so renaming that field breaks the test. The
 * tests for kept choices leave the page with back and open it again from More before checking, so
 * a value held only by the open page fails.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.objectgraph.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings: the first name row of the account page opens its input dialog; a name saved there is stored and listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class PersonalSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun firstNameRowOpensInput() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Profil First Name")
        val dialog = TabsStart.texts(activity)
        // The input dialog counts as open only when both its prompt and its Save button are on
        // screen.
        assertTrue(dialog.toString(), "Settings Person Enter First Name" in dialog && "Save Button" in dialog)
    }

    @Test
    fun firstNameSavedAndShown() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Profil First Name")
        TabsStart.type(activity, "Alma")
        TabsStart.click(activity, "Save Button")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Alma"))
        val profile = Injectors.get<AppComponent>(RuntimeEnvironment.getApplication()).userComponentSwitchingAppService
            .let { s -> s.javaClass.getDeclaredField("userProfileStore").apply { isAccessible = true }.get(s) as UserProfileStore }
        // Checking the store as well as the screen means a name that is shown but not saved fails
        // the test.
        assertEquals("Alma", profile.firstName)
    }

    /** A diabetes type chosen on the account page is kept: the page opened again from More shows it. */
    @Test
    fun diabetesTypeChosenAndKept() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Profile Diabetes Type")
        TabsStart.click(activity, "Settings Profile Diabetes Type DMT2")
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Account And Settings")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Settings Profile Diabetes Type DMT2"))
    }

    /** The sex and the diagnosis year (the picker's year confirmed) chosen on the account page are kept. */
    @Test
    fun sexAndDiagnosisYearChosenAndKept() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Profile Sex")
        TabsStart.click(activity, "Settings Profile Sex Female")
        TabsStart.click(activity, "Settings Profile Diagnosis Year")
        // Confirms the picker without changing it, and the check below expects the current year,
        // so the picker has to start at the current year.
        TabsStart.click(activity, "Confirm button")
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Account And Settings")
        val texts = TabsStart.texts(activity)
        // Each value is read as the text right after its label in the screen's list of texts.
        assertEquals(texts.toString(), "Settings Profile Sex Female", texts[texts.indexOf("Settings Profile Sex") + 1])
        assertEquals(texts.toString(), java.time.Year.now().toString(), texts[texts.indexOf("Settings Profile Diagnosis Year") + 1])
    }
}
