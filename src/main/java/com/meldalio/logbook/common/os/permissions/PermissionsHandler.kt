/*
 * Runs a runtime permission request for an activity or fragment and reports the outcome through a
 * listener. checkAndRequestPermissionsIfNecessary first collects the permissions not yet held. If
 * none remain, the listener is allowed at once; if any needs a rationale, a dialog explains it
 * before asking; otherwise the system request starts directly. The host must pass its permission
 * result callback to onRequestPermissionsResult, which compares the answer with the stored pending
 * list. That call must come after a check call, because the pending list and the listener are only
 * set there.
 */
package com.meldalio.logbook.common.os.permissions

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn

public class PermissionsHandler(
    private val activity: FragmentActivity,
) {

    /**
     * When built from a fragment, the request goes through the fragment so that the fragment's own
     * result callback receives it.
     */
    public constructor(fragment: Fragment) : this(
        activity = fragment.requireActivity()
    ) {
        this.fragment = fragment
    }

    private var fragment: Fragment? = null

    private val checkPermission = CheckPermissionUseCase(
        context = activity,
    )

    private lateinit var pendingRequestedPermissions: MutableList<String>
    private lateinit var permissionListener: PermissionListener

    private var rationaleDialog: DialogFragment? = null

    public interface PermissionListener {
        public fun onAllow()
        public fun onDeny()
        public val permissionExplanation: String
    }

    public companion object {
        public const val REQUEST_PERMISSION_CODE: Int = 11111
    }

    private fun cancelRationaleDialog() {
        rationaleDialog?.dismiss()
        rationaleDialog = null
    }

    private fun requestPermissions() {
        fragment?.also {
            it.requestPermissions(pendingRequestedPermissions.toTypedArray(), REQUEST_PERMISSION_CODE)
        } ?: ActivityCompat.requestPermissions(activity, pendingRequestedPermissions.toTypedArray(), REQUEST_PERMISSION_CODE)
    }

    public fun cancel() {
        cancelRationaleDialog()
    }

    public fun checkAndRequestPermissionsIfNecessary(
        permissions: Array<out String>,
        permissionListener: PermissionListener,
    ) {
        this.permissionListener = permissionListener

        // A fresh list on each call replaces any earlier pending set, so only the latest request's
        // permissions are compared in the result.
        pendingRequestedPermissions = ArrayList()
        permissions.forEach {
            if (!checkPermission(it)) {
                pendingRequestedPermissions.add(it)
            }
        }

        when {
            pendingRequestedPermissions.isEmpty() -> {
                permissionListener.onAllow()
            }
            // One permission needing a rationale is enough to show the dialog for the whole
            // pending set, and any earlier dialog is dismissed first.
            pendingRequestedPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> {
                cancelRationaleDialog()
                rationaleDialog = buildAlertDialog {
                    message(permissionListener.permissionExplanation)
                    primaryButton(R.string.OK) { requestPermissions() }
                    secondaryButton(R.string.Cancel) {
                        permissionListener.onDeny()
                    }
                    onCancel {
                        permissionListener.onDeny()
                    }
                }.showIn(activity)
            }
            else -> {
                requestPermissions()
            }
        }
    }

    public fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSION_CODE) {
            return
        }

        // The listener is allowed only if the answer covers every pending permission and every
        // returned grant is granted; for example, two pending permissions answered with granted
        // and denied give onDeny.
        if (permissions.toList().containsAll(pendingRequestedPermissions) && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            permissionListener.onAllow()
        } else {
            permissionListener.onDeny()
        }
    }
}
