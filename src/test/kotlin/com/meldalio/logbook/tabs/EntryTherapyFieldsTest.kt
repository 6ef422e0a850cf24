/*
 * Each test signs in, writes pen insulin and a medication list into the user's preferences through
 * private fields, opens edit-entry from Home and types glucose 123. It fills fields either by
 * setting their text or by clicking to focus them and turning a wheel of the custom keyboard that
 * shows up. Then it saves, rebuilds Home and checks that the list's texts and image resource names
 * contain the values entered. The preferences must be saved before Home is built, because
 * edit-entry reads them when it opens.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.customkeyboards.BaseCustomKeyBoard
import com.meldalio.logbook.objectgraph.AppComponent
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The edit-entry screen's insulin, tag, blood pressure, activity and medication fields beside a 123 mg/dL
 * blood glucose: the entry is saved and Home's log entry list shows them. The insulin fields show for a
 * user whose therapy settings give a pen insulin type, the medication wheel lists the therapy settings'
 * medications (both stored as the therapy pages store them).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class EntryTherapyFieldsTest {
    companion object {
        /**
         * Set once, before any test in the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Every field keeps its text box under the same inner id, so the field's id picks which one.
     */
    private fun input(edit: Activity, field: Int) =
        edit.findViewById<View>(field)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!

    /**
     * Reads a private field by its name through reflection; it throws if the field is renamed or
     * holds null.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /** Signs in with a pen insulin therapy and opens the edit-entry screen from Home's add button. */
    private fun openEditEntry(medications: List<String> = emptyList()): Activity {
        SignedInSeed.signIn()
        // Reaches UserPreferences through two private fields: userProfileStore on the service,
        // then userPreferences on that store.
        val service = Injectors.get<AppComponent>(RuntimeEnvironment.getApplication()).userComponentSwitchingAppService
        val preferences = field(field(service, "userProfileStore"), "userPreferences") as UserPreferences
        // Pen insulin makes the insulin fields appear, per the class comment.
        preferences.setValue(UserPreferenceKey.INSULIN_TYPE, UserPreferences.InsulinType.PEN)
        preferences.setValue(UserPreferenceKey.THERAPY_MEDICATIONS, medications)
        // Saved before Home and edit-entry are built, so both read these values.
        preferences.save()
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        // Home starts edit-entry for a result, which Robolectric only records, so the activity is
        // built from that intent.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        input(edit, R.id.editentry_field_blood_glucose).text = "123"
        return edit
    }

    /** Saves the entry and returns the texts and image resource names of Home's log entry list. */
    private fun saveAndListHome(edit: Activity): List<String> {
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Polls at most 50 times 200 ms until the save has finished the activity.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // A fresh Home is built so its list shows the entry just saved.
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        repeat(10) { TabsStart.idle(); Thread.sleep(200) }
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // At every scroll position it adds the list's texts and the resource names of its images,
        // so rows further down are read too.
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) + images(list) }
    }

    private fun images(view: View): List<String> = when {
        // Only drawables that Robolectric records as loaded from a resource id above 0 give a
        // name; an image view with no such drawable adds nothing.
        view is ImageView -> listOfNotNull(view.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }?.let(view.resources::getResourceEntryName))
        // Walks the view tree depth-first, so images in nested layouts are found.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap on the field's input gives it focus, which brings up its wheel keyboard; one wheel is turned [steps], as a swipe ends. */
    private fun turnWheel(edit: Activity, field: Int, wheel: Int, steps: Int) {
        // The click goes to the input's outer view; the assertion below checks that it moved focus
        // to the text box.
        edit.findViewById<View>(field)!!.findViewById<View>(R.id.logbook_edittext_input_view)!!.performClick()
        TabsStart.idle()
        assertTrue(input(edit, field).hasFocus())
        turnShownWheel(edit, wheel, steps)
    }

    private fun turnShownWheel(edit: Activity, wheel: Int, steps: Int) {
        // Exactly one custom keyboard may be shown; single throws when none or more than one is.
        val keyboard = TabsStart.views(edit).filterIsInstance<BaseCustomKeyBoard>().single { it.isKeyBoardShown }
        val picker = keyboard.findViewById<NumberPicker>(wheel)!!
        // setValueInternal is NumberPicker's private setter; passing true for its second parameter
        // makes it notify the value-change listener, as a finished swipe would, so the app sees
        // the new value.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(picker, picker.value + steps, true)
        TabsStart.idle()
    }

    @Test
    fun insulinAndTagSavedWithEntryAreListedOnHome() {
        val edit = openEditEntry()
        // These two insulin fields are reached by their own ids instead of through input().
        edit.findViewById<View>(R.id.foodLogbookEditTextView)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "4"
        edit.findViewById<View>(R.id.correctionLogbookEditTextView)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "1.5"
        input(edit, R.id.editentry_field_insulin_basal_pen).text = "12"
        // Tapping the breakfast tag should make Home list its active icon,
        // ic_tag_breakfast_active.
        edit.findViewById<View>(R.id.editentry_tag_breakfast)!!.performClick()
        TabsStart.idle()
        val shown = saveAndListHome(edit)
        val units = "Units Of Measurement insulin ultra Short"
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl", "4", "1.5", "12", units, "ic_tag_breakfast_active")))
        // Three insulin amounts are typed, and the unit label must be listed exactly three times.
        assertEquals(shown.toString(), 3, shown.count { it == units })
    }

    @Test
    fun bloodPressureAndActivitySavedWithEntryAreListedOnHome() {
        val edit = openEditEntry()
        // Ten steps on the left wheel; the text box must then read 130/80.
        turnWheel(edit, R.id.editentry_field_blood_pressure, R.id.wheel_keyboard_wheelLeft, 10)
        assertEquals("130/80", input(edit, R.id.editentry_field_blood_pressure).text.toString())
        // Nine steps on the right wheel; Home must then list the duration as 0:45 with its unit
        // label.
        turnWheel(edit, R.id.editentry_field_activity_duration, R.id.wheel_keyboard_wheelRight, 9)
        val shown = saveAndListHome(edit)
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl", "130", "80", "0:45", "Hours and minutes duration units")))
    }

    /** With a medication in the therapy settings, the medication row's wheels pick it and an amount: Home shows the pill. */
    @Test
    fun pillSavedWithEntryIsListedOnHome() {
        val edit = openEditEntry(listOf("Metformin"))
        // The first row of the medication container is the one for the single medication written
        // in openEditEntry.
        val row = edit.findViewById<android.view.ViewGroup>(R.id.logbook_edittext_medication_container)!!.getChildAt(0)
        row.performClick()
        TabsStart.idle()
        // The left wheel is turned one step and then the right wheel two; the row must then show
        // Metformin and 1.0.
        turnShownWheel(edit, R.id.wheel_keyboard_wheelLeft, 1)
        turnShownWheel(edit, R.id.wheel_keyboard_wheelRight, 2)
        assertTrue(ScreenTexts.of(row).containsAll(listOf("Metformin", "1.0")))
        val shown = saveAndListHome(edit)
        // A medication entry is checked through its pill icon's resource name on Home.
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl", "mslti_ic_log_entry_pill")))
    }
}
