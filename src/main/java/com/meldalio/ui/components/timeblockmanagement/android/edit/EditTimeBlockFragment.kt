/*
 * Shows an edit screen for a single time block: its time range, its value and buttons to save or
 * delete it. The screen data and callbacks arrive as Args through an injected provider, and a
 * retained view model holds the editing state. onCreate must run the injection before any other
 * method reads args or viewModel. The view is styled once when it is created, and bindViewModel
 * then renders each state change and turns clicks and typing into dispatched actions. The value is
 * entered either through a button that dispatches EditValue (ComplexInput) or through a debounced
 * numeric text field (SimpleInput).
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.timeblockmanagement.Configuration
import com.meldalio.ui.components.timeblockmanagement.IconStyle
import com.meldalio.ui.components.timeblockmanagement.SimpleInputStyle
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter
import com.meldalio.ui.components.timeblockmanagement.ValueInputConfiguration
import com.meldalio.ui.components.timeblockmanagement.android.R
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmFragmentEdittimeblockBinding
import com.meldalio.ui.components.timeblockmanagement.android.di.TBMInjector
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockViewModel.Action
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockViewModel.EditTextValueState
import com.meldalio.ui.components.timeblockmanagement.merger.Merger
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import com.meldalio.ui.components.timeblockmanagement.DialogStyle
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator

/**
 * Value must be Comparable so the same type parameter fits TimeBlock, Merger, Configuration and
 * the view model, which all share it.
 */
