package com.meldalio.logbook.common.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

/**
 * Full-screen loading dialog shown while the logout checks and the logout run. It can't be
 * cancelled by the user: whoever showed it finishes or dismisses it.
 */
class BlockingLogoutDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_blocking_logout, container, false)

    companion object : Destination<EmptyDestinationArgs> by Destination(BlockingLogoutDialogFragment::class, true) {
        private const val TAG = "BlockingLogoutDialogFragment"

        fun show(activity: FragmentActivity): BlockingLogoutDialogFragment =
            BlockingLogoutDialogFragment().also { it.show(activity.supportFragmentManager, TAG) }
    }
}
