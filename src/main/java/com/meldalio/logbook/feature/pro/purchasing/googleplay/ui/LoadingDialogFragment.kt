/*
 * Shows and hides a single tagged loading dialog that displays a spinner and a message string
 * resource passed in through its arguments.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.FragmentLoadingDialogBinding

internal class LoadingDialogFragment : DialogFragment(R.layout.fragment_loading_dialog) {

    companion object {

        private const val TAG = "LoadingDialogFragment"
        private const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"

        /**
         * Looks the dialog up by its tag and dismisses it with state loss allowed, so the call can
         * also be made after the activity has saved its state; it does nothing when no matching
         * dialog is found.
         */
        fun dismiss(fromActivity: FragmentActivity) {
            fromActivity
                .supportFragmentManager
                .findFragmentByTag(TAG)
                ?.let { it as? LoadingDialogFragment }
                ?.dismissAllowingStateLoss()
        }

        fun show(inActivity: FragmentActivity, @StringRes messageId: Int) {
            // The tag check keeps at most one loading dialog showing: a second show call while one
            // is present is ignored, even if it carries a different message.
            if (inActivity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                LoadingDialogFragment()
                    .also {
                        it.arguments = bundleOf(KEY_MESSAGE_ID to messageId)
                    }
                    .show(inActivity.supportFragmentManager, TAG)
            }
        }
    }

    private val binding by viewBinding(FragmentLoadingDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.setBackgroundDrawableResource(R.drawable.background_loading_dialog_fragment)

        binding.loadingIndicator.isLoading = true
        // This relies on show having put KEY_MESSAGE_ID into the arguments; requireArguments
        // throws if the fragment has no arguments at all.
        binding.message.setText(requireArguments().getInt(KEY_MESSAGE_ID))
    }
}
