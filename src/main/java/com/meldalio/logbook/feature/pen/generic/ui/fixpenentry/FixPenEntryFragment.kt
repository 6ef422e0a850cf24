/*
 * Shows a form for fixing or reviewing one pen insulin entry, covering its date and time, insulin
 * type, amount and airshot flag. onCreate injects the view model, resource provider and time
 * formatter, and queues the three bind steps. onCreateView picks a layout from the current mode,
 * and onViewCreated sets up the type dropdown and the amount input coordinator. bindState pushes
 * each view-model state into the widgets, while bindActions turns clicks, picks and typed numbers
 * into Actions. A property marked verified locks its field and shows the shared "verified by"
 * label.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.flowbinding.view.focusChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.databinding.InnerUpdatePenEntryBinding
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.Property
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainEarliestDate
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.feature.pen.generic.ui.R as PenGenericUiR
import com.meldalio.resources.colors.R as ColorR

class FixPenEntryFragment : Fragment() {

    /**
     * Held through RetainedViewModel; onCreateView reads it with get(), and the rest of the class
     * uses the state, dispatch and externalEffects extensions on the wrapper.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<FixPenEntryViewModel>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    /**
     * Both layouts from onCreateView are bound with this one binding class, so each layout must
     * provide every view id the fragment reads.
     */
    private val binding by viewBinding(InnerUpdatePenEntryBinding::bind)
    /**
     * Assigned in onViewCreated and read in bindActions, so bindActions must not run before the
     * view exists.
     */
    private lateinit var insulinAmountInputCoordinator: NumberInputEditTextCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GenericPenUiFragmentInjector
            ).inject(this)

        // bindActions reads insulinAmountInputCoordinator, which is only assigned in
        // onViewCreated, so this block must run after the view is created.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The mode is read once from the state current at inflation, so a later mode change does
        // not swap the layout until the view is recreated.
        val layoutRes = when (viewModel.get().state.value.mode) {
            FixPenEntryMode.Fix -> PenGenericUiR.layout.fragment_fix_pen_entry
            FixPenEntryMode.Update -> PenGenericUiR.layout.fragment_review_pen_entry
        }
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt with the current airshot flag on every resume, and again in
        // onViewCreated and on each combined insulin update.
        recreateInsulinTypeAdapter(viewModel.state.value.isMarkedAsAirshot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as bottom padding; the left, top and right padding
        // stay as they were.
        binding.root.setOnApplyVerticalInsets { _, bottomInsets, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottomInsets,
            )
        }

        recreateInsulinTypeAdapter(viewModel.state.value.isMarkedAsAirshot)

        with(binding) {
            insulinTypeInput.setOnItemClickListener { _, _, position, _ ->
                val category = InsulinCategory.entries[position]
                viewModel.dispatch(Action.UpdateInsulinType(category))

                // The amount field gets focus and the keyboard only while it is still blank, so an
                // amount the user already entered is left alone.
                if (insulinAmountInput.text.isNullOrBlank()) {
                    insulinAmountInput.showKeyboardAndRequestFocus()
                }
            }

            NumberInputEditTextCoordinatorFactory().let {
                // Input is limited to 3 integer digits and 3 decimal places, so "123.456" fits and
                // a fourth digit on either side does not. The focused and unfocused hints are the
                // same string.
                insulinAmountInputCoordinator = it.create(
                    editText = insulinAmountInput,
                    locale = resourceProvider.locale,
                    numberColorRes = ColorR.color.mymidnight,
                    hintColorRes = ColorR.color.mygraydark,
                    errorColorRes = ColorR.color.mymidnight,
                    relativeDecimalPlacesSize = 1.0f,
                    focusedHint = resourceProvider.getString(R.string.insulinInjected),
                    unfocusedHint = resourceProvider.getString(R.string.insulinInjected),
                    numberInputValidators = listOf(PenInjectionAmountStringLengthValidator()),
                    maxIntegerDigits = 3,
                    maxDecimalPlaces = 3,
                )
            }
            binding.insulinAmountInput.isLongClickable = false
        }
    }

    /**
     * The airshot flag goes into the adapter, so the dropdown is rebuilt whenever that flag may
     * have changed.
     */
    private fun recreateInsulinTypeAdapter(isMarkedAsAirshot: Boolean) {
        binding.insulinTypeInput.setAdapter(
            InsulinCategoryAdapter(
                requireContext(),
                isMarkedAsAirshot,
                resourceProvider,
            ),
        )
    }

    private fun CoroutineScope.bindState() {
        // This collector runs on every state emission and sets the title, image, hint visibility
        // and verification labels without checking which field changed.
        viewModel.state
            .onEach { state ->
                binding.titleText.setText(
                    resourceProvider.getString(state.resources.title),
                )
                binding.imageView.setImageResource(
                    state.resources.image,
                )
                with(binding.timeHintText) {
                    text = state.timeHintText
                    isVisible = state.showTimeHint
                }
                binding.timeZoneHintText.isVisible = state.showTimeZoneHint
                binding.learnMoreText.isVisible = state.showLearnMoreLink
                binding.airshotToggleContainer.isVisible = state.showAirshotToggle

                // One formatted string, built from state.verifiedDevice, is used for all three
                // verification labels below.
                val verifiedBy = resourceProvider.getString(
                    R.string.verifiedByPlaceholder,
                    state.verifiedDevice,
                )

                binding.datetimeVerification.verifiedBy.text = verifiedBy
                binding.insulinAmountVerification.verifiedBy.text = verifiedBy
                binding.insulinTypeVerification.verifiedBy.text = verifiedBy
            }.launchIn(this)

        // distinctUntilChanged means the date field is only reformatted when the dateTime property
        // itself changes, not when other state fields emit.
        viewModel.state.map { it.dateTime }
            .distinctUntilChanged()
            .onEach { dateTime -> updateDateTime(dateTime) }
            .launchIn(this)

        // combine emits once all three flows have emitted, then again whenever any one of them
        // changes. All three updates rerun together because the type styling depends on the amount
        // property and the airshot flag as well.
        combine(
            viewModel.state.map { it.insulinType }.distinctUntilChanged(),
            viewModel.state.map { it.insulinAmount }.distinctUntilChanged(),
            viewModel.state.map { it.isMarkedAsAirshot }.distinctUntilChanged(),
        ) { insulinType, insulinAmount, isMarkedAsAirshot ->
            updateInsulinType(insulinType, insulinAmount, isMarkedAsAirshot)
            updateInsulinAmount(insulinAmount)
            updateAirshotToggleIcon(insulinType, isMarkedAsAirshot)
        }
            .launchIn(this)
    }

    /**
     * With no type chosen, the icon falls back to BOLUS. Setting isChecked to a new value fires
     * the checked-change listener from bindActions, which dispatches that same value back as
     * ToggleAirshotState. Any open dropdown is closed after each update.
     */
    private fun updateAirshotToggleIcon(insulinCategory: Property<InsulinCategory?>, isMarkedAsAirshot: Boolean) {
        binding.airshotTileIcon.setImageResource(
            (insulinCategory.value ?: InsulinCategory.BOLUS).toDrawableRes(true),
        )
        binding.airshotToggle.isChecked = isMarkedAsAirshot
        binding.insulinTypeInput.dismissDropDown()
    }

    private fun CoroutineScope.bindActions() {
        binding.learnMoreText
            .throttledClicks()
            .onEach { viewModel.dispatch(Action.LearnMore) }
            .launchIn(this)

        with(binding.datetimeInput) {
            // Gaining focus is turned into a click, so tabbing into the read-only date field acts
            // like tapping it.
            focusChanges().filter { it }
                .onEach { binding.datetimeInput.performClick() }
                .launchIn(this@bindActions)
            throttledClicks()
                .onEach { pickDate() }
                .launchIn(this@bindActions)
        }

        with(binding.insulinTypeInput) {
            // Focus on the type dropdown is likewise turned into a click.
            focusChanges().filter { it }
                .onEach { binding.insulinTypeInput.performClick() }
                .launchIn(this@bindActions)
        }

        insulinAmountInputCoordinator.apply {
            // The placeholder is cleared when the field gains focus, and the keyboard is hidden
            // when it loses focus.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.insulinAmountTextInputLayout.placeholderText = ""
                } else {
                    binding.insulinAmountInput.hideKeyboard()
                }
            }

            // the first callback is ignored
            var firstCallSkipped = false
            // firstCallSkipped is local to bindActions, so a fresh listener skips its own first
            // callback each time bindActions runs.
            onNumberInputChangedListener = object : NumberInputEditTextCoordinator.OnNumberInputChangedListener {
                override fun onNumberInputChanged(editText: EditText, number: String, isValid: Boolean) {
                    if (!firstCallSkipped) {
                        firstCallSkipped = true
                        return
                    }

                    // An empty string becomes a null amount. Otherwise the text is parsed to a
                    // float and converted; "2.5", for example, goes through parseFloat as 2.5 and
                    // then through toInsulinAmount. The raw string is sent along with the parsed
                    // value.
                    val outputInsulinAmount = if (number.isNotEmpty()) {
                        FloatParser.getInstance().parseFloat(number).toInsulinAmount()
                    } else {
                        null
                    }

                    viewModel.dispatch(Action.UpdateInsulinAmount(outputInsulinAmount, number))
                }
            }
        }

        binding.airshotToggleContainer
            .throttledClicks()
            .onEach {
                // Tapping the container only flips the toggle; the checked-change listener below
                // does the dispatching.
                binding.airshotToggle.isChecked = !binding.airshotToggle.isChecked
            }.launchIn(this)

        binding.airshotToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(Action.ToggleAirshotState(isChecked))
        }

        binding.saveButton
            .throttledClicks()
            .onEach { viewModel.dispatch(Action.Save) }
            .launchIn(this)
    }

    /**
     * Sets the date picker's bounds to the gap, or skips it when the gap is one local day, then
     * passes the chosen day to pickTime.
     */
    private fun pickDate() {
        // Days are read in the system zone, the same zone pickTime interprets the picked time in.
        val zone = ZoneId.systemDefault()
        // Gap bounds are turned into local dates in the system zone. A gap from 22:00 on day D to
        // 06:00 on day D+1 yields two different dates and opens the picker.
        val startDate = viewModel.state.value.gapStartDateTime.atZoneSameInstant(zone).toLocalDate()
        val endDate = viewModel.state.value.gapEndDateTime.atZoneSameInstant(zone).toLocalDate()

        // If the gap lays on a single day we redirect directly to the timepicker
        if (startDate == endDate) {
            pickTime(startDate)
            return
        }

        // The picker starts on the current entry time, or on the gap end when no time is set yet.
        val defaultDateTime = viewModel.state.value.dateTime.value
            ?: viewModel.state.value.gapEndDateTime

        buildDatePicker {
            title(R.string.datePickerPopupHeader)
            preSelectedDate(defaultDateTime.atZoneSameInstant(zone).toLocalDate())
            constrainEarliestDate(startDate)
            constrainLatestDate(endDate)
            onSelect { date -> pickTime(date) }
        }.showIn(this@FixPenEntryFragment)
    }

    /**
     * Opens a time picker prefilled with the current or gap-end time, then dispatches the chosen
     * time combined with the given date.
     */
    private fun pickTime(date: LocalDate) {
        // Hour and minute are read in the system zone, the same zone the picked time is
        // interpreted in.
        val prePopulateTime = (
            viewModel.state.value.dateTime.value
                ?: viewModel.state.value.gapEndDateTime
            ).atZoneSameInstant(ZoneId.systemDefault())

        // Keyboard entry mode is used, and the clock uses 24-hour format only when the device is
        // set to 24-hour time.
        val timePicker = MaterialTimePicker.Builder()
            .setTheme(StylesR.style.TimePicker)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTimeFormat(if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(prePopulateTime.hour)
            .setMinute(prePopulateTime.minute)
            .setTitleText(R.string.selectTime)
            .build()
        timePicker.addOnPositiveButtonClickListener {
            // the chosen time is taken in the system time zone
            val newDateTime = LocalDateTime.of(date.year, date.month, date.dayOfMonth, timePicker.hour, timePicker.minute)
                .atZone(ZoneId.systemDefault())
                .toOffsetDateTime()
            viewModel.dispatch(Action.UpdateDateTime(newDateTime))
        }

        // The picker is shown in the parent fragment manager under the tag "TIME_PICKER".
        timePicker.show(parentFragmentManager, "TIME_PICKER")
    }

    /**
     * Writes the formatted time into the date field and styles it by verification state. A null
     * value shows an empty field.
     */
    private fun updateDateTime(dateTime: Property<OffsetDateTime?>) {
        val dateTimeText = if (dateTime.value != null) {
            timeFormatter.formatDateTime(
                dateTime.value,
                FormattingStyle.DateTimeFormattingStyle.FullDateAtTime,
            )
        } else {
            ""
        }

        binding.datetimeInput.setText(dateTimeText)
        // A verified time is locked, has error display turned off, uses gray icon tints and shows
        // the verified-by label. An unverified time stays editable and uses brand-dark tints.
        binding.datetimeTextInputLayout.isErrorEnabled = !dateTime.isVerified

        binding.datetimeInput.isEnabled = !dateTime.isVerified

        val textColorGrayDark = resourceProvider.getColor(ColorR.color.mygraydark)
        val textColorMidnight = resourceProvider.getColor(ColorR.color.mymidnight)
        val textColorGray = resourceProvider.getColor(ColorR.color.mygray)

        if (dateTime.isVerified) {
            binding.datetimeTextInputLayout.apply {
                style(
                    startIconDrawable = PenGenericUiR.drawable.calendar_icon_resized,
                    startIconTintColor = textColorGray,
                    endIconTintColor = textColorGray,
                    hintColor = textColorGrayDark,
                    helperColor = textColorGrayDark,
                    inputTextColor = textColorMidnight,
                )
            }

            binding.datetimeVerification.verifiedBy.isVisible = true
        } else {
            val textColorBranddark = resourceProvider.getColor(ColorR.color.mybranddark)
            binding.datetimeTextInputLayout.apply {
                style(
                    startIconDrawable = PenGenericUiR.drawable.calendar_icon_resized,
                    startIconTintColor = textColorBranddark,
                    endIconTintColor = textColorGray,
                    hintColor = textColorGrayDark,
                    helperColor = textColorBranddark,
                    inputTextColor = textColorMidnight,
                )
            }

            binding.datetimeVerification.verifiedBy.isGone = true

            // An empty string clears any earlier error; the message appears only while the
            // property is flagged as an error.
            binding.datetimeTextInputLayout.error = if (dateTime.isError) {
                resourceProvider.getString(R.string.enterDateTime)
            } else {
                ""
            }
        }
    }

    /**
     * Fills and styles the amount field. Its text is written only while the field is blank, so
     * state updates never overwrite digits the user is typing.
     */
    private fun updateInsulinAmount(insulinAmount: Property<FixedPointNumber?>) {
        binding.insulinAmountTextInputLayout.isErrorEnabled = !insulinAmount.isVerified

        // If state holds 2.5 and the field already shows "2.", the text is kept; only a blank
        // field is filled from the formatted state value.
        if (binding.insulinAmountInput.text.isNullOrBlank()) {
            if (insulinAmount.value != null) {
                val amountText = insulinAmount.value.format(resourceProvider.locale)
                binding.insulinAmountInput.setText(amountText)
            } else {
                binding.insulinAmountInput.setText("")
            }
        }

        binding.insulinAmountInput.isEnabled = !insulinAmount.isVerified

        if (insulinAmount.isVerified) {
            binding.insulinAmountVerification.verifiedBy.isVisible = true
        } else {
            binding.insulinAmountVerification.verifiedBy.isGone = true
            // The error text comes from the property's own errorMessage, not from a string
            // resource.
            binding.insulinAmountTextInputLayout.error = if (insulinAmount.isError) {
                insulinAmount.errorMessage
            } else {
                ""
            }
        }
    }

    /**
     * Styles both the type and amount layouts by the chosen category and the airshot flag, then
     * locks or unlocks the type field based on its verification.
     */
    private fun updateInsulinType(
        insulinType: Property<InsulinCategory?>,
        insulinAmount: Property<FixedPointNumber?>,
        isMarkedAsAirshot: Boolean,
    ) {
        recreateInsulinTypeAdapter(isMarkedAsAirshot)
        when (insulinType.value) {
            InsulinCategory.BOLUS -> {
                // Passing false to setText keeps the dropdown from filtering its list down to the
                // label just set.
                binding.insulinTypeInput.setText(
                    resourceProvider.getString(InsulinCategory.BOLUS.toStringRes(isMarkedAsAirshot)),
                    false,
                )
                binding.insulinTypeTextInputLayout.bolusInsulinStyle(
                    isVerified = insulinType.isVerified,
                    hasError = insulinType.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
                binding.insulinAmountTextInputLayout.bolusInsulinStyle(
                    isVerified = insulinAmount.isVerified,
                    hasError = insulinAmount.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
            }

            InsulinCategory.BASAL -> {
                binding.insulinTypeInput.setText(
                    resourceProvider.getString(InsulinCategory.BASAL.toStringRes(isMarkedAsAirshot)),
                    false,
                )
                binding.insulinTypeTextInputLayout.basalInsulinStyle(
                    isVerified = insulinType.isVerified,
                    hasError = insulinType.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
                binding.insulinAmountTextInputLayout.basalInsulinStyle(
                    isVerified = insulinAmount.isVerified,
                    hasError = insulinAmount.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
            }

            // With no category, the field text is left unchanged and only the unknown-type styling
            // is applied.
            null -> {
                binding.insulinTypeTextInputLayout.unknownInsulinTypeStyle(
                    isVerified = insulinType.isVerified,
                    hasError = insulinType.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
                binding.insulinAmountTextInputLayout.unknownInsulinTypeStyle(
                    isVerified = insulinAmount.isVerified,
                    hasError = insulinAmount.isError,
                    markedAsAirshot = isMarkedAsAirshot,
                    resourceProvider = resourceProvider,
                )
            }
        }

        binding.insulinTypeInput.isEnabled = !insulinType.isVerified
        binding.insulinTypeTextInputLayout.isErrorEnabled = !insulinType.isVerified

        if (insulinType.isVerified) {
            // A verified type loses its dropdown arrow, while an unverified one shows it and a
            // "selection required" error when flagged.
            binding.insulinTypeTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            binding.insulinTypeVerification.verifiedBy.isVisible = true
        } else {
            binding.insulinTypeTextInputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
            binding.insulinTypeVerification.verifiedBy.isGone = true

            binding.insulinTypeTextInputLayout.error = if (insulinType.isError) {
                resourceProvider.getString(R.string.selectionRequired)
            } else {
                ""
            }
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Each effect is handled by a new FixPenEntryFragmentBindExternalEffects1 built around
        // this fragment.
        viewModel.externalEffects
            .onEach { effect ->
                FixPenEntryFragmentBindExternalEffects1(this@FixPenEntryFragment).invoke(effect)
            }.launchIn(this)
    }

    /**
     * Navigation arguments for this destination: the entry id, a FixPenEntryMode and the callbacks
     * for learn-more, save, cancel and data-point modification or deletion.
     */
    data class Args(
        val mode: FixPenEntryMode,
        val entryId: String,
        val onLearnMore: () -> Unit,
        val onSave: (Boolean, MergeCandidates?) -> Unit,
        val onCancel: () -> Unit,
        val onDataPointModifiedOrDeleted: () -> Unit,
    ) : DestinationArgs

    /**
     * A pair of entry ids that onSave can receive along with its Boolean, or null when there is no
     * pair.
     */
    data class MergeCandidates(
        val manualLogEntryId: String,
        val fixedIncompleteLogEntryId: String,
    )

    /**
     * The companion takes its Destination behaviour by delegation, keyed on this fragment class,
     * so callers navigate through FixPenEntryFragment itself.
     */
    companion object : Destination<Args> by Destination(
        FixPenEntryFragment::class,
    )
}
