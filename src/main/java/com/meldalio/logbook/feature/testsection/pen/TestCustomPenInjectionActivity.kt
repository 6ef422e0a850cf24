/*
 * Runs a screen for building and saving a pen insulin injection entry by hand, with a disclaimer
 * dialog that calls such entries test-only. The activity forwards every user input to the injected
 * view model as an Action and redraws the views from distinct slices of its state. One-off effects
 * from the view model either show a toast after saving or fill the insulin type spinner. The view
 * model is injected first, so the flow bindings can start, the insulin type list is then
 * requested, and choosing a time runs a date picker followed by a time picker.
 */
package com.meldalio.logbook.feature.testsection.pen

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.focusChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.feature.testsection.R
import com.meldalio.logbook.feature.testsection.TestSectionActivityInjector
import com.meldalio.logbook.feature.testsection.databinding.ActivityCustomPenInjectionBinding
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.toast.toast
import com.meldalio.ui.components.toolbar.ToolbarData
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
import com.meldalio.logbook.common.logentrytile.R as LbFlatR
import com.meldalio.logbook.common.resources.styles.R as LbCommonR
import com.meldalio.logbook.common.strings.R as LbCommonStringsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Keeps no form data of its own: apart from the recreation flag, everything shown is read back
 * from the view model state.
 */
class TestCustomPenInjectionActivity : AppCompatActivity(R.layout.activity_custom_pen_injection) {

    /**
     * Set by the injector during onCreate, so it must not be read before that call or the lateinit
     * property throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<TestCustomPenInjectionViewModel>

    private val binding by viewBinding(bindingFactory = ActivityCustomPenInjectionBinding::bind)

    /**
     * Decides in initSpinner whether the spinner starts on NOVORAPID or on the type already held
     * in state.
     */
    private var isRecreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the edge-to-edge window setup is in place before the
        // activity builds its views.
        enableEdgeToEdge()
        window.setAppearanceLightStatusBars(true)

        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated and the retained view model may
        // already hold user choices.
        isRecreated = savedInstanceState != null

