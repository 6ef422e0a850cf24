/*
 * Reacts to glucometer sync results by updating the foreground screen; bonding and error callbacks
 * are ignored. When data arrives and the current activity is a BaseActivity, it posts a
 * screen-refresh event. For the two AccuChek device ids, it may also show a units warning dialog.
 * Last, it shows a snackbar whose text and action come from the same imported and updated counts:
 * one new entry opens its edit screen, any other non-zero total opens the grid view, and zero does
 * nothing.
 */
package com.meldalio.logbook.hardware

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AlertDialog
import android.view.View

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.events.EventBus
import com.meldalio.android.events.UpdateScreenEvent
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.ActivityLifeCycleHelper
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.editentry.EditEntryActivity
import com.meldalio.logbook.events.OpenSettingsTypeEvent
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.hardware.glucometers.GlucometerDeviceEventListener
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.settings.BaseSettingsFragment
import com.meldalio.logbook.settings.ProfileSettingsFragment

import javax.inject.Inject

class ForegroundGlucometerSyncListener : GlucometerDeviceEventListener {

    @Inject
    internal lateinit var activeHardwareDevices: ActiveHardwareDevices

    @Inject
    internal lateinit var activityLifeCycleHelper: ActivityLifeCycleHelper

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var userPreferences: UserPreferences

    /**
     * The four fields are lateinit, so injection has to run here before any callback reads them,
     * or the first access would throw.
     */
    init {
        Injector.getHardwareComponent().inject(this)
    }

    override fun onDeviceBonded() {
        // do nothing
    }

    override fun onError() {
        // nothing to do
    }

    override fun onDataReceived(importedLogEntries: ResolvedEntities<LogEntry>, deviceId: String) {
        // If there is no current activity, or it is not a BaseActivity, the whole result is
        // dropped, including the refresh event.
        val currentActivity = activityLifeCycleHelper.currentActivity
        if (currentActivity is BaseActivity) {
            // Inform the UI
            eventBus.post(UpdateScreenEvent())

            // Alert to change Accu Chek strips units if there's data received & 0 strips declared
            val isDeviceAccuChek = (deviceId == "AccuChekAviva" || deviceId == "AccuChekPerforma")
            // A null preference never equals 0, so the warning needs a stored zero strip count.
            val accuChekStripsSet = userPreferences.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT) as Number?
            if (accuChekStripsSet == 0 && isDeviceAccuChek) {
                // deviceId is already one of the two AccuChek ids here, so this just passes that
                // id on as the tracking name.
                val deviceName = if (deviceId == "AccuChekPerforma") "AccuChekPerforma" else "AccuChekAviva"
                val bgUnitEnum = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT) as UserPreferences.BloodGlucoseUnit?
                val bgUnits = if (bgUnitEnum == UserPreferences.BloodGlucoseUnit.MGDL) "mg_dl" else "mmol_l"
                showBgUnitsWarning(currentActivity, deviceName, bgUnits)
            }

