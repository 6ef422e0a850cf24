/*
 * Shows an AlertDialogData as a centered framework dialog. The data never goes into the arguments
 * bundle: create stores it in AlertDialogDataCache and keeps only the key. Every later read goes
 * back to the cache through data. The view is built in onCreateView and filled from the data in
 * onViewCreated. The cache entry is dropped in onDestroyView unless the activity is changing
 * configuration, so a recreated fragment can still find it.
 */
package com.meldalio.ui.components.dialog.alert

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.dialog.R
import com.meldalio.ui.components.dialog.alert.databinding.MsadFragmentAlertDialogBinding

class AlertDialogFragment internal constructor() : DialogFragment() {

    companion object {

        private const val AlertDialogFragment_data_key = "AlertDialogFragment.data_key"

        internal fun create(with: AlertDialogData): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = bundleOf(
                    AlertDialogFragment_data_key to with.let(AlertDialogDataCache::add)
                )
            }
        }
    }

    /**
     * Read lazily from arguments, so it still works after the fragment is recreated from saved
     * state; throws if the fragment was built without create.
     */
    internal val dataKey: String by lazy {
        requireNotNull(arguments?.getString(AlertDialogFragment_data_key))
    }
    private val pixelConverter: PixelConverter by lazy {
        DefaultPixelConverter(requireContext())
    }

    private var _binding: MsadFragmentAlertDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails
     * checkNotNull.
     */
    private val binding: MsadFragmentAlertDialogBinding get() = checkNotNull(_binding)

    /**
     * Looked up on every read rather than held, so callbacks see null once the entry has been
     * removed.
     */
    private val data: AlertDialogData?
        get() = AlertDialogDataCache.get(dataKey)

    /**
     * A CustomTheme supplies its own style id; NoTheme, missing data or any other theme fall back
     * to the DialogFragment default.
     */
    override fun getTheme(): Int {
        return when (val theme = data?.theme) {
            is AlertDialogData.Theme.CustomTheme -> theme.theme

            AlertDialogData.Theme.NoTheme,
            null -> super.getTheme()
            else -> super.getTheme()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here because a window feature must be requested before the dialog's content view is
        // set, which happens after this view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            setWindowAnimations(R.style.msd_Dialog_WindowAnimations)
            setBackgroundDrawableResource(R.drawable.msd_background_dialog)
        }
        _binding = MsadFragmentAlertDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the width fills the screen and the
        // height wraps the content instead of taking the theme's default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = data
        // Without cached data there is nothing to draw, so the dialog closes instead.
        if (data == null) {
            dismiss()
        } else {
            isCancelable = data.cancelable
            data.applyToImageViews(
                imageViewContainer = binding.msadAlertDialogImageContainer,
                dialogImageView = binding.msadAlertDialogImageView,
                lottieImageView = binding.msadAlertDialogLottieImageView,
                dialogFragment = this,
                pixelConverter = pixelConverter,
            )
            data.applyToTitleTextView(
                titleTextView = binding.msadAlertDialogTitleTextView,
                dialogFragment = this
            )
            data.applyToMessageTextView(
                messageTextView = binding.msadAlertDialogMessageTextView,
                dialogFragment = this
            )

            // The checkbox receives both buttons so it can act on them; the non-null assertions
            // throw if the buttons layout lacks either id.
            data.applyToCheckBox(
                checkBoxView = binding.msadAlertDialogCheckBox,
                dialogFragment = this,
                primaryButton = binding.msadAlertDialogButtonsLayout.findViewById<SpringButton>(R.id.dialogPrimaryButton)!!,
                secondaryButton = binding.msadAlertDialogButtonsLayout.findViewById<SpringButton>(R.id.dialogSecondaryButton)!!
            )
            binding.msadAlertDialogButtonsLayout.adjustPrimaryButton {
                applyData(
                    data.primaryButton,
                    this@AlertDialogFragment
                )
            }
            binding.msadAlertDialogButtonsLayout.adjustSecondaryButton {
                applyData(
                    data.secondaryButton,
                    this@AlertDialogFragment
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after a cancel, because cancelling dismisses the dialog, so onCancel is
        // followed by onDismiss. Skipped on a configuration change, where onDestroyView dismisses
        // the dialog but the rebuilt fragment shows it again.
        if (activity?.isChangingConfigurations != true) {
            data?.onDismiss?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Kept during a configuration change so the recreated fragment, reading the same key from
        // its arguments, still finds the data.
        if (activity?.isChangingConfigurations != true) {
            AlertDialogDataCache.remove(dataKey)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onDismiss follows a cancel, so both callbacks run, in that order.
        data?.onCancel?.invoke()
    }
}
