/*
 * Shows a full-screen dialog that lists a given set of pen doses. The companion show() packs the
 * doses into the fragment arguments and shows the dialog under a fixed tag. onViewCreated reads
 * the doses back from the arguments and submits them to a RalneNexDoseListAdapter. The close
 * button cancels the dialog, and the root view's top and bottom padding follow the window insets.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.dosesdialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.databinding.FragmentRalneNexDosesBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets

class RalneNexDoseDialogFragment : DialogFragment(R.layout.fragment_novo_pen_doses) {

    private val binding: FragmentRalneNexDosesBinding by viewBinding(FragmentRalneNexDosesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the window layout to MATCH_PARENT in both directions makes the dialog fill the
        // screen instead of wrapping its content.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val adapter = RalneNexDoseListAdapter()
        binding.doseListView.adapter = adapter

        // requireNotNull throws if the arguments or the list are missing, so the fragment must be
        // created through show(), which always sets them.
        val doses = requireNotNull(arguments?.getParcelableArrayList<RalneNexDose>(DOSES))
        adapter.submitList(doses)

        binding.close.setOnClickListener { requireDialog().cancel() }

        // Only the top and bottom insets are applied, and the third inset value is ignored. The
        // left and right padding are kept as they are.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom,
            )
        }
    }

    companion object {

        private const val TAG = "RalneNexDoseDialogFragment"
        private const val DOSES = "DOSES"

        fun show(inActivity: FragmentActivity, doses: List<RalneNexDose>) {
            val existingFragment = inActivity.supportFragmentManager.findFragmentByTag(TAG)
            // If a fragment with this tag is already in the manager, a second call, such as from a
            // double tap, does nothing, so only one dialog stacks.
            if (existingFragment == null) {
                val fragment = RalneNexDoseDialogFragment().apply {
                    arguments = Bundle().apply {
                        // The list is copied into an ArrayList because putParcelableArrayList
                        // accepts only an ArrayList.
                        putParcelableArrayList(DOSES, ArrayList(doses))
                    }
                }
                fragment.show(inActivity.supportFragmentManager, TAG)
            }
        }
    }
}
