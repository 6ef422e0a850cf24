/*
 * Shows a single-choice list dialog whose content and callbacks live in
 * SingleChoiceDialogDataCache and are reached through a key kept in the fragment arguments. create
 * adds the data to the cache and stores the returned key. onViewCreated reads the data back, or
 * dismisses at once if none is found, then fills the title, subtitle, item list and buttons. Item
 * taps and button clicks share currentSelection, which starts at the preselection and is updated
 * by selectItem. Once the view is destroyed outside a configuration change, the cache entry is
 * removed.
 */
package com.meldalio.ui.components.dialog.singlechoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.ui.components.dialog.R
import com.meldalio.ui.components.dialog.singlechoice.databinding.MsscdFragmentSinglechoiceDialogBinding

public class SingleChoiceDialogFragment : DialogFragment() {

    // Key under which the dialog data is stored in SingleChoiceDialogDataCache.
    internal val dataKey: String by lazy { requireNotNull(arguments?.getString(EXTRA_DIALOG_DATA_KEY)) }
    private var _binding: MsscdFragmentSinglechoiceDialogBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null in that
     * window.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Looks up the cache on every access, so it yields null once the entry has been removed.
     */
    private val cachedData get() = SingleChoiceDialogDataCache.get(dataKey)
    /**
     * Passed to button actions and to the cancel and dismiss callbacks, so they can receive null
     * when nothing was preselected or tapped.
     */
    private var currentSelection: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the dialog's content view is set, which requestWindowFeature requires.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            setWindowAnimations(R.style.msd_Dialog_WindowAnimations)
            setBackgroundDrawableResource(R.drawable.msd_background_dialog)
        }
        _binding = MsscdFragmentSinglechoiceDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = cachedData
        // Without cached data there is nothing to show, so the dialog closes straight away.
        if (data == null) {
            dismiss()
            return
        }
        isCancelable = data.cancelable

        currentSelection = data.preSelection
        binding.msscdSingleChoiceDialogTitleTextView.apply {
            text = data.title?.asCharSequence(resources)
            isVisible = data.title != null
        }

        binding.msscdSingleChoiceDialogSubtitleTextView.apply {
            text = data.subtitle?.asCharSequence(resources)
            isVisible = data.subtitle != null
        }

        // Shown when either text exists; for example, a subtitle alone still shows the divider.
        binding.msscdSingleChoiceDialogTopDivider.isVisible =
            !(data.title == null && data.subtitle == null)

        binding.msscdSingleChoiceDialogItemsRecyclerView.adapter = SingleChoiceDialogAdapter(
            data.items,
            data.preSelection,
        ) { position -> selectItem(data, position) }

        binding.msscdSingleChoiceDialogBottomDivider.isVisible = data.hasButtons

        binding.msscdSingleChoiceDialogButtonView.apply {
            isVisible = data.hasButtons
            if (data.hasButtons) {
                adjustPrimaryButton(bindPrimaryButton(data))
                adjustSecondaryButton(bindSecondaryButton(data))
            }
        }
    }

    private fun selectItem(data: SingleChoiceDialogData, position: Int) {
        // Enables the primary button because applyData may have disabled it while no selection
        // existed.
        binding.msscdSingleChoiceDialogButtonView.adjustPrimaryButton {
            isEnabled = true
        }
        currentSelection = position
        // The finally block still honours dismissOnSelect when onSelect throws.
        try {
            data.onSelect?.invoke(position)
        } finally {
            if (data.dismissOnSelect) dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists; the width fills the screen and the height
        // follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports the last selection, which may be null, to the caller's cancel callback.
        cachedData?.onCancel?.invoke(currentSelection)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped on a configuration change, where the rebuilt fragment shows the dialog again.
        if (activity?.isChangingConfigurations != true) {
            cachedData?.onDismiss?.invoke(currentSelection)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Kept across a configuration change so the rebuilt fragment can show it again; otherwise
        // any callback that looks up cachedData after this point finds null and is skipped.
        if (activity?.isChangingConfigurations != true) {
            SingleChoiceDialogDataCache.remove(dataKey)
        }
    }

    /**
     * Returns a receiver lambda that adjustPrimaryButton runs on its SpringButton.
     */
    private fun bindPrimaryButton(data: SingleChoiceDialogData): SpringButton.() -> Unit =
        { applyData(data.primaryButton) }

    private fun bindSecondaryButton(data: SingleChoiceDialogData): SpringButton.() -> Unit =
        { applyData(data.secondaryButton) }

    private fun Button.applyData(button: SingleChoiceDialogData.Button?) {
        if (button == null) {
            isVisible = false
            return
        } else {
            isVisible = true
        }

        // For example, requiresSelectionToBeEnabled true with currentSelection null disables the
        // button; when it is false the button is always enabled.
        isEnabled = !button.requiresSelectionToBeEnabled || currentSelection != null

        text = button.text.asCharSequence(resources)

        // The listener reads currentSelection at click time, not at bind time, so later taps are
        // seen.
        setOnClickListener {
            try {
                button.action?.invoke(currentSelection)
            } finally {
                if (button.dismissOnAction) dismiss()
            }
        }
    }

    public companion object {

        private const val EXTRA_DIALOG_DATA_KEY = "SingleChoiceDialogFragment.data_key"

        internal fun create(
            with: SingleChoiceDialogData,
        ): SingleChoiceDialogFragment = SingleChoiceDialogFragment().apply {
            // add returns the key; keeping it in the arguments lets a recreated fragment find the
            // same data.
            arguments = bundleOf(EXTRA_DIALOG_DATA_KEY to SingleChoiceDialogDataCache.add(with))
        }
    }

}