        val injector = Injectors.get(
            InjectorArgs(
                this,
                TestSectionActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as TestSectionActivityInjector
        // Has to come before every use of viewModel below; the bindings, the list request and
        // initSpinner all read it.
        injector.inject(this)

        initToolbar()

        // All three binders launch their flows into this block's CoroutineScope, so cancelling
        // that scope stops every listener and renderer together.
        launchWhenStartedCancelWhenStopped {
            bindStates()
            bindExternalEffects()
            bindActions()
        }

        // The entries come back only as an InitialiseInsulinTypeList effect, which
        // bindExternalEffects passes to initSpinner.
        viewModel.dispatch(TestCustomPenInjectionViewModel.Action.GenerateInsulinTypeList)

        // Called on every onCreate, so the dialog also appears again after recreation.
        showDisclaimer()

        // The top inset becomes the toolbar's top padding and the bottom inset becomes the
        // content's bottom padding; the other padding sides keep their current values.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolbarView.setPadding(
                binding.toolbarView.paddingLeft,
                top,
                binding.toolbarView.paddingRight,
                binding.toolbarView.paddingBottom,
            )

            binding.contentLayout.setPadding(
                binding.contentLayout.paddingLeft,
                binding.contentLayout.paddingTop,
                binding.contentLayout.paddingRight,
                bottom,
            )
        }
    }

    private fun CoroutineScope.bindActions() {
        // Only focus gains pass the filter, so moving onto the field, for example by keyboard,
        // opens the same picker a tap would.
        binding.pickInjectionTime
            .focusChanges().filter { it }
            .onEach { binding.pickInjectionTime.performClick() }
            .launchIn(this)
        binding.pickInjectionTime.throttledClicks().onEach { pickDate() }.launchIn(this)
        // The toggle's isChecked is read when the click arrives and sent as the new value; the
        // view model's state is what then drives the isSelected look.
        binding.injectionTimeType.throttledClicks()
            .onEach {
                viewModel.dispatch(
                    TestCustomPenInjectionViewModel.Action.UpdateInjectionTimeType(
                        binding.injectionTimeType.isChecked,
                    ),
                )
            }
            .launchIn(this)
        binding.nowInjectionTime.clicks().onEach {
            // Uses the current zoned time converted to an offset time, the same type pickTime
            // sends.
            val now = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.UpdateInjectionTime(now))
        }.launchIn(this)
        // Sends the raw text, even when it is empty or not a number; parsing and range checks are
        // left to the view model, whose hasAmountWarning drives the error shown below.
        binding.pickInsulinAmount.textChanges().onEach { text ->
            viewModel.dispatch(
                TestCustomPenInjectionViewModel.Action.UpdateInsulinAmount(text.toString()),
            )
        }.launchIn(this)
        // A null amount clears the value; bindStates then empties the field unless the text
        // already parses as nothing.
        binding.resetInsulinAmount.throttledClicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.UpdateInsulinAmount(null))
        }.launchIn(this)
        binding.plusOneInsulinAmount.clicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.PlusOneInsulinAmount)
        }.launchIn(this)
        binding.plusHalfInsulinAmount.clicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.PlusHalfInsulinAmount)
        }.launchIn(this)
        binding.pickBolusType.throttledClicks()
            .onEach {
                viewModel.dispatch(
                    TestCustomPenInjectionViewModel.Action.UpdateBolusType(
                        binding.pickBolusType.isChecked,
                    ),
                )
            }
            .launchIn(this)
        binding.pickInjectionType.throttledClicks()
            .onEach {
                viewModel.dispatch(
                    TestCustomPenInjectionViewModel.Action.UpdateInjectionType(
                        binding.pickInjectionType.isChecked,
                    ),
                )
            }
            .launchIn(this)
        binding.rndInsulinType.clicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.RndInsulinType)
        }.launchIn(this)
        binding.resetInsulinType.clicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.UpdateInsulinType(null))
        }.launchIn(this)
        binding.saveEntry.clicks().onEach {
            viewModel.dispatch(TestCustomPenInjectionViewModel.Action.StoreEntry)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindStates() {
        viewModel.state.map { it.injectionTime }
            .distinctUntilChanged()
            .onEach { injectionTime ->
                if (injectionTime == null) {
                    binding.pickInjectionTime.setText("")
                } else {
                    binding.pickInjectionTime.setText(
                        injectionTime.format(DATE_FORMATTER),
                    )
                }
            }
            .launchIn(this)
        // Worked example: if the state holds 2.5 and the field reads "2.50", both sides are 2.5,
        // so nothing is written back and the text being typed stays as it is. If the state is null
        // and the field reads "3", the values differ and the field is cleared.
        viewModel.state.map { it.insulinAmount }
            .distinctUntilChanged()
            // Skip amounts that already match the entered text
            .filterNot { insulinAmount ->
                insulinAmount?.toDouble() == binding.pickInsulinAmount.text?.toString()?.toDoubleOrNull()
            }
            .onEach { insulinAmount ->
                binding.pickInsulinAmount.setText(insulinAmount?.toDouble()?.toString().orEmpty())
            }
            .launchIn(this)
        // Each insulin type change moves the spinner to that type's index in
        // AVAILABLE_INSULIN_TYPES and redraws the tile.
        viewModel.state.map { it.insulinType }
            .distinctUntilChanged()
            .onEach { insulinType ->
                if (insulinType != null) {
                    binding.pickInsulinType.setSelection(
                        TestCustomPenInjectionViewModel.AVAILABLE_INSULIN_TYPES.indexOf(
                            insulinType,
                        ),
                    )
                    // Bolus types get the standard bolus icon and basal types the pen basal shape,
                    // each with its own dark tint; any other category leaves the previous icon and
                    // tint in place.
                    when (insulinType.insulinCategory) {
                        InsulinCategory.BOLUS ->
                            setInsulinTypeAppearance(
                                LbFlatR.drawable.mslti_ic_bolusstandard,
                                getColor(ColorsR.color.mybolusdark),
                            )
                        InsulinCategory.BASAL ->
                            setInsulinTypeAppearance(
                                LbFlatR.drawable.mslti_shape_pen_basal,
                                getColor(ColorsR.color.mybasaldark),
                            )

                        else -> {}
                    }
                } else {
                    // With no type chosen the spinner returns to its first entry and the tile
                    // shows the bolus icon in the neutral twilight tint.
                    binding.pickInsulinType.setSelection(0)
                    setInsulinTypeAppearance(
                        LbFlatR.drawable.mslti_ic_bolusstandard,
                        getColor(ColorsR.color.mytwilight),
                    )
                }
            }
            .launchIn(this)
        // Selection state, not checked state, shows the stored flag, so the toggle matches the
        // view model even after recreation.
        viewModel.state.map { it.isTimeMarkedAsMissing }
            .distinctUntilChanged()
            .onEach { isRelative ->
                binding.injectionTimeType.isSelected = isRelative
            }
            .launchIn(this)
        // The injection type toggle and the airshot hint both follow isAirshot, so they always
        // change together.
        viewModel.state.map { it.isAirshot }
            .distinctUntilChanged()
            .onEach { isAutomated ->
                binding.pickInjectionType.isSelected = isAutomated
            }
            .launchIn(this)
        viewModel.state.map { it.isAirshot }
            .distinctUntilChanged()
            .onEach {
                binding.airshotHint.isVisible = it
            }
            .launchIn(this)
        viewModel.state.map { it.hasAmountWarning }
            .distinctUntilChanged()
            .onEach { hasError ->
                if (hasError) {
                    // The message gives the accepted range as 0 to 500, and the view model is what
                    // decides when hasAmountWarning is set.
                    binding.pickInsulinAmountLayout.setError("Please enter a value between 0 and 500.")
                } else {
                    binding.pickInsulinAmountLayout.setError("")
                }
            }
            .launchIn(this)
        // Both conditions are read from the same state, so saving stays off while the amount is
        // invalid or no insulin type is chosen.
        viewModel.state.map { it.hasAmountWarning || it.insulinType == null }
            .distinctUntilChanged()
            .onEach { hasError ->
                binding.saveEntry.isEnabled = !hasError
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Effects are collected only while this scope runs.
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is TestCustomPenInjectionViewModel.ExternalEffect.StoredEntry ->
                        toast("Entry saved. Nice!")

                    is TestCustomPenInjectionViewModel.ExternalEffect.InitialiseInsulinTypeList ->
                        initSpinner(it.entries)
                }
            }
            .launchIn(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves the same as a
            // system back press; returning true marks the item as handled.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun initToolbar() {
        with(binding.toolbarView) {
            adjustToolbar(
                ToolbarData(
                    title = "Save connected pen injection",
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
            )
            // Registering the toolbar as the action bar is what lets the non-null assertion on the
            // next line hold and makes the up arrow send android.R.id.home.
            setSupportActionBar(this)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * A new adapter is built each time the effect arrives. Spinner positions are used as indexes
     * into AVAILABLE_INSULIN_TYPES, so the entries must be in that list's order.
     */
    private fun initSpinner(entries: List<String>) {
        val spinner = binding.pickInsulinType
        spinner.adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            entries,
        )
        // Preselects NOVORAPID before the listener is attached; after recreation it keeps the
        // stored type (the first entry when none is stored, as the state binding shows it).
        spinner.setSelection(
            TestCustomPenInjectionViewModel.AVAILABLE_INSULIN_TYPES.indexOf(
                if (isRecreated) viewModel.currentState.insulinType else InsulinType.NOVORAPID,
            ).coerceAtLeast(0),
        )
        // Attached only after the first selection is set, so that setup call goes through no
        // listener and sends no UpdateInsulinType.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // getOrNull turns a position outside the list into a null type, which the state
                // binding then shows as the first entry with the neutral tile.
                viewModel.dispatch(
                    TestCustomPenInjectionViewModel.Action.UpdateInsulinType(
                        TestCustomPenInjectionViewModel.AVAILABLE_INSULIN_TYPES.getOrNull(
                            position,
                        ),
                    ),
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.dispatch(TestCustomPenInjectionViewModel.Action.UpdateInsulinType(null))
            }
        }
    }

    /**
     * The date picker opens on the date of the current injection time, and picking a date passes
     * it on to the time picker.
     */
    private fun pickDate() {
        val injectionTime = viewModel.currentState.injectionTime
        buildDatePicker {
            preSelectedDate(injectionTime.toLocalDate())
            onSelect { date -> pickTime(date) }
        }.showIn(this)
    }

    /**
     * The clock follows the device's 12 or 24 hour setting and starts at the current injection
     * time's hour and minute.
     */
    internal fun pickTime(date: LocalDate) {
        val injectionTime = viewModel.currentState.injectionTime
        MaterialTimePicker.Builder()
            .setTheme(LbCommonR.style.TimePicker)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTimeFormat(
                if (DateFormat.is24HourFormat(this)) {
                    TimeFormat.CLOCK_24H
                } else {
                    TimeFormat.CLOCK_12H
                },
            )
            .setHour(injectionTime.hour)
            .setMinute(injectionTime.minute)
            .setTitleText(LbCommonStringsR.string.selectTime)
            .build().also { picker ->
                picker.addOnPositiveButtonClickListener {
                    // Worked example: picking 14 and 5 on the chosen day gives 14:05 local time,
                    // which becomes an offset time using the system zone's offset on that day.
                    val now = LocalDateTime.of(date.year, date.month, date.dayOfMonth, picker.hour, picker.minute)
                        .atZone(ZoneId.systemDefault()).toOffsetDateTime()
                    viewModel.dispatch(TestCustomPenInjectionViewModel.Action.UpdateInjectionTime(now))
                }
            }.show(supportFragmentManager, "TIME_PICKER")
    }

    private fun setInsulinTypeAppearance(
        @DrawableRes tileShapeRes: Int,
        @ColorInt tileShapeColor: Int,
    ) {
        // With SRC_ATOP the tint colours only the drawable's opaque pixels, so the tile keeps its
        // shape and takes the category colour.
        binding.imageInsulinType.setImageResource(tileShapeRes)
        binding.imageInsulinType.colorFilter =
            PorterDuffColorFilter(tileShapeColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun showDisclaimer() {
        buildAlertDialog {
            title("Disclaimer")
            message("Entries created here are for testing purposes only.")
            primaryButton("OK")
        }.showIn(this)
    }

    companion object {
        /**
         * SHORT localized style, so the injection time text follows the formatter's locale
         * conventions rather than one fixed pattern.
         */
        private val DATE_FORMATTER =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
    }
}
