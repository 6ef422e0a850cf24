/*
 * Shows and hides a non-cancelable progress dialog with a transparent window background during a
 * save. The companion's show and dismiss find the dialog by one fragment tag, so show is skipped
 * while a dialog is already attached, and dismiss does nothing when none is.
 */
package com.meldalio.logbook.features.editentry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class SaveProgressDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_save_progress, container, false)
    }

    companion object {
        fun show(activity: FragmentActivity) {
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return

            SaveProgressDialogFragment().show(activity.supportFragmentManager, TAG)
        }

        fun dismiss(activity: FragmentActivity) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(TAG) as? SaveProgressDialogFragment
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw.
            fragment?.dismissAllowingStateLoss()
        }

        private const val TAG = "SaveProgressDialogFragment"
    }
}
