/*
 * Shows at most one loading dialog with a message resource, found again through a fixed fragment
 * tag so the companion's show and dismiss calls pair up from anywhere in the activity. show hands
 * the message id over in fragment arguments, and onViewCreated reads it back when it starts the
 * indicator and sets the text.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.feature.subscription.googleplay.R
import com.meldalio.logbook.feature.subscription.googleplay.databinding.FragmentLoadingDialogBinding

class LoadingDialogFragment : DialogFragment(R.layout.fragment_loading_dialog) {

    companion object {
        private const val TAG = "LoadingDialogFragment"

        fun show(
            inActivity: FragmentActivity,
            @StringRes messageId: Int,
        ) {
            // Does nothing when a dialog with this tag already exists, so repeated show calls
            // leave a single dialog.
            if (inActivity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                val fragment = LoadingDialogFragment()
                fragment.arguments = Bundle().apply {
                    putInt(KEY_MESSAGE_ID, messageId)
                }
                fragment.show(inActivity.supportFragmentManager, TAG)
            }
        }

        fun dismiss(fromActivity: FragmentActivity) {
            // Returns quietly when no dialog is shown; dismissAllowingStateLoss lets this run even
            // after the activity has saved its state.
            val fragment = fromActivity.supportFragmentManager.findFragmentByTag(TAG) ?: return
            (fragment as? LoadingDialogFragment)?.dismissAllowingStateLoss()
        }

        private const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"
    }

    private val binding: FragmentLoadingDialogBinding by viewBinding(FragmentLoadingDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().window?.setBackgroundDrawableResource(R.drawable.background_loading_dialog_fragment)
        binding.loadingIndicator.isLoading = true
        // Fragment arguments are kept across recreation, so the message is restored after a
        // configuration change.
        binding.message.setText(requireArguments().getInt(KEY_MESSAGE_ID))
    }
}
