/*
 * Shows a screen for adding a dose to a virtual pen device and keeps it in step with an
 * AddVirtualPenDeviceDoseViewModel. Widget events become Actions sent to the view model. The view
 * model's state flow is rendered back into the spinner, text fields and insulin-type icon, and its
 * external effects show toasts. Injection happens in onCreate before any binding, and the three
 * binding groups run only while the view is started. The date and time pickers are chained:
 * picking a date opens the time picker, and only the time picker's confirm dispatches the new
 * injection time.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import androidx.compose.material3.ExperimentalMaterial3Api
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.compose.ui.res.stringResource
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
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
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.focusChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.feature.pen.virtual.R
import com.meldalio.logbook.feature.pen.virtual.databinding.FragmentAddDoseBinding
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.JelloArrowLeft
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainEarliestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.toast.toast
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Fragment inflated from fragment_add_dose; its view model and name resolver are injected fields,
 * so nothing may touch them before onCreate has run injection.
 */
class AddVirtualPenDeviceDoseFragment : Fragment(R.layout.fragment_add_dose) {

    @Inject internal lateinit var insulinTypeNameResolver: InsulinTypeNameResolver

    /**
     * Holds the view model; every user action goes through dispatch on it, and rendering reads its
     * state flow or its current state value.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<AddVirtualPenDeviceDoseViewModel>

    data class Args(
        val deviceModel: DeviceModel,
        val deviceId: DeviceId,
        val onBackPressed: () -> Unit,
        val onDoseSaved: () -> Unit,
    ) : DestinationArgs

    private val binding by viewBinding(FragmentAddDoseBinding::bind)
    /**
     * Localized SHORT date-time style, so the injection-time text follows the device locale rather
     * than a fixed pattern.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    /**
     * Injection must come before the launch below, because the collectors read the lateinit
     * viewModel and insulinTypeNameResolver fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    VirtualPenFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as VirtualPenFragmentInjector
            ).inject(this)

        // Restarted on every view start and cancelled on stop, so collectors never write into a
        // view binding that no longer exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
            bindExternalEffects()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar is Compose inside the View layout; its back button dispatches BackPressed
        // instead of navigating directly, so the view model decides what back does.
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = "Add New Dose",
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                            onClick = { viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.BackPressed) },
                            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionBack),
                        )
                    },
                )
            }
        }
        // Applies only the bottom inset as padding so the form stays above the navigation bar or
        // keyboard area.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.updatePadding(bottom = bottom)
        }
    }

    private fun CoroutineScope.bindStates() {
        // Rebuilds the spinner adapter only when the list of insulin types actually changes, not
        // on every state emission.
        viewModel.state
            .map { it.allInsulinTypes }
            .distinctUntilChanged()
            .onEach { insulinTypes ->
                initSpinner(insulinTypes)
            }
            .launchIn(this)

        // A null injection time is shown as the current time; because "now" is recomputed per
        // emission, the text is rewritten on each state emission while the time stays null.
        viewModel.state
            .map { it.injectionTime ?: CurrentTime.getNowZonedDateTime().toOffsetDateTime() }
            .distinctUntilChanged()
            .onEach { injectionTime ->
                binding.pickInjectionTime.setText(injectionTime.format(dateTimeFormatter))
            }
            .launchIn(this)

        // While the amount field is being edited, its text is not overwritten from the state
        viewModel.state
            .map { it.insulinAmount }
            .distinctUntilChanged()
            .filterNot { binding.pickInsulinAmount.hasFocus() }
            .onEach {
                binding.pickInsulinAmount.setText(it?.toDouble()?.toString() ?: "")
            }
            .launchIn(this)

        // Pairs the selected type with the list so the selection is reapplied after initSpinner
        // rebuilds the adapter and resets its position.
        viewModel.state
            .map { it.insulinType to it.allInsulinTypes }
            .distinctUntilChanged()
            .onEach { (insulinType, insulinTypes) ->
                if (insulinType == null) {
                    // Position 0 is used for "no type", paired with the neutral bolus-standard
                    // icon in the mytwilight colour.
                    binding.pickInsulinType.setSelection(0)
                    setInsulinTypeAppearance(
                        com.meldalio.logbook.common.logentrytile.R.drawable.mslti_ic_bolusstandard,
                        resources.getColor(com.meldalio.resources.colors.R.color.mytwilight),
                    )
                } else {
                    // The position comes from the same list the adapter was built from, so
                    // positions and labels line up.
                    binding.pickInsulinType.setSelection(insulinTypes.indexOf(insulinType))
                    when (insulinType.insulinCategory) {
                        InsulinCategory.BOLUS -> setInsulinTypeAppearance(
                            com.meldalio.logbook.common.logentrytile.R.drawable.mslti_ic_bolusstandard,
                            resources.getColor(com.meldalio.resources.colors.R.color.mybolusdark),
                        )
                        InsulinCategory.BASAL -> setInsulinTypeAppearance(
                            com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_pen_basal,
                            resources.getColor(com.meldalio.resources.colors.R.color.mybasaldark),
                        )
                    }
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        val pickInjectionTime = binding.pickInjectionTime
        // Only focus gains pass the filter; entering the field by focus opens the picker just like
        // a tap.
        pickInjectionTime.focusChanges()
            .filter { it }
            .onEach {
                binding.pickInjectionTime.performClick()
            }
            .launchIn(this)

        // Each accepted click starts the date-then-time picker chain.
        pickInjectionTime.throttledClicks()
            .onEach {
                pickDate()
            }
            .launchIn(this)

        val nowInjectionTime = binding.nowInjectionTime
        // Sets the injection time to the current moment in one step, skipping the pickers.
        nowInjectionTime.clicks().onEach {
            viewModel.dispatch(
                AddVirtualPenDeviceDoseViewModel.Action.UpdateInjectionTime(
                    CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
                ),
            )
        }.launchIn(this)

        val pickInsulinAmount = binding.pickInsulinAmount
        // Every text change, including programmatic setText calls, sends the raw string for the
        // view model to parse. The focus filter in bindStates keeps that echo from overwriting the
        // user's typing.
        pickInsulinAmount.textChanges()
            .onEach {
                viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInsulinAmount(it.toString()))
            }
            .launchIn(this)

        val resetInsulinAmount = binding.resetInsulinAmount
        resetInsulinAmount.throttledClicks().onEach {
            // Sending null clears the amount; the state collector then empties the field if it is
            // not focused.
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInsulinAmount(null))
        }.launchIn(this)

        val plusOneInsulinAmount = binding.plusOneInsulinAmount
        plusOneInsulinAmount.clicks().onEach {
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.PlusOneInsulinAmount)
        }.launchIn(this)

        val plusHalfInsulinAmount = binding.plusHalfInsulinAmount
        plusHalfInsulinAmount.clicks().onEach {
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.PlusHalfInsulinAmount)
        }.launchIn(this)

        val rndInsulinType = binding.rndInsulinType
        rndInsulinType.clicks().onEach {
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.RndInsulinType)
        }.launchIn(this)

        val resetInsulinType = binding.resetInsulinType
        resetInsulinType.clicks().onEach {
            // Clearing the type leads the state collector to select position 0 and show the
            // neutral icon.
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInsulinType(null))
        }.launchIn(this)

        val saveEntry = binding.saveEntry
        saveEntry.clicks().onEach {
            // Saving and any validation are left entirely to the view model's StoreEntry handling.
            viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.StoreEntry)
        }.launchIn(this)
    }

    /**
     * Only NotifyAdjustedAmount is handled here; any other external effect is ignored by this
     * collector.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { effect ->
            if (effect is AddVirtualPenDeviceDoseViewModel.ExternalEffect.NotifyAdjustedAmount) {
                toast("Automatically adjusted to the maximum possible value")
                // Focus is cleared first because the state collector skips amount updates while
                // the field has focus. The clamped value is then written explicitly, since that
                // collector may already have dropped it.
                binding.pickInsulinAmount.hideKeyboardAndClearFocus()
                binding.pickInsulinAmount.setText(viewModel.state.value.insulinAmount.toString())
            }
        }.launchIn(this)
    }

    /**
     * Builds the spinner labels from the entries list; a null entry, or a type the resolver cannot
     * name, shows as "none".
     */
    private fun initSpinner(entries: List<InsulinType?>) {
        val pickInsulinType = binding.pickInsulinType
        pickInsulinType.adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            entries.map { entry ->
                if (entry == null) "none" else insulinTypeNameResolver.resolveInsulinTypeName(entry) ?: "none"
            },
        )
        // Defaults to position 1 after each rebuild; the state collector then moves the selection
        // to match the current state.
        pickInsulinType.setSelection(1)
        pickInsulinType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Maps the position back into the same entries list, so a "none" row dispatches
                // null.
                viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInsulinType(entries[position]))
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInsulinType(null))
            }
        }
    }

    /**
     * Reads a snapshot of the state when the picker opens; a null injection time preselects
     * today's date.
     */
    private fun pickDate() {
        val injectionTime = viewModel.state.value.injectionTime ?: CurrentTime.getNowZonedDateTime().toOffsetDateTime()
        val earliestDoseTime = viewModel.state.value.earliestDoseTime
        val earliestDate = earliestDoseTime?.toLocalDate()
        buildDatePicker {
            title(com.meldalio.logbook.common.strings.R.string.datePickerPopupHeader)
            preSelectedDate(injectionTime.toLocalDate())
            onSelect { date ->
                pickTime(date)
            }

            // Only the date can be limited here, so the picker blocks days before the earliest
            // dose time's date. Earlier times on that same day are caught in pickTime.
            if (earliestDate != null) {
                constrainEarliestDate(earliestDate)
            }
        }.showIn(this)
    }

    /**
     * Prefills hour and minute from the current injection time, falling back to now, and uses
     * 24-hour mode when the device is set to it.
     */
    private fun pickTime(date: LocalDate) {
        val injectionTime = (viewModel.state.value.injectionTime ?: CurrentTime.getNowZonedDateTime().toOffsetDateTime())
        val earliestDoseTime = viewModel.state.value.earliestDoseTime
        MaterialTimePicker.Builder()
            .setTheme(com.meldalio.logbook.common.resources.styles.R.style.TimePicker)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTimeFormat(if (DateFormat.is24HourFormat(requireActivity())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(injectionTime.hour)
            .setMinute(injectionTime.minute)
            .setTitleText(com.meldalio.logbook.common.strings.R.string.selectTime)
            .build()
            .also { materialTimePicker ->
                materialTimePicker.addOnPositiveButtonClickListener {
                    // Combines the chosen date with the picked hour and minute in the system
                    // default zone, giving an offset date-time with the zone's current offset.
                    var datePicked = LocalDateTime
                        .of(date.year, date.month, date.dayOfMonth, materialTimePicker.hour, materialTimePicker.minute)
                        .atZone(ZoneId.systemDefault())
                        .toOffsetDateTime()
                    // Catches times earlier than the earliest dose time on its own day. For
                    // example, picking 07:30 when the earliest dose time is 08:00 that day
                    // replaces the value with 08:00 and shows a toast.
                    if (earliestDoseTime != null && datePicked.isBefore(earliestDoseTime)) {
                        datePicked = earliestDoseTime
                        toast("Automatically adjusted to the minimum possible time")
                    }
                    viewModel.dispatch(AddVirtualPenDeviceDoseViewModel.Action.UpdateInjectionTime(datePicked))
                }
            }
            .show(
                requireFragmentManager(),
                "TIME_PICKER",
            )
    }

    /**
     * SRC_ATOP tints only the drawable's non-transparent pixels, so the tile shape keeps its
     * outline while taking the category colour.
     */
    private fun setInsulinTypeAppearance(@DrawableRes tileShapeRes: Int, color: Int) {
        binding.imageInsulinType.setImageResource(tileShapeRes)
        binding.imageInsulinType.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP,
        )
    }

    /**
     * Registers this fragment as a navigation destination that takes Args.
     */
    companion object : Destination<Args> by Destination(AddVirtualPenDeviceDoseFragment::class)
}