            // Start a new snackbar
            val root = currentActivity.findViewById<View>(android.R.id.content)!!
            // The empty text is a placeholder; the import summary replaces it before show, and the
            // bar stays for 7000 ms.
            val snackbar = Snackbar.make(root, "", 7000)
            snackbar.setText(getMessage(currentActivity, importedLogEntries))
            // The action button is added even when the count is zero, in which case its listener
            // does nothing.
            snackbar.setAction(currentActivity.getString(R.string.hardwareImportResultActionButton), getClickListener(currentActivity, importedLogEntries))
            snackbar.show()
        }
    }

    private fun showBgUnitsWarning(activity: Activity, deviceName: String, bgUnits: String) {
        val dialogBuilder = AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.AccuChekUnitAlertText))
                .setTitle(activity.getString(R.string.AccuChekUnitAlertTitle))
                .setPositiveButton(activity.getString(R.string.OK)) { _: DialogInterface?, _: Int ->
                    TrackingUtil.trackBGUnitsAlertKeepUnits(deviceName, bgUnits) }
        // MainActivity can switch to the profile settings fragment in place, while any other
        // activity has to launch MainActivity with an extra instead.
        if (activity is MainActivity) {
            dialogBuilder.setNegativeButton(activity.getString(R.string.sideMenuItemSettings)) { _: DialogInterface?, _: Int ->
                TrackingUtil.trackBGUnitsGoToSettings(deviceName, bgUnits)
                activity.switchContent(ProfileSettingsFragment())
                // The therapy-section event is posted 500 ms later on the main thread, so it
                // arrives after the switchContent call.
                Handler(Looper.getMainLooper()).postDelayed({ eventBus.post(OpenSettingsTypeEvent(BaseSettingsFragment.Type.THERAPY)) }, 500)
            }
        } else {
            // Unlike the MainActivity branch, this path does not record the go-to-settings
            // tracking event.
            dialogBuilder.setNegativeButton(activity.getString(R.string.sideMenuItemSettings)) { _: DialogInterface?, _: Int ->
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("EXTRA_SHOW_SETTINGS_THERAPY", true)
                activity.startActivity(intent)
            }
        }
        val dialog = dialogBuilder.create()
        dialog.show()

        // The shown event is tracked once per dialog, before and regardless of which button the
        // user picks.
        TrackingUtil.trackBGUnitsAlertShown(deviceName, bgUnits)
    }

    /**
     * Picks the text from the counts: imported 0 and updated 0 gives the empty text; 1 and 0 gives
     * the single entry with its formatted value; 3 and 2 gives the duplicates text with 3 and 2; 4
     * and 0 gives the summary with 4.
     */
    private fun getMessage(context: Context, resolvedEntries: ResolvedEntities<LogEntry>): String {
        val newlyImportedLogEntries: Int = resolvedEntries.importedCount
        val mergedEntriesCount: Int = resolvedEntries.updatedCount
        val valueToShow = newlyImportedLogEntries + mergedEntriesCount
        return when {
            valueToShow < 1    -> context.getString(R.string.meterImportEmpty)
            (newlyImportedLogEntries == 1) && mergedEntriesCount == 0 -> {
                val strTemplate = context.getString(R.string.meterImportSingleEntryResult)
                // first() throws on an empty collection, so this case relies on resolvedEntities
                // holding the entry behind an importedCount of 1.
                val firstLogEntry = resolvedEntries.resolvedEntities.first()

                val formatter = BloodGlucoseFormatter(context)
                formatter.setLogEntry(firstLogEntry)
                val bgFormatted = String.format("%s %s", formatter.getTileValueAboveAsString(), formatter.getTileValueUnit())
                String.format(strTemplate, bgFormatted)
            }
            // This case also covers updates with no new entries, such as 0 imported and 2 updated,
            // which shows "0" new next to 2.
            mergedEntriesCount > 0 -> {
                val template = context.getString(R.string.meterImportSessionDescriptionWithDuplicates)
                String.format(template, newlyImportedLogEntries, mergedEntriesCount)
            }
            else                                      -> {
                val template = context.getString(R.string.meterImportSessionSummary)
                String.format(template, newlyImportedLogEntries)
            }
        }
    }

    private fun getClickListener(currentActivity: Activity, resolvedEntries: ResolvedEntities<LogEntry>): View.OnClickListener {
        val mergedEntriesCount: Int = resolvedEntries.updatedCount
        val newlyImportedLogEntries: Int = resolvedEntries.importedCount
        val valueToShow = newlyImportedLogEntries + mergedEntriesCount
        // These conditions must match the ones in getMessage so the button does what the text
        // describes.
        return if (newlyImportedLogEntries == 1 && mergedEntriesCount == 0) {
            val newLogEntry = resolvedEntries.resolvedEntities.first()

            // click goes to edit view of newly imported entry
            View.OnClickListener {
                val editEntryIntent = Intent(currentActivity, EditEntryActivity::class.java)
                editEntryIntent.putExtra("EXTRA_LOGENTRY_ID", newLogEntry.id)
                editEntryIntent.putExtra("EXTRA_SHOW_ENTRY_LIVE_MEASSURING",
                        EditEntryActivity.Session.SESSION_CUSTOM.toString())
                // CLEAR_TOP with request code 5 sends the edit screen's result back to
                // currentActivity's onActivityResult.
                editEntryIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                currentActivity.startActivityForResult(editEntryIntent, 5)
            }
        } else if (valueToShow > 0) {
            // click goes to gridview
            View.OnClickListener {
                if (currentActivity is MainActivity) {
                    val currentActivityCast = currentActivity as? MainActivity
                    currentActivityCast?.switchContent(GridViewFragment())
                } else {
                    // Outside MainActivity, the grid view is requested by launching MainActivity
                    // with a custom action string.
                    val mainIntent = Intent(currentActivity, MainActivity::class.java)
                    mainIntent.action = "ACTION_SHOW_GRIDVIEW"
                    currentActivity.startActivity(mainIntent)
                }
            }
        } else {
            // do nothing
            View.OnClickListener { }
        }
    }
}
