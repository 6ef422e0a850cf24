/*
 * A fragment without a view that starts activities and requests permissions for its activity, then
 * sends each answer to the callback registered under its request code. Callers obtain it through
 * getFrom and register a callback through startActivityForResult or requestPermissions. The
 * matching lifecycle override then fetches that callback and invokes it. Request codes come from a
 * CallbackManager obtained through getRetainedInstance in onCreate, and its counter is also
 * written to the saved instance state.
 */
package com.meldalio.architecture.navigation.android.internal.activitystart

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.architecture.navigation.android.destination.permission.PermissionResult
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.android.internal.activitystart.Callback.ActivityResultCallback
import com.meldalio.architecture.navigation.android.internal.activitystart.Callback.PermissionResultCallback
import com.meldalio.architecture.navigation.android.internal.getRetainedInstance
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
public class StartActivityHelperFragment : Fragment() {

    private lateinit var callbackManager: CallbackManager

    /**
     * If onActivityResult runs before onCreate, callbackManager is still uninitialized, so results
     * wait in pendingOnActivityResults until this flag is set.
     */
    private var wasOnCreateCalled = false

    private val pendingOnActivityResults = mutableListOf<ActivityResult>()

    private fun processOnActivityResultsIfCreated() {
        if (!wasOnCreateCalled) {
            // Results stay queued here, and onCreate drains them once the manager exists.
            NavigationLog.navLog(this, NavigationLog.Event.FRAGMENT_GOT_ACTIVITYRESULT_BEFORE_ONCREATE, pendingOnActivityResults)
            return
        }

        // Drains results in arrival order. A code with no registered activity-result callback is
        // logged and dropped.
        while (pendingOnActivityResults.isNotEmpty()) {
            val result = pendingOnActivityResults.removeFirst()
            val callback = callbackManager.fetchCallback<ActivityResultCallback>(result.requestCode)

            if (callback == null) {
                NavigationLog.navLog(this, NavigationLog.Event.GOT_UNASSOCIATED_ACTIVITY_RESULT, result)
            } else {
                callback.callback(result)
            }
        }
    }

    public fun finishActivity(requestCode: Int) {
        requireActivity().finishActivity(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pendingOnActivityResults += ActivityResult(requestCode, resultCode, data)
        processOnActivityResultsIfCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Numbering starts from the counter saved in onSaveInstanceState, or from 1 when there is
        // no saved state or no key.
        val initialRequestCodeCounter = savedInstanceState?.getInt(
            KEY_REQUEST_CODE_COUNTER,
            1,
        ) ?: 1

        // When the factory is used, the new manager continues from the restored counter instead of
        // starting over at codes that may still be awaiting results.
        callbackManager = getRetainedInstance(
            key = KEY_CALLBACK_MANAGER,
        ) {
            CallbackManager(
                initialRequestCodeCounter = initialRequestCodeCounter,
            )
        }

        wasOnCreateCalled = true
        // Delivers any results that arrived before creation.
        processOnActivityResultsIfCreated()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Names and grant codes are paired only up to the shorter array. For example, 3
        // permissions with 2 grant results produce 2 PermissionResults.
        val permissionResults = (0 until minOf(grantResults.size, permissions.size)).map {
            val state = PermissionState.fromInt(grantResults[it])
            val permissionName = permissions[it]

            PermissionResult(
                permission = Permission(permissionName),
                state = state,
                shouldShowPermissionRationale = shouldShowRequestPermissionRationale(permissionName),
            )
        }

        val permissionStates = PermissionStates(permissionResults)
        // Fetching removes the entry, so a repeated delivery for the same code is logged as
        // unassociated.
        val callback = callbackManager.fetchCallback<PermissionResultCallback>(requestCode)
        if (callback == null) {
            NavigationLog.navLog(this, NavigationLog.Event.GOT_UNASSOCIATED_PERMISSION_RESULT, permissionStates)
        } else {
            callback.callback(permissionStates)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the counter lets a manager rebuilt from saved state avoid reissuing recent
        // codes.
        outState.putInt(KEY_REQUEST_CODE_COUNTER, callbackManager.requestCodeCounter)
    }

    @Suppress("DEPRECATION")
    public fun requestPermissions(vararg permissions: String, callback: PermissionResultCallback) {
        val requestCode = callbackManager.addCallback(callback)
        // This call resolves to Fragment.requestPermissions(String[], Int), not to this vararg
        // overload, because the array is passed without a spread and is followed by an Int.
        requestPermissions(permissions, requestCode)
    }

    public fun startActivityForResult(intent: Intent, callback: ActivityResultCallback): Int {
        val requestCode = callbackManager.addCallback(callback)
        // Starting through the fragment delivers the result to this fragment's onActivityResult.
        // The code is returned so callers can later pass it to finishActivity.
        super.startActivityForResult(intent, requestCode)
        return requestCode
    }

    public companion object {

        private const val TAG = "meldalio.navigation:StartActivityHelperFragment:FRAGMENT_TAG"
        private const val KEY_CALLBACK_MANAGER = "meldalio.navigation:StartActivityHelperFragment:CALLBACK_MANAGER"
        private const val KEY_REQUEST_CODE_COUNTER = "meldalio.navigation:StartActivityHelperFragment:KEY_REQUEST_CODE_COUNTER"

        /**
         * Reuses the fragment found under TAG or adds a new one. Because commit is asynchronous, a
         * newly added instance has not run onCreate when it is returned.
         */
        public fun getFrom(activity: FragmentActivity): StartActivityHelperFragment =
            activity.supportFragmentManager
                .findFragmentByTag(TAG)
                ?.let { it as StartActivityHelperFragment }
                ?: StartActivityHelperFragment().also {
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(it, TAG)
                        .commit()
                }
    }
}
