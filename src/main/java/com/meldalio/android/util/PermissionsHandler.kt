/*
 * Checks Android runtime permissions and requests the ones not yet granted, reporting the outcome
 * through a PermissionListener. checkAndRequestPermissionsIfNecessary stores the listener and the
 * pending list; if nothing is pending it calls onAllowed at once. Otherwise it either shows a
 * rationale dialog first or requests directly. The host must forward its
 * onRequestPermissionsResult here, after a check call, because the lateinit fields are only set
 * there.
 */
package com.meldalio.android.util

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.support.v13.app.FragmentCompat
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

class PermissionsHandler {

    private val activity: Activity
    private var fragment: android.app.Fragment? = null
    private lateinit var pendingRequestedPermissions: List<String>
    private lateinit var permissionListener: PermissionListener

    constructor(fragment: android.app.Fragment) {
        this.fragment = fragment
        // The fragment's host activity is captured once here and used for permission checks and
        // dialogs.
        this.activity = fragment.activity
    }

    constructor(activity: Activity) {
        this.activity = activity
    }

    fun checkAndRequestPermissionsIfNecessary(permissions: Array<out String>, permissionListener: PermissionListener) {
        this.permissionListener = permissionListener

        //if all permissions are granted, no further steps is necessary
        pendingRequestedPermissions = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

        if (pendingRequestedPermissions.isEmpty()) {
            permissionListener.onAllowed()
        } else {
            // The dialog text covers only the permissions needing a rationale, but pressing OK
            // requests every pending permission.
            val shouldShownRationalePermissions = pendingRequestedPermissions.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

            if (shouldShownRationalePermissions.isNotEmpty()) {
                //If a given permission should show the rationale explanation (permission already denied), a dialog should be shown to explain the user why the app needs the permission and then request the missing permissions
                AlertDialog.Builder(activity)
                        .setMessage(permissionListener.showExplanationString(shouldShownRationalePermissions))
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            requestPermissions()
                            dialog.dismiss()
                        }
                        .create()
                        .show()
            } else {
                //Request the missing permissions.
                requestPermissions()
            }
        }
    }

    private fun requestPermissions() {
        fragment?.let {
            // Requesting through the fragment delivers the result to the fragment; otherwise it
            // goes to the activity.
            FragmentCompat.requestPermissions(it, pendingRequestedPermissions.toTypedArray(), REQUEST_PERMISSION_CODE)
        } ?: run {
            ActivityCompat.requestPermissions(activity, pendingRequestedPermissions.toTypedArray(), REQUEST_PERMISSION_CODE)
        }

    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results with other request codes are ignored, so a host can forward all results here.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            val permissionsList = permissions.asList()
            // Every pending permission must be returned and granted; an empty result, as from an
            // interrupted request, fails containsAll and calls onDenied.
            val allowed = permissionsList.containsAll(pendingRequestedPermissions) && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allowed) {
                permissionListener.onAllowed()
            } else {
                permissionListener.onDenied()
            }
        }
    }

    interface PermissionListener {
        fun onAllowed()
        fun onDenied()
        fun showExplanationString(permissions: List<String>): String
    }

    companion object {
        const val REQUEST_PERMISSION_CODE = 11111
    }
}
