/*
 * Logs the user out: it optionally syncs pending changes first, then shuts down the log entry and
 * sensor measurement persistence services, wipes the database and clears the user's stored state
 * before reopening the intro screen. logout drives the flow. With the check on, it goes through
 * saveBeforeLogout, which either calls logout again with the check off or asks the user through a
 * dialog. Deletion is subscribed on the io scheduler and observed on the main thread, where
 * onDeleteAllFinished runs on both success and error.
 */
package com.meldalio.logbook.login

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryPersistanceService
import com.meldalio.android.domain.SensorMeasurementPersistanceService
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.events.EventBus
import com.meldalio.android.events.LogOutEvent
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.util.tracking.TrackingLifeCycleManager
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorModule
import com.meldalio.logbook.extensions.exception
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.intro.IntroActivity
import com.meldalio.logbook.notifications.GCMIntentService
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.rating.RatingHelper
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/**
 * The LogoutHelper clears all data on the device and goes back to the intro screen
 */
class LogoutHelper(private val activity: Activity) {

    /**
     * Created on first access, which only happens when logout is asked to check for unsynced
     * changes.
     */
    private val syncBeforeLogoutHelper: SyncBeforeLogoutHelper by lazy { SyncBeforeLogoutHelper(activity) }
    @Inject lateinit var activeHardwareDevices: ActiveHardwareDevices
    @Inject lateinit var dataService: DataService
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var gcmIntentService: GCMIntentService
    @Inject lateinit var logEntryPersistanceService: LogEntryPersistanceService
    @Inject lateinit var mainHandler: Handler
    /**
     * Used only while saving before logout; the dialog shown during deletion is a separate one
     * made by createProgressDialog.
     */
    private var progressDialog: ProgressDialog? = null
    @Inject lateinit var sensorMeasurementsPersistanceService: SensorMeasurementPersistanceService
    @Inject lateinit var syncCoordinator: SyncCoordinator
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var userSettings: UserSettings

    /**
     * Starts unsubscribed so the check in onDeleteAllFinished is meaningful before any shutdown
     * has been started.
     */
    private var shutDownSubscription: Subscription = Subscriptions.unsubscribed()

    init {
        // Must run before any lateinit field is read; an earlier read throws
        // UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
    }

    /**
     * Initiates the logout process.
     *
     * @param checkUnsyncBeforeLogout set to `true` to sync unsynced changes first and show the "Unsynced Changes" dialog if that fails
     */
    fun logout(checkUnsyncBeforeLogout: Boolean) {
        // The short-circuit means the lazy sync helper is never created when the check is off.
        if (checkUnsyncBeforeLogout && syncBeforeLogoutHelper.hasUnsyncedChanges()) {
            saveBeforeLogout()
        } else {
            RatingHelper.resetCountAndTimer(activity)
            val deleteProgress = createProgressDialog()
            deleteProgress.show()
            syncCoordinator.cancelAll()

            // onErrorReturn turns a failed shutdown into an ordinary item, so merge does not fail
            // and deletion still happens.
            val logEntryShutDown = logEntryPersistanceService.shutDown().onErrorReturn { Unit }
            val sensorMeasurementShutDown = sensorMeasurementsPersistanceService.shutDown().onErrorReturn { Unit }

            // Both shutdowns' items are gathered into one list, so deleteAll runs once, after
            // both shutdowns have completed.
            shutDownSubscription = Observable.merge(logEntryShutDown, sensorMeasurementShutDown)
                    .toList()
                    .flatMap {
                        // defer runs deleteAll only when flatMap subscribes, after the list
                        // arrives; an exception thrown there becomes an error signal.
                        Observable.defer {
                            dataService.deleteAll()
                            Observable.just(Unit)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {},
                            {
                                // Even after a failed deletion, the rest of the logout still runs,
                                // so the user always ends on the intro screen.
                                javaClass.simpleName.exception("Delete all failed", Exception(it))
                                deleteProgress.dismiss()
                                onDeleteAllFinished()
                            },
                            {
                                deleteProgress.dismiss()
                                onDeleteAllFinished()
                            }
                    )

            // Posted right after subscribing, so listeners receive it before the asynchronous
            // deletion has finished.
            eventBus.post(LogOutEvent())
        }
    }

    private fun saveBeforeLogout() {
        showProgressDialog(activity, R.string.savePopupText)
        syncBeforeLogoutHelper.initiateSync {
            dismissProgressDialog(activity)
            // Checked again after the sync, because the sync may leave some changes unsent.
            if (syncBeforeLogoutHelper.hasUnsyncedChanges()) {
                showUnsyncronizedDataDialog(R.string.settingsProfilLogoutWarningUnsyncedSettings)
            } else {
                // Calling again with the check off skips the sync, so this cannot loop.
                logout(/* checkUnsyncBeforeLogout= */false)
            }
        }
    }

    fun dismissProgressDialog(activity: Activity) {
        // Skips the dialog when the activity is closing, since its window is going away.
        if (!activity.isFinishing) {
            progressDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    fun showUnsyncronizedDataDialog(messageId: Int) {
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.settingsProfilLogout) { _, _ -> logout(/* checkUnsyncBeforeLogout= */false) }
                    .setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    fun showProgressDialog(activity: Activity, titleId: Int) {
        if (!activity.isFinishing) {
            // One dialog is reused across calls; a titleId of zero or below keeps the current
            // title.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(activity)
                progressDialog!!.setCancelable(false)
            }
            if (titleId > 0) {
                progressDialog!!.setTitle(titleId)
            }
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }
    }

    /**
     * A new indeterminate, non-cancelable dialog is made for each logout, so the user cannot
     * dismiss it while data is deleted.
     */
    private fun createProgressDialog(): ProgressDialog {
        val deleteProgress = ProgressDialog(activity)
        deleteProgress.isIndeterminate = true
        deleteProgress.setCancelable(false)
        return deleteProgress
    }

    private fun onDeleteAllFinished() {
        BolusCalculatorModule.release()
        // Services are re-initialised after deletion so they are usable again for the next login.
        logEntryPersistanceService.init()
        sensorMeasurementsPersistanceService.init()

        TrackingUtil.track("Logout")
        TrackingLifeCycleManager.unIdentify()
        gcmIntentService.unregisterFromGCM()
        userPreferences.deleteUserPreferences()
        userSettings.logOut()
        activeHardwareDevices.forgetActiveDevices()

        // Clears the stored preferences; the avatar image file is then looked up by id and removed
        // if present.
        PreferencesHelperCore.deleteAll(activity)

        val file = PreferencesHelperCore.getImageFileFromId(activity, "avatar")
        if (file.exists()) {
            file.delete()
        }
        // On the success path the subscription has already ended; on the error path this guard
        // avoids a second unsubscribe.
        if (!shutDownSubscription.isUnsubscribed) {
            shutDownSubscription.unsubscribe()
        }
        // The current activity is finished and the intro screen is started with
        // FLAG_ACTIVITY_CLEAR_TOP, so the user leaves the logged-in screen.
        activity.finish()
        val intent = Intent(activity, IntroActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }
}
