/*
 * Shows a dialog with two insulin inputs, correction and food, backed by a retained
 * InsulinSplitDialogViewModel. onCreate injects the dependencies and seeds the view model from the
 * BOLUS_DATA_KEY argument. onViewCreated fills the inputs from the view model's current state and
 * sends each text change back as an action. It also shows the view model's subtitle while the view
 * is started. Confirming publishes the view model's state as the fragment result; cancelling only
 * dismisses the dialog.
 */
package com.meldalio.logbook.feature.insulinsplit

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.ui.components.dialog.DialogButtonsView
import com.meldalio.ui.components.dialog.R as msd_R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Splits the entry's total bolus into its correction and food parts. The split always adds up to the
 * total; it is handed back as an [InsulinData] under [RESULT_KEY] of [REQUEST_KEY] when confirmed.
 */
class InsulinSplitDialog : DialogFragment(R.layout.layout_dialog_split) {

    /**
     * Set by InsulinSplitInjector in onCreate; viewModel must not be read before that.
     */
    @Inject
    internal lateinit var retainedViewModel: RetainedViewModel<InsulinSplitDialogViewModel>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Looked up through the retained holder on each access.
     */
    private val viewModel: InsulinSplitDialogViewModel get() = retainedViewModel.get()

    private lateinit var correctionInput: EditText
    private lateinit var foodInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                InsulinSplitInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as InsulinSplitInjector).inject(this)

        // The retained view model keeps the split over configuration changes, so the arguments
        // only seed it the first time.
        if (savedInstanceState == null) {
            // A missing or unreadable argument leaves the view model as it is.
            bolusDataArgument()?.let { viewModel.setBolusData(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set. dialog is null
        // when the fragment is not shown as a dialog, and both calls are skipped then.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            setWindowAnimations(msd_R.style.msd_Dialog_WindowAnimations)
            setBackgroundDrawableResource(msd_R.drawable.msd_background_dialog)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subTitle = view.requireViewById<TextView>(R.id.msis_dialogSubTitleTextView)
        val correctionRoot = view.requireViewById<View>(R.id.msis_correction_input_root)
        val foodRoot = view.requireViewById<View>(R.id.msis_food_input_root)
        val buttons = view.requireViewById<DialogButtonsView>(R.id.msis_dialogButtonsLayout)

        // The inputs are filled once from the state at view creation, and later state changes are
        // not written back into the fields; a value of 2 shows as "2.0".
        val state = viewModel.state.value
        correctionInput = bindValueRow(
            correctionRoot,
            com.meldalio.logbook.common.strings.R.string.entriesItemNameBolusCorrection,
            state.correctionInsulin.toDouble().toString()
        )
        foodInput = bindValueRow(
            foodRoot,
            com.meldalio.logbook.common.strings.R.string.entriesItemNameBolusFood,
            state.foodInsulin.toDouble().toString()
        )
        // The listeners are attached after the fields are filled, so the initial values dispatch
        // nothing. Each later edit, including empty text, is dispatched with its Editable.
        correctionInput.doAfterTextChanged { it?.let { editable -> onFirstInputChanged(this, editable) } }
        foodInput.doAfterTextChanged { it?.let { editable -> onSecondInputChanged(this, editable) } }

        // The primary button confirms and the secondary button cancels.
        buttons.adjustPrimaryButton { bindFirstButton(this@InsulinSplitDialog, this) }
        buttons.adjustSecondaryButton { bindSecondButton(this@InsulinSplitDialog, this) }

        // The subtitle is collected only while the view is started, and the collection is
        // cancelled when the view stops.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.subTitle.onEach { subTitle.text = it }.launchIn(this)
        }

        // Gives the window the full width, with its height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fills one input row: the insulin icon, the description and the unit. It returns the row's
     * EditText with the value already set.
     */
    private fun bindValueRow(root: View, descriptionResId: Int, value: String): EditText {
        root.requireViewById<ImageView>(R.id.logbook_edittext_icon).setImageResource(R.drawable.ic_insulin)
        root.requireViewById<TextView>(R.id.logbook_edittext_description).setText(descriptionResId)
        root.requireViewById<TextView>(R.id.logbook_edittext_unit)
            .setText(com.meldalio.logbook.common.strings.R.string.unitsOfMeasurement_insulin_ultraShort)
        return root.requireViewById<EditText>(R.id.logbook_edittext_input).apply { setText(value) }
    }

    private fun bolusDataArgument(): InsulinData? {
        val arguments = arguments ?: return null
        // From API 33 the typed getParcelable is used; on older releases the value is cast, so a
        // value of another type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(BOLUS_DATA_KEY, InsulinData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(BOLUS_DATA_KEY) as? InsulinData
        }
    }

    companion object {
        const val REQUEST_KEY = "InsulinSplitDialog_requestKey"
        const val RESULT_KEY = "InsulinSplitDialog_result"
        const val BOLUS_DATA_KEY = "InsulinSplitDialog_bolusData"

        /**
         * These handlers are static and take the dialog explicitly; the listeners above pass in
         * the dialog they belong to.
         */
        @JvmStatic
        fun onFirstInputChanged(dialog: InsulinSplitDialog, editable: Editable) {
            dialog.viewModel.dispatch(InsulinSplitDialogViewModel.InsulinChangedAction.CorrectionChangedAction(editable))
        }

        @JvmStatic
        fun onSecondInputChanged(dialog: InsulinSplitDialog, editable: Editable) {
            dialog.viewModel.dispatch(InsulinSplitDialogViewModel.InsulinChangedAction.FoodChangedAction(editable))
        }

        @JvmStatic
        fun bindFirstButton(dialog: InsulinSplitDialog, button: SpringButton) {
            button.setText(com.meldalio.logbook.common.strings.R.string.ok)
            button.setOnThrottledClickListener { onFirstButtonClick(dialog, it) }
        }

        @JvmStatic
        fun bindSecondButton(dialog: InsulinSplitDialog, button: SpringButton) {
            button.setText(com.meldalio.logbook.common.strings.R.string.cancel)
            button.setOnThrottledClickListener { onSecondButtonClick(dialog, it) }
        }

        /** Hands the split back to the caller and closes the dialog. */
        @JvmStatic
        fun onFirstButtonClick(dialog: InsulinSplitDialog, view: View?) {
            // The result bundle carries the view model's state at click time under RESULT_KEY.
            dialog.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to dialog.viewModel.state.value))
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondButtonClick(dialog: InsulinSplitDialog, view: View?) {
            // Cancelling sets no fragment result.
            dialog.dismiss()
        }
    }
}
