/*
 * Shows an AlertDialogData as a Material bottom sheet that opens fully expanded. As in the dialog
 * variant, create keeps only a cache key in the arguments, and data reads AlertDialogDataCache on
 * each access. onViewCreated fills the image, title, message and checkbox. It then picks the
 * vertical or horizontal button row from the BottomSheet layout style and binds the two buttons
 * found in that row. The cache entry is removed in onDestroyView except during a configuration
 * change.
 */
package com.meldalio.ui.components.dialog.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.dialog.alert.databinding.MsadFragmentBottomsheetDialogBinding

class BottomSheetAlertDialogFragment internal constructor() : BottomSheetDialogFragment() {

    companion object {

        private const val AlertDialogFragment_data_key = "AlertDialogFragment.data_key"

        internal fun create(with: AlertDialogData): BottomSheetAlertDialogFragment {
            return BottomSheetAlertDialogFragment().apply {
                arguments = bundleOf(
                    AlertDialogFragment_data_key to with.let(AlertDialogDataCache::add)
                )
            }
        }
    }

    /**
     * Lazily read from arguments; throws if the fragment was not built through create.
     */
    internal val dataKey: String by lazy {
        requireNotNull(arguments?.getString(AlertDialogFragment_data_key))
    }
    private val pixelConverter: PixelConverter by lazy {
        DefaultPixelConverter(requireContext())
    }

    private var _binding: MsadFragmentBottomsheetDialogBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView.
     */
    private val binding: MsadFragmentBottomsheetDialogBinding get() = checkNotNull(_binding)

    private val data: AlertDialogData?
        get() = AlertDialogDataCache.get(dataKey)

    /**
     * Always this sheet style; unlike the dialog variant, the data's theme is not consulted.
     */
    override fun getTheme(): Int = R.style.MsadAppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        // Expanding on show stops a tall sheet from opening collapsed at its peek height; if the
        // Material sheet view is not found, the state is left as is.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MsadFragmentBottomsheetDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Hides the unused row and returns the visible one, so the caller looks up buttons only in the
     * row the user will see. For VERTICAL, the horizontal row becomes GONE and the vertical row is
     * returned.
     */
    private fun resolveButtonStyle(
        verticalButtonContainer: ViewGroup,
        horizontalButtonContainer: ViewGroup,
        buttonStyle: AlertDialogData.ButtonStyle
    ): ViewGroup {
        return when (buttonStyle) {
            AlertDialogData.ButtonStyle.VERTICAL -> {
                horizontalButtonContainer.visibility = View.GONE
                verticalButtonContainer.visibility = View.VISIBLE
                verticalButtonContainer
            }

            AlertDialogData.ButtonStyle.HORIZONTAL -> {
                verticalButtonContainer.visibility = View.GONE
                horizontalButtonContainer.visibility = View.VISIBLE
                horizontalButtonContainer
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = data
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

            // The cast holds when the fragment came from AlertDialogData.create, which builds this
            // class only for the BottomSheet layout style; any other style would throw
            // ClassCastException.
            val buttonContainer = resolveButtonStyle(
                verticalButtonContainer = binding.msadVerticalButtonsContainer.root,
                horizontalButtonContainer = binding.msadHorizontalButtonsContainer.root,
                buttonStyle = (data.layoutStyle as AlertDialogData.LayoutStyle.BottomSheet).buttonStyle
            )
            // Both lookups are scoped to the chosen row, since both rows are searched with the
            // same ids; the non-null assertions throw if either button is missing.
            val primaryButton = buttonContainer.findViewById<SpringButton>(R.id.dialogPrimaryButton)!!
            val secondaryButton = buttonContainer.findViewById<SpringButton>(R.id.dialogSecondaryButton)!!

            data.applyToCheckBox(
                checkBoxView = binding.msadAlertDialogCheckBox,
                dialogFragment = this,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton
            )
            primaryButton.applyData(
                data.primaryButton,
                this
            )
            secondaryButton.applyData(
                data.secondaryButton,
                this
            )
        }

        // Runs even after dismiss in the null-data branch. A cancelable sheet gets a close icon
        // that calls dismiss, which fires onDismiss but not onCancel. A non-cancelable sheet hides
        // the icon.
        with(binding.msadCloseDialogImageView) {
            if (isCancelable) {
                setOnClickListener {
                    dismiss()
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after a cancel, because cancelling dismisses the dialog. Skipped on a
        // configuration change, where the rebuilt sheet is shown again.
        if (activity?.isChangingConfigurations != true) {
            data?.onDismiss?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Kept during a configuration change so the recreated sheet still finds its data under the
        // same key.
        if (activity?.isChangingConfigurations != true) {
            AlertDialogDataCache.remove(dataKey)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel from a back press or an outside touch calls this and then onDismiss, so both
        // callbacks run.
        data?.onCancel?.invoke()
    }
}