internal class EditTimeBlockFragment<Value : Comparable<Value>> :
    Fragment(R.layout.mstbm_fragment_edittimeblock) {

    /**
     * The data and callbacks handed to this destination; the fragment never receives them as a
     * Bundle but reads them through argsProvider. isNew selects the toolbar title and whether the
     * delete menu appears, and it counts as an empty value in isValueEmpty.
     */
    data class Args<Value : Comparable<Value>>(
        val onBackPressed: Flow<Unit>,
        val isNew: Boolean,
        val timeBlock: TimeBlock<Value>,
        val timeBlocks: TimeBlocks<Value>,
        val merger: Merger<Value>,
        val configuration: Configuration<Value>,
        val timeFormatter: ValueFormatter<Time>,
        val onEditTime: suspend (TimeBlock<Value>) -> TimeBlock<Value>,
        val onEditValue: suspend (TimeBlock<Value>) -> TimeBlock<Value>,
        val onEditError: (TimeBlocksValidator.Result.Error<Value>) -> Unit,
        val showDialog: suspend (DialogStyle) -> DialogStyle.DialogResult,
        val onSave: (TimeBlocks<Value>) -> Unit,
        val onFinish: () -> Unit,
    ) : DestinationArgs

    /**
     * The binding is created lazily by the viewBinding delegate from the layout passed to the
     * Fragment constructor, so it is only usable while the view exists.
     */
    private val binding by viewBinding(MstbmFragmentEdittimeblockBinding::bind)

    /**
     * Each read calls argsProvider.get() again, so reading args before onCreate has injected
     * argsProvider throws UninitializedPropertyAccessException.
     */
    internal val args get() = argsProvider.get()

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args<Value>>

    @Inject
    lateinit var viewModel: RetainedViewModel<EditTimeBlockViewModel<Value>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come after super.onCreate and before onViewCreated, since every setup
        // step reads args and viewModel. The object returned by Injectors.get is cast to
        // TBMInjector, so any other type fails with ClassCastException.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                TBMInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TBMInjector).inject(this)
    }

    override fun onPause() {
        // The soft keyboard is closed before super.onPause so it does not stay on screen once the
        // fragment is no longer in front; the root view's window token is used, so focus on any
        // child does not matter.
        hideKeyboard(binding.root)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A null background colour in the style falls back to the mywhite colour resource.
            root.setBackgroundResource(
                args.configuration.style.editDetailStyle.backgroundColor
                    ?: com.meldalio.resources.colors.R.color.mywhite
            )
            // These steps only style views and set their visibility; setupInputActions can also
            // dispatch EditTime at once for an empty value, before the collectors below are
            // running.
            setupToolbar(binding)
            setupTimeField(binding)
            setupInputActions(binding, args.configuration.valueInputConfiguration)
            setupSaveButton(binding)
            setupWindowInsets(binding)
        }
        // Every collector in bindViewModel is launched in the scope this helper passes in, so they
        // all end together when that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    private fun setupToolbar(binding: MstbmFragmentEdittimeblockBinding) {
        // Each null colour in the toolbar style falls back to a fixed resource: title mymidnight,
        // background transparent, navigation icon mytwilight.
        val style = args.configuration.style.editDetailStyle.toolbarStyle
        binding.toolbarView.apply {
            configureDeleteButton(this)
            adjustToolbar(
                ToolbarData(
                    if (args.isNew) style.newTitle else style.editTitle,
                    style.titleTextColor
                        ?: com.meldalio.resources.colors.R.color.mymidnight,
                    style.backgroundColor
                        ?: android.R.color.transparent,
                    false,
                    ToolbarData.NavigationIcon.Back(
                        style.navigationIconColor
                            ?: com.meldalio.resources.colors.R.color.mytwilight
                    ),
                )
            )
            // Back navigation goes through the view model as RequestFinish instead of closing the
            // fragment here.
            setNavigationOnClickListener {
                viewModel.dispatch(Action.RequestFinish)
            }
        }
    }

    private fun configureDeleteButton(toolbarView: ToolbarView) {
        // The delete menu is inflated only for blocks that already exist; the listener returns
        // true only for action_delete, which marks the click as handled.
        if (!args.isNew) {
            toolbarView.inflateMenu(R.menu.mstbm_menu_edittimeblock)
            toolbarView.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_delete) {
                    viewModel.dispatch(Action.RequestDelete)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // The safe call skips hiding when the InputMethodManager service is unavailable.
        view.context
            .getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The returned Boolean is the result of postDelayed, meaning whether the runnable was queued,
     * not whether the keyboard appeared. The work runs SHOW_KEYBOARD_DELAY_MILLISECONDS (200 ms)
     * later.
     */
    private fun showKeyboard(editText: TextInputEditText): Boolean = editText.postDelayed(
        {
            editText.requestFocus()
            editText.context
                .getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            // The cursor goes to the end of the current text; with text "12" the selection becomes
            // 2.
            editText.text?.length?.let { textLength -> editText.setSelection(textLength) }
        },
        SHOW_KEYBOARD_DELAY_MILLISECONDS,
    )

    /**
     * Only colours, texts and icons are set here; clicks on buttonEditTime are bound later in
     * bindViewModel.
     */
    private fun setupTimeField(binding: MstbmFragmentEdittimeblockBinding) {
        // Button
        val style = args.configuration.style.editDetailStyle.timePickerStyle
        with(binding.textTimeTitle) {
            text = style.title
            setTextColor(requireContext().getColor(style.titleColor ?: com.meldalio.resources.colors.R.color.mynight))
        }
        setIcon(
            binding.imageViewEditTimeStart, style.startIconStyle, R.drawable.mstbm_ic_time,
            com.meldalio.resources.colors.R.color.mytwilight
        )
        setIcon(
            binding.imageViewEditTimeEnd, style.endIconStyle, R.drawable.mstbm_ic_edit,
            com.meldalio.resources.colors.R.color.mynight
        )
        with(binding.textTimeValue) {
            setTextColor(requireContext().getColor(style.valueColor ?: com.meldalio.resources.colors.R.color.mymidnight))
        }
    }

    private fun setIcon(
        imageView: AppCompatImageView,
        iconStyle: IconStyle?,
        defaultIcon: Int,
        defaultColor: Int
    ) {
        // A null iconStyle, or a null icon or colour inside it, falls back separately to the given
        // defaults, so a style may override only the colour.
        imageView.setImageResource(iconStyle?.icon ?: defaultIcon)
        imageView.imageTintList =
            getColorStateList(this, iconStyle?.color ?: defaultColor)
    }

    private fun setupInputActions(
        binding: MstbmFragmentEdittimeblockBinding,
        inputConfiguration: ValueInputConfiguration<Value>
    ) {
        // The two branches are mirror images. ComplexInput shows buttonEditValue and hides the
        // text field, and SimpleInput does the reverse. Both dispatch EditTime at once when
        // isValueEmpty holds.
        when (inputConfiguration) {
            is ValueInputConfiguration.ComplexInput -> {
                val style = inputConfiguration.style

                binding.buttonEditValue.visibility = View.VISIBLE
                binding.editTextLayout.visibility = View.GONE
                binding.textValueTitle.apply {
                    text = style.title
                    setTextColor(
                        requireContext().getColor(
                            style.titleColor ?: com.meldalio.resources.colors.R.color.mynight
                        )
                    )
                }
                binding.textValue.apply {
                    setTextColor(
                        requireContext().getColor(
                            style.valueColor ?: com.meldalio.resources.colors.R.color.mymidnight
                        )
                    )
                }

                setIcon(
                    binding.imageViewEditValueStart, style.startIconStyle,
                    R.drawable.mstbm_ic_circle, com.meldalio.resources.colors.R.color.mybrand
                )
                setIcon(
                    binding.imageViewEditValueEnd, style.endIconStyle,
                    R.drawable.mstbm_ic_edit, com.meldalio.resources.colors.R.color.mynight
                )

                // This runs on every onViewCreated, so a new block, or one without a value, opens
                // time editing as soon as its view is created.
                if (isValueEmpty(args)) viewModel.dispatch(Action.EditTime)
            }

            is ValueInputConfiguration.SimpleInput -> {
                setNumberFormat(binding, inputConfiguration.style.numberFormat)

                binding.buttonEditValue.visibility = View.GONE
                binding.editTextLayout.visibility = View.VISIBLE
                // The suffix is computed from whatever the field holds at this point; after that
                // it is refreshed when the value changes and after each debounced edit.
                binding.editTextLayout.hint = inputConfiguration.style.placeholder
                binding.editTextLayout.suffixText =
                    inputConfiguration.style.unit(
                        binding.editTextValue.text.toString()
                    )

                showTimePickerIfNewOrKeyboard(binding)
            }
        }
    }

    private fun setNumberFormat(
        binding: MstbmFragmentEdittimeblockBinding,
        numberFormat: SimpleInputStyle.NumberFormat
    ) {
        // A format with any digits after the separator accepts both '.' and ',' as the separator.
        // Otherwise only the ten digits are allowed, so with digitsAfterSeparator 0 a typed "1.5"
        // keeps only "15".
        if (numberFormat.digitsAfterSeparator > 0) {
            binding.editTextValue.apply {
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                keyListener = DigitsKeyListener.getInstance("0123456789.,")
            }
        } else {
            binding.editTextValue.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }
        // Assigning a new array replaces any input filters the layout already set, leaving
        // DigitsInputFilter as the only one.
        binding.editTextValue.filters = arrayOf(
            DigitsInputFilter(
                numberFormat.digitsBeforeSeparator,
                numberFormat.digitsAfterSeparator,
            )
        )
    }

    private fun showTimePickerIfNewOrKeyboard(binding: MstbmFragmentEdittimeblockBinding) {
        // The keyboard is shown only when a value already exists; otherwise the time editor is
        // opened instead.
        if (isValueEmpty(args)) {
            viewModel.dispatch(Action.EditTime)
        } else {
            showKeyboard(binding.editTextValue)
        }
    }

    private fun updateEditTextSuffix(inputLayout: TextInputLayout, text: String) {
        // The suffix is changed only for SimpleInput; for ComplexInput the formatted value in
        // textValue already carries the unit from formatWithUnit.
        if (args.configuration.valueInputConfiguration is ValueInputConfiguration.SimpleInput) {
            val simpleInput =
                args.configuration.valueInputConfiguration as ValueInputConfiguration.SimpleInput<Value>
            inputLayout.suffixText = simpleInput.style.unit(text)
        }
    }

    /**
     * This restores the normal look. The frame and icon use style.color, or hintColor when that is
     * null, and clearing error also removes a warning or error text shown before.
     */
    private fun apply(style: SimpleInputStyle, inputLayout: TextInputLayout) {
        inputLayout.colorizeFrameAndIcon(
            getColorStateList(this, style.color ?: style.hintColor)
        )
        inputLayout.setHintTextColor(getColorStateList(this, style.hintColor))
        inputLayout.setSuffixTextColor(
            getColorStateList(this, com.meldalio.resources.colors.R.color.mygraydark)
        )
        inputLayout.error = null
    }

    /**
     * Error styling falls back to the mstbm_ic_error icon when the style has no icon.
     */
    private fun apply(style: SimpleInputStyle.ErrorStyle, inputLayout: TextInputLayout) {
        setup(
            inputLayout,
            style.primaryColor,
            style.secondaryColor,
            style.textColor,
            style.icon ?: R.drawable.mstbm_ic_error
        )
    }

    /**
     * Warning styling falls back to the mstbm_ic_warning icon when the style has no icon.
     */
    private fun apply(style: SimpleInputStyle.WarningStyle, inputLayout: TextInputLayout) {
        setup(
            inputLayout,
            style.primaryColor,
            style.secondaryColor,
            style.textColor,
            style.icon ?: R.drawable.mstbm_ic_warning
        )
    }

    private fun setup(
        inputLayout: TextInputLayout,
        @ColorRes primaryColor: Int,
        @ColorRes secondaryColor: Int,
        @ColorRes textColor: Int?,
        icon: Int,
    ) {
        // A null textColor gives a null ColorStateList, which is passed on to colorizeHelperViews
        // as it stands.
        inputLayout.colorizeHelperViews(
            getColorStateList(this, primaryColor),
            getOptionalColorStateList(this, textColor)
        )
        inputLayout.setErrorIconDrawable(icon)
        inputLayout.colorizeFrameAndIcon(getColorStateList(this, secondaryColor))
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this may
     * only run while the fragment is attached.
     */
    private fun getColorStateList(
        fragment: Fragment,
        @ColorRes color: Int,
    ): ColorStateList = ColorStateList.valueOf(fragment.requireContext().getColor(color))

    private fun getOptionalColorStateList(
        fragment: Fragment,
        @ColorRes color: Int?,
    ): ColorStateList? =
        color?.let {
            ColorStateList.valueOf(fragment.requireContext().getColor(it))
        }

    /**
     * Only the label is set here; whether the button is enabled is decided in
     * handleValidationResult each time validation state changes.
     */
    private fun setupSaveButton(binding: MstbmFragmentEdittimeblockBinding) {
        val style = args.configuration.style.editDetailStyle
        with(binding.buttonSave) {
            text = style.saveButtonText
        }
    }

    private fun setupWindowInsets(binding: MstbmFragmentEdittimeblockBinding) {
        with(binding.root) {
            // With clipToPadding off, content can still draw into the bottom padding that the
            // inset adds.
            clipToPadding = false
            setOnApplyVerticalInsets { topInset, bottomInset, _ ->
                applyWindowInsets(binding, topInset, bottomInset)
            }
        }
    }

    private fun bindViewModel(scope: CoroutineScope): Unit = with(binding) {
        // The time range is rendered only when it differs from the last one emitted, so unrelated
        // state changes do not redraw it.
        TimeRangeFlow(viewModel.state)
            .distinctUntilChanged()
            .onEach { TimeRangeTextUpdater(binding, this@EditTimeBlockFragment).emit(it) }
            .launchIn(scope)

        // Text and suffix are refreshed only when timeBlock.value itself changes. The suffix is
        // recomputed from the field's text after updateText, which may have just replaced it.
        viewModel
            .state
            .map { it.timeBlock.value }
            .distinctUntilChanged()
            .onEach { value ->
                updateText(binding.editTextValue, value)
                updateEditTextSuffix(editTextLayout, binding.editTextValue.text.toString())
            }
            .launchIn(scope)

        // The result and the unlock flag are compared as a pair, so a change in either one
        // restyles the field and the save button.
        viewModel
            .state
            .map { it.valueValidationResult to it.isSaveUnlockAble }
            .distinctUntilChanged()
            .onEach { (validationResult, isSaveUnlockable) ->
                handleValidationResult(validationResult, isSaveUnlockable)
            }
            .launchIn(scope)

        when (val inputConfiguration = args.configuration.valueInputConfiguration) {
            is ValueInputConfiguration.ComplexInput -> {
                binding.buttonEditValue
                    .clicks()
                    .onEach { viewModel.dispatch(Action.EditValue) }
                    .launchIn(scope)
            }

            is ValueInputConfiguration.SimpleInput -> {
                // Each text change first marks the field as OnHold for the debounce period. Only
                // after the text has stayed unchanged that long is it parsed and sent as
                // ValueEdited. With a debounce of 500 and "1" then "2" typed 100 ms apart, two
                // OnHold actions are sent and one ValueEdited for "12" follows 500 ms after the
                // second key.
                editTextValue.textChanges(false)
                    .onEach {
                        viewModel.dispatch(
                            Action.UpdateEditTextValueState(
                                EditTextValueState.OnHold(inputConfiguration.debounce)
                            )
                        )
                    }
                    .debounce(inputConfiguration.debounce)
                    .onEach {
                        viewModel.dispatch(Action.ValueEdited(inputConfiguration.valueParser.parse(it.toString())))
                        editTextLayout.suffixText =
                            inputConfiguration.style.unit(binding.editTextValue.text.toString())
                    }
                    .launchIn(scope)
            }
        }

        binding.buttonEditTime
            .clicks()
            .onEach {
                // Waiting first lets a pending debounced edit be dispatched before EditTime, so
                // the time editor starts from the typed value.
                waitUntilEditTextReady()
                viewModel.dispatch(Action.EditTime)
            }
            .launchIn(scope)

        binding.buttonSave
            .clicks()
            .onEach {
                // Example: with a 300 ms debounce and Save tapped 100 ms after the last key, this
                // waits 300 ms. The debounced ValueEdited fires 200 ms after the tap, so it is
                // dispatched before Save.
                waitUntilEditTextReady()
                viewModel.dispatch(Action.Save)
            }
            .launchIn(scope)
    }

    /**
     * textValue always gets the formatted value with its unit. The edit field is overwritten only
     * while it is not focused, so a value coming back from the view model does not replace text
     * the user is still typing.
     */
    private fun updateText(editText: TextInputEditText, value: Value?) {
        val valueFormatter = args.configuration.valueFormatter
        binding.textValue.text = valueFormatter.formatWithUnit(value)
        if (!editText.isFocused) editText.setText(valueFormatter.format(value))
    }

    // Lets a pending debounced text input settle before acting on it.
    private suspend fun waitUntilEditTextReady() {
        // This reads a single snapshot of the current state; the method does not observe later
        // changes.
        val editTextValueState = viewModel.state.value.editTextValueState
        if (editTextValueState is EditTextValueState.OnHold) {
            // It delays for the full hold period, not the time still left, so a tap can wait up to
            // one whole debounce interval longer than needed.
            delay(editTextValueState.milliseconds)
        }
    }

    private fun handleValidationResult(
        validationResult: ValueValidator.Result,
        isSaveUnlockable: Boolean,
    ) {
        // Success restores the normal field style and hides the info box. Warning shows the info
        // box only when it has a style, and the save button follows isSaveUnlockable in both
        // cases. Error always disables saving and hides the info box.
        when (validationResult) {
            is ValueValidator.Result.Success -> {
                val valueInputConfiguration = args.configuration.valueInputConfiguration
                if (valueInputConfiguration is ValueInputConfiguration.SimpleInput) {
                    apply(valueInputConfiguration.style, binding.editTextLayout)
                    binding.editTextValue.setHintTextColor(
                        getColorStateList(
                            this,
                            valueInputConfiguration.style.hintColor
                        )
                    )
                }
                binding.buttonSave.isEnabled = isSaveUnlockable

                binding.layoutInfoBox.visibility = View.GONE
            }

            is ValueValidator.Result.Warning -> {
                val infoStyle = validationResult.infoBoxStyle
                if (infoStyle != null) {
                    with(binding) {
                        val background = infoStyle.background
                            ?: R.drawable.mstbm_background_info_box
                        layoutInfoBox.visibility = View.VISIBLE
                        layoutInfoBox.background = requireContext().getDrawable(background)
                        textInfoBoxTitle.text = infoStyle.title
                        textInfoBoxMessage.text = infoStyle.message
                    }
                } else {
                    binding.layoutInfoBox.visibility = View.GONE
                }

                val valueInputConfiguration = args.configuration.valueInputConfiguration
                if (valueInputConfiguration is ValueInputConfiguration.SimpleInput) {
                    // Without a warningStyle, the warning leaves the field's styling and text as
                    // they are.
                    valueInputConfiguration.style.warningStyle?.let { warningStyle ->
                        apply(warningStyle, binding.editTextLayout)
                        binding.editTextLayout.error = validationResult.additionalText
                    }
                }
                binding.buttonSave.isEnabled = isSaveUnlockable
            }

            is ValueValidator.Result.Error -> {
                val valueInputConfiguration = args.configuration.valueInputConfiguration
                if (valueInputConfiguration is ValueInputConfiguration.SimpleInput) {
                    // The error text is shown only when an errorStyle is configured, and the hint
                    // is reset to the placeholder.
                    valueInputConfiguration.style.errorStyle?.let { errorStyle ->
                        binding.editTextLayout.error = validationResult.error
                        apply(errorStyle, binding.editTextLayout)
                        binding.editTextLayout.hint = valueInputConfiguration.style.placeholder
                    }
                }
                binding.layoutInfoBox.visibility = View.GONE
                binding.buttonSave.isEnabled = false
            }
        }
    }

    /**
     * A new block counts as empty even if it already carries a value; for an existing block with
     * value null this is also true.
     */
    private fun isValueEmpty(args: Args<*>): Boolean =
        args.isNew || args.timeBlock.value == null

    /**
     * Only the toolbar's top padding and the root's bottom padding take the insets; every other
     * padding keeps its current value, so repeated inset calls do not add up.
     */
    private fun applyWindowInsets(
        binding: MstbmFragmentEdittimeblockBinding,
        topInset: Int,
        bottomInset: Int,
    ): Unit = with(binding) {
        with(toolbarView) {
            setPadding(
                paddingLeft,
                topInset,
                paddingRight,
                paddingBottom,
            )
        }
        with(root) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomInset,
            )
        }
    }

    companion object {

        /**
         * The delay in milliseconds before showKeyboard focuses the field and asks for the
         * keyboard.
         */
        private const val SHOW_KEYBOARD_DELAY_MILLISECONDS = 200L

        /**
         * Each call builds a destination whose factory creates a new fragment for the given Value
         * type.
         */
        fun <Value : Comparable<Value>> destination(): Destination<Args<Value>> =
            Destination({ EditTimeBlockFragment<Value>() }, true)
    }
}
