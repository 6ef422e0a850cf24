/*
 * Handles push intents by passing them to GCMIntentProcessor, and manages the device's GCM
 * registration both with Google and with the MeldaLio backend through GcmHttpService. The
 * registration id is cached in a private SharedPreferences file named after this class, together
 * with the app version code it was saved under. getRegistrationId treats a cached id as missing
 * when that version differs from the current one, so registerWithGCM registers again after an app
 * update. The blocking GCM calls run in AsyncTasks, and the backend calls run on the Rx io
 * scheduler.
 */
package com.meldalio.logbook.notifications

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.meldalio.android.domain.DeviceTokenInput
import com.meldalio.android.domain.enums.AppPlatform
import com.meldalio.android.domain.enums.NotificationAppVersion
import com.meldalio.android.domain.enums.NotificationTokenType
import com.meldalio.android.domain.wrapper.DeviceTokenInputWrapper
import com.meldalio.android.net.GcmHttpService
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.android.util.MLog
import com.meldalio.logbook.objectgraph.Injector

import java.io.IOException

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GCMIntentService : IntentService("GCMIntentService") {

    @Inject internal lateinit var context: Context

    @Inject internal lateinit var gcmHttpService: GcmHttpService

    private val gcmIntentProcessor: GCMIntentProcessor

    /**
     * Injection has to happen first, because context is lateinit and building the processor before
     * it is set would throw UninitializedPropertyAccessException.
     */
    init {
        Injector.appComponent.inject(this)
        gcmIntentProcessor = GCMIntentProcessor(context)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            gcmIntentProcessor.processIntent(it)
        }
    }

    /**
     * Does nothing when a valid id is already cached. If register throws IOException, nothing is
     * stored, so the next call tries again.
     */
    fun registerWithGCM() {
        val regid = getRegistrationId()
        if (regid.isEmpty()) {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        val gcm = GoogleCloudMessaging.getInstance(context)
                        val id = gcm.register(SENDER_ID)
                        // This only starts an asynchronous backend request, so the id is stored
                        // locally whatever the backend result turns out to be.
                        registerOnMeldaLio(id)
                        storeRegistrationId(id)
                    } catch (ex: IOException) {
                        MLog.e(TAG, "Failed to register on GCM", ex)
                    }

                    return null
                }
            }.execute()
        }
    }

    /**
     * Returns early when no valid id is cached. The local id is deleted only when the background
     * unregister returns 0, meaning no IOException was thrown.
     */
    fun unregisterFromGCM() {
        val regId = getRegistrationId()
        if (regId.isEmpty()) {
            return
        }
        object : AsyncTask<Void, Void, Int?>() {
            override fun doInBackground(vararg params: Void): Int? {
                val gcm = GoogleCloudMessaging.getInstance(context)
                try {
                    gcm.unregister()
                } catch (e: IOException) {
                    MLog.e(TAG, "Failed to unregister GCM", e)
                    return 1
                }

                return 0
            }

            override fun onPostExecute(result: Int?) {
                if (result === 0) {
                    deleteRegistrationId()
                }
            }
        }.execute()

        // The backend unregister starts right away, without waiting for the GCM result, and uses
        // the id read before the task started.
        unregisterFromMeldalio(regId)
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. It checks the context passed in, not the
     * injected one.
     */
    fun checkPlayServices(context: Context): Boolean {
        val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)
        if (resultCode == ConnectionResult.SUCCESS) {
            return true
        }
        return false
    }

    /**
     * The GCM registration id goes into the apnsToken field. The registered-device preference is
     * set only in the success callback, which runs on the main thread.
     */
    private fun registerOnMeldaLio(registrationId: String) {
        val versionIdentifier = CoreInjector.getCoreComponent().getFullVersionName()
        val deviceTokenInput = DeviceTokenInput()
        deviceTokenInput.setApnsToken(registrationId)
        deviceTokenInput.setAppPlatform(AppPlatform.ANDROID.name)
        deviceTokenInput.setTokenType(NotificationTokenType.PROD.name)
        deviceTokenInput.setAppIdentifier(context.packageName)
        deviceTokenInput.setAppVersion(NotificationAppVersion.V2.name)
        deviceTokenInput.setAppVersionIdentifier(versionIdentifier)

        val deviceTokenInputWrapper = DeviceTokenInputWrapper()
        deviceTokenInputWrapper.setDeviceTokenInput(deviceTokenInput)
        gcmHttpService.registerDevice(deviceTokenInputWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.d(TAG, "Device registered on MeldaLio: regId = $registrationId")
                    PreferencesHelperCore.setIsDeviceRegisteredOnMeldaLio(context, true)
                }, {
                    MLog.e(TAG, "Device registration on MeldaLio failed. Exception: $it", it)
                })
    }

    /**
     * Returns "" when no id is stored or when the app version has changed. For example, an id
     * saved under versionCode 12 reads as "" once the app is at 13. An id saved without a version
     * falls back to Integer.MIN_VALUE and so counts as stale.
     */
    private fun getRegistrationId(): String {
        val prefs = context.getSharedPreferences(GCMIntentService::class.java.simpleName, Context.MODE_PRIVATE)
        var registrationId: String? = prefs.getString(PROPERTY_REG_ID, "")
        if (registrationId!!.isEmpty()) {
            MLog.d(TAG, "Registration not found.")
            registrationId = ""
        } else {
            val registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE)
            val currentVersion = getAppVersion()
            if (registeredVersion != currentVersion) {
                MLog.d(TAG, "App version changed.")
                registrationId = ""
            }
        }

        return registrationId
    }

    private fun getAppVersion(): Int {
        try {
            val packageManager = context.getPackageManager()
            val packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // The lookup is for this app's own package, and any NameNotFoundException is rethrown
            // unchecked.
            throw RuntimeException("Could not get package name: " + e)
        }

    }

    /**
     * The id and the version are written in one edit, so getRegistrationId always compares against
     * the version that was current when the id was stored.
     */
    private fun storeRegistrationId(regId: String) {
        val prefs = context.getSharedPreferences(GCMIntentService::class.java.simpleName, Context.MODE_PRIVATE)
        val appVersion = getAppVersion()
        MLog.d(TAG, "Saving regId on app version " + appVersion!!)
        val editor = prefs.edit()
        editor.putString(PROPERTY_REG_ID, regId)
        editor.putInt(PROPERTY_APP_VERSION, appVersion)
        editor.apply()
    }

    private fun unregisterFromMeldalio(registrationId: String) {

        gcmHttpService.unregisterDevice(registrationId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe({ r ->
                    val httpResponseCode = r.code()
                    if (httpResponseCode == 204) {
                        MLog.d(TAG, "Device unregistered from MeldaLio: regId = $registrationId")
                    } else {
                        MLog.e(TAG, "Device unregistration on MeldaLio failed with HTTP Response code $httpResponseCode")
                    }
                }, {
                    MLog.e(TAG, "Device unregistration on MeldaLio failed.", it)
                })
    }

    private fun deleteRegistrationId() {
        val prefs = context.getSharedPreferences(GCMIntentService::class.java.simpleName, Context.MODE_PRIVATE)
        // Clears the whole preferences file, removing both the id and the stored version.
        prefs.edit().clear().apply()
    }

    companion object {

        internal val TAG = "UserRegistrationService"
        private val PROPERTY_REG_ID = "registration_id"
        private val PROPERTY_APP_VERSION = "appVersion"

        private val SENDER_ID = "YOUR_GCM_SENDER_ID"
    }

}
