/*
 * Once registered with a FragmentManager, forces bottom sheet dialogs to open fully expanded each
 * time their fragment starts.
 */
package com.meldalio.logbook.features.editentry

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Acts only on DialogFragments whose dialog is a BottomSheetDialog; every other fragment returns
 * early.
 */
class ExpandBottomSheetsOnStart : FragmentLifecycleCallbacks() {

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        // If the fragment has not created a dialog, the dialog is null, which also ends the chain
        // and returns.
        val bottomSheetBehavior = (f as? DialogFragment)
            ?.dialog
            ?.let { it as? BottomSheetDialog }
            ?.behavior
            ?: return

        // Keeps the sheet's rounded top corners at full height instead of letting the behavior
        // flatten them.
        bottomSheetBehavior.isShouldRemoveExpandedCorners = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
