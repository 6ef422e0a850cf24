/*
 * Shows a dialog with a title, a subtitle, a text field and up to two buttons, all configured by a
 * TextInputDialogData held in TextInputDialogDataCache under a key stored in the fragment
 * arguments. Every read of data goes back to the cache, so after onDestroy removes the entry, the
 * callbacks stop firing. onViewCreated binds the views, then attaches a TextWatcher that runs the
 * optional validator on each edit to set the buttons' enabled state and the field's error. A
 * button click passes the current text to that button's action and then dismisses the dialog.
 */
package com.meldalio.ui.components.dialog.textinput

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.ui.components.dialog.R
import com.meldalio.ui.components.dialog.textinput.databinding.MstiFragmentTextInputDialogBinding

/**
 * Dialog with a primary and a secondary button as well as a edit text.
 */
class TextInputDialogFragment : DialogFragment() {

    private var _binding: MstiFragmentTextInputDialogBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Looked up in the cache on every access, so this becomes null once the entry is removed, for
     * example after onDestroy.
     */
    private val data: TextInputDialogData? get() = TextInputDialogDataCache.get(dataKey)

    /**
     * Read once on first use; requireNotNull throws when the arguments lack the key, as they do
     * for a fragment not built through create.
     */
    internal val dataKey by lazy {
        readDataKey(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Nothing is invoked once the cache entry is gone.
        data?.onCancel?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested here, before the fragment's view becomes the dialog's
        // content, since a window feature must be requested before content is set.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.also { window ->
                window.setWindowAnimations(R.style.msd_Dialog_WindowAnimations)
                window.setBackgroundDrawableResource(R.drawable.msd_background_dialog)
            }
        }
        _binding = MstiFragmentTextInputDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the cached data unless the fragment is recreated for a configuration change, so
        // later reads of data return null and its callbacks no longer fire.
        if (activity?.isChangingConfigurations != true) {
            TextInputDialogDataCache.remove(dataKey)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped on a configuration change, where the rebuilt fragment shows the dialog again.
        if (activity?.isChangingConfigurations != true) {
            data?.onDismiss?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width, with its height following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the cache has no entry for dataKey, the dialog closes without binding any views.
        val data: TextInputDialogData = data ?: run {
            dismiss()
            return
        }

        // When false, back presses and outside touches do not cancel the dialog, so onCancel is
        // not called.
        isCancelable = data.cancelable

        applyToTitle(data)
        applyToSubtitle(data)
        binding.mstiTextInputDialogButtonsLayout.adjustPrimaryButton { applyFromData(data) }
        binding.mstiTextInputDialogButtonsLayout.adjustSecondaryButton {
            applySecondaryButtonFromData(data)
        }
        // Runs after the buttons are set up, because setting pre-filled text fires the watcher,
        // which changes the buttons' enabled state.
        applyToTextInput(dataData = data)
    }

    private fun applyToTextInput(dataData: TextInputDialogData) {
        dataData.inputTextHint?.also { hint ->
            binding.mstiTextInputDialogTextInputLayout.hint = hint.let(::asCharSequence)
        }

        val editText = binding.mstiTextInputDialogEditText
        // The listener is added before any pre-filled text is set, so that text is validated and
        // reported through onInputTextChanged like typed input.
        editText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s?.toString() ?: ""
                    val validator = dataData.inputTextValidator
                    if (validator != null) {
                        val validation = validator(text)
                        applyToButtons(validation)
                        applyToTextInputLayout(validation)
                    }
                    // Fires on every change, whether or not a validator is set.
                    dataData.onInputTextChanged?.invoke(text)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // Only one initial validation runs. With pre-filled text, setText triggers the watcher,
        // which updates both the buttons and the error. Without it, the validator gets "" and only
        // the buttons change, so an empty field shows no error until the user types. For example,
        // if a validator rejects "", the primary button starts disabled but no error text appears.
        dataData.preFilledText?.also { preFilledText ->
            editText.setText(preFilledText.let(::asCharSequence))
        } ?: dataData.inputTextValidator?.invoke("")?.also(::applyToButtons)

        // Maps the data's keyboard type to an Android input type.
        editText.inputType = dataData.inputTextKeyboardType.androidInputType

        // Focus and keyboard are requested 200 ms later on the view's queue, not during view
        // setup.
        if (data?.showKeyboardOnCreate == true) {
            editText.postDelayed(
                { editText.focusAndShowKeyboard() },
                SHOW_KEYBOARD_DELAY_MILLISECONDS
            )
        }
    }

    private fun applyToTextInputLayout(validation: TextInputDialogData.Validation) {
        // A null error clears the error state. An Invalid result without a message uses " ", so
        // the layout still shows its error styling with no visible text.
        binding.mstiTextInputDialogTextInputLayout.error = when (validation) {
            is TextInputDialogData.Validation.Valid -> null
            is TextInputDialogData.Validation.Invalid -> validation.text?.let(::asCharSequence) ?: " "
        }
    }

    private fun applyToButtons(validation: TextInputDialogData.Validation) {
        binding.mstiTextInputDialogButtonsLayout
            .adjustPrimaryButton { applyPrimaryButtonValidation(validation, this) }
        binding.mstiTextInputDialogButtonsLayout
            .adjustSecondaryButton { applySecondaryButtonValidation(validation, this) }
    }

    private fun applyToTitle(inputData: TextInputDialogData) {
        val title = inputData.title
        if (title != null) {
            binding.mstiTextInputDialogTitleTextView.text = title.let(::asCharSequence)
        } else {
            // A missing title hides both the title and its divider.
            binding.mstiTextInputDialogTitleDivider.visibility = View.GONE
            binding.mstiTextInputDialogTitleTextView.visibility = View.GONE
        }
    }

    private fun applyToSubtitle(inputData: TextInputDialogData) {
        val subtitle = inputData.subtitle
        if (subtitle != null) {
            binding.mstiTextInputDialogSubtitleTextView.text = subtitle.let(::asCharSequence)
        } else {
            // A missing subtitle hides only its text view, with no divider to hide.
            binding.mstiTextInputDialogSubtitleTextView.visibility = View.GONE
        }
    }

    private fun SpringButton.applyFromData(data: TextInputDialogData) {
        data.primaryButton.applyTo(this)
    }

    private fun asCharSequence(text: TextInputDialogData.Text): CharSequence {
        return when (text) {
            is TextInputDialogData.Text.Regular -> text.text
            is TextInputDialogData.Text.Resource -> getString(text.resource)
        }
    }

    private fun SpringButton.applySecondaryButtonFromData(data: TextInputDialogData) {
        data.secondaryButton.applyTo(this)
    }

    /**
     * A null button config hides the button. Otherwise the button is shown with its text and a
     * click handler.
     */
    private fun TextInputDialogData.Button?.applyTo(button: Button) {
        if (this == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = text.let(::asCharSequence)
            button.setOnClickListener { view -> onButtonClick(view) }
        }
    }

    private fun TextInputDialogData.Button.onButtonClick(view: View) {
        // The finally block dismisses the dialog even if the action throws; the exception still
        // propagates. A null editor text is passed as "".
        try {
            action?.invoke(binding.mstiTextInputDialogEditText.text?.toString() ?: "")
        } finally {
            dismiss()
        }
    }

    companion object {
        private const val SHOW_KEYBOARD_DELAY_MILLISECONDS: Long = 200

        private const val EXTRA_DIALOG_DATA_KEY = "TextInputDialogFragment.data_key"

        /**
         * Adds the data to the cache and stores the returned key in the arguments, which are kept
         * when the fragment is recreated. The fragment reads the key back lazily through dataKey.
         */
        internal fun create(with: TextInputDialogData): TextInputDialogFragment {
            val data = TextInputDialogDataCache.add(with)
            return TextInputDialogFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    EXTRA_DIALOG_DATA_KEY to data
                )
            }
        }

        private fun readDataKey(fragment: TextInputDialogFragment): String {
            return requireNotNull(fragment.arguments?.getString(EXTRA_DIALOG_DATA_KEY))
        }

        private fun TextInputEditText.focusAndShowKeyboard() {
            // Moves the cursor to the end of any existing text before focusing.
            this.setSelection(this.text?.length ?: 0)
            this.requestFocus()
            // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
            this.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }

        private fun applyPrimaryButtonValidation(
            validation: TextInputDialogData.Validation,
            button: SpringButton
        ) {
            // Each button's enabled state is the opposite of the matching disable flag in the
            // validation result.
            button.isEnabled = !validation.disablePrimaryButton
        }

        private fun applySecondaryButtonValidation(
            validation: TextInputDialogData.Validation,
            button: SpringButton
        ) {
            button.isEnabled = !validation.disableSecondaryButton
        }
    }
}
