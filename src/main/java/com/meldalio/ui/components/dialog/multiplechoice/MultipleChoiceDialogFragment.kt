/*
 * Shows a multiple-choice dialog whose content and callbacks come from a MultipleChoiceDialogData
 * held in MultipleChoiceDialogDataCache. The fragment keeps only the string key for that data in
 * its arguments. create registers the data and stores the key. onCreateView styles the window and
 * inflates the binding. onViewCreated fills the title, subtitle, items and buttons, or dismisses
 * if the cache has no entry. Selection changes from the adapter enable or disable buttons that
 * need a selection, and outside a configuration change the dismiss callback fires and the cache
 * entry is dropped.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.meldalio.ui.components.dialog.R
import com.meldalio.ui.components.dialog.multiplechoice.databinding.MsmcdFragmentMultiplechoiceDialogBinding

class MultipleChoiceDialogFragment<T> : DialogFragment() {
    /**
     * Read once from the arguments; throws IllegalArgumentException if the arguments or the key
     * are absent, as when the fragment was not built through create.
     */
    internal val dataKey: String by lazy {
        arguments?.getString(EXTRA_DIALOG_DATA_KEY)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private var _binding: MsmcdFragmentMultiplechoiceDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding: MsmcdFragmentMultiplechoiceDialogBinding
        get() = _binding ?: throw IllegalStateException("Required value was null.")

    private lateinit var multipleChoiceAdapter: MultipleChoiceDialogAdapter<T>

    /**
     * Looked up in the cache on every access, so it becomes null once onDestroyView removes the
     * entry. The unchecked cast relies on create having stored a MultipleChoiceDialogData<T> under
     * this key.
     */
    private val data: MultipleChoiceDialogData<T>?
        @Suppress("UNCHECKED_CAST")
        get() = MultipleChoiceDialogDataCache.get(dataKey) as MultipleChoiceDialogData<T>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requested before the content view is inflated and returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let {
            it.setWindowAnimations(R.style.msd_Dialog_WindowAnimations)
            it.setBackgroundDrawableResource(R.drawable.msd_background_dialog)
        }

        _binding = MsmcdFragmentMultiplechoiceDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Width fills the screen and height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = this.data
        // With no cached entry for the key there is nothing to render, so the dialog closes at
        // once.
        if (data == null) {
            dismiss()
            return
        }

        isCancelable = data.cancelable
        with (binding.msscdMultipleChoiceDialogTitleTextView) {
            text = data.title?.asCharSequence(resources)
            isVisible = data.title != null
        }
        with (binding.msscdMultipleChoiceDialogSubtitleTextView) {
            text = data.subtitle?.asCharSequence(resources)
            isVisible = data.subtitle != null
        }
        with (binding.msscdMultipleChoiceDialogTopDivider) {
            isVisible = (data.title != null) || (data.subtitle != null)
        }
        // A single item hides both dividers and overrides the top-divider visibility set above.
        // isInvisible keeps their space, where isGone would not.
        if (data.items.size == 1) {
            binding.msscdMultipleChoiceDialogTopDivider.isInvisible = true
            binding.msscdMultipleChoiceDialogBottomDivider.isInvisible = true
        }

        // The callback gets the current selection on each change and touches only buttons flagged
        // requiresSelectionToBeEnabled.
        multipleChoiceAdapter = MultipleChoiceDialogAdapter(
            data.items
        ) { selectedItems ->
            // Buttons that need a selection follow the current selection state
            if (data.primaryButton?.requiresSelectionToBeEnabled == true) {
                binding.msscdMultipleChoiceDialogButtonView.adjustPrimaryButton {
                    this.isEnabled = selectedItems.isNotEmpty()
                }
            }
            if (data.secondaryButton?.requiresSelectionToBeEnabled == true) {
                binding.msscdMultipleChoiceDialogButtonView.adjustSecondaryButton {
                    this.isEnabled = selectedItems.isNotEmpty()
                }
            }
        }
        binding.msscdMultipleChoiceDialogItemsRecyclerView.adapter = multipleChoiceAdapter

        binding.msscdMultipleChoiceDialogButtonView.adjustPrimaryButton {
            applyData(data.primaryButton)
        }
        binding.msscdMultipleChoiceDialogButtonView.adjustSecondaryButton {
            applyData(data.secondaryButton)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The entry is dropped here, so any later view of this fragment finds no data. Kept
        // across a configuration change so the rebuilt fragment shows the dialog again.
        if (activity?.isChangingConfigurations != true) {
            MultipleChoiceDialogDataCache.remove(dataKey)
        }
    }

    private fun Button.applyData(
        buttonData: MultipleChoiceDialogData.Button<T>?
    ) {
        if (buttonData == null) {
            this.isGone = true
            return
        }

        this.isVisible = true

        // Initial state comes from the items' preselected values; it falls back to enabled when
        // the data is no longer cached.
        this.isEnabled = if (buttonData.requiresSelectionToBeEnabled) {
            data
                ?.items
                ?.selectedItemValues
                ?.isNotEmpty() ?: true
        } else {
            true
        }
        this.text = buttonData.text.asCharSequence(this.resources)
        // The finally block still dismisses when dismissOnAction is set, even if the action
        // throws.
        this.setOnClickListener {
            try {
                buttonData.action?.invoke(
                    multipleChoiceAdapter.getSelectedItems()
                )
            } finally {
                if (buttonData.dismissOnAction) {
                    dismiss()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for cancel only, such as back press or an outside touch while cancelable; onDismiss
        // still follows for the same close.
        data?.onCancel?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped on a configuration change, where the rebuilt fragment shows the dialog again.
        if (activity?.isChangingConfigurations != true) {
            data?.onDismiss?.invoke()
        }
    }

    companion object {
        private const val EXTRA_DIALOG_DATA_KEY = "MultipleChoiceDialogFragment.data_key"

        /**
         * The data goes into the cache first, and its returned key becomes the single argument.
         * That same key is later used for lookup and removal.
         */
        internal fun <T> create(with: MultipleChoiceDialogData<T>) = MultipleChoiceDialogFragment<T>().apply {
            val dataKey = MultipleChoiceDialogDataCache.add(with)
            arguments = bundleOf(EXTRA_DIALOG_DATA_KEY to dataKey)
        }
    }
}
