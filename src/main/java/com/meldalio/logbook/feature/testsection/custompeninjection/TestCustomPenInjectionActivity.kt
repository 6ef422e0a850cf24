/*
 * Runs a test screen for entering one pen injection with its time, insulin amount, insulin type
 * and bolus and injection toggles, and for saving it. onCreate injects a retained view model and
 * sets up the toolbar. It then asks the view model for the insulin type list. Widget events become
 * Actions dispatched to the view model. State comes back through one collector per derived value,
 * each with distinctUntilChanged, and those collectors write to the views. External effects either
 * show a toast after saving or fill the insulin type spinner, whose positions are the type
 * ordinals shifted by one.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import android.app.TimePickerDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.feature.testsection.R
import com.meldalio.logbook.feature.testsection.TestSectionActivityInjector
import com.meldalio.logbook.feature.testsection.custompeninjection.TestCustomPenInjectionViewModel.Action
import com.meldalio.logbook.feature.testsection.custompeninjection.TestCustomPenInjectionViewModel.ExternalEffect
import com.meldalio.logbook.feature.testsection.databinding.ActivityCustomPenInjectionBinding
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.toast.toast
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject
import kotlin.collections.getOrNull

/**
 * Screen that only renders state and forwards input. All entry data lives in the view model's
 * state, and views are written only from the state collectors or the spinner setup.
 */
internal class TestCustomPenInjectionActivity :
    AppCompatActivity(R.layout.activity_custom_pen_injection) {

    /**
     * Assigned by the inject call in onCreate. It must be set before the bindings below are
     * launched and before the first dispatch.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<TestCustomPenInjectionViewModel>

    private val binding by viewBinding(bindingFactory = ActivityCustomPenInjectionBinding::bind)

    /**
     * Records whether onCreate got a saved bundle. initSpinner reads it to choose between
     * restoring the stored type and presetting a default.
     */
    private var isRecreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else so that initSpinner, which runs later from an effect, sees the
        // right value.
        isRecreated = savedInstanceState != null

        (Injectors.get(
            InjectorArgs(
                this,
                TestSectionActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TestSectionActivityInjector).inject(this)

        // The toolbar is set up before any state arrives, so the up arrow works from the start.
        initToolbar()

        // All collectors launch into the scope this helper supplies, so cancelling that scope ends
        // every binding at once.
        launchWhenStartedCancelWhenStopped {
            bindStates()
            bindExternalEffects()
            bindActions()
        }

        // The result comes back as ExternalEffect.InitialiseInsulinTypeList, which builds the
        // spinner adapter in initSpinner.
        viewModel.dispatch(Action.GenerateInsulinTypeList)
    }

    /**
     * Maps each widget event to one Action. Toggles pass the checked state the widget reports when
     * the click is handled, not a value read from state.
     */
    private fun CoroutineScope.bindActions() {
        binding.pickInjectionTime
            .throttledClicks()
            .onEach {
                pickDate()
            }
            .launchIn(this)

        binding.injectionTimeType
            .throttledClicks()
            .onEach {
                viewModel.dispatch(Action.UpdateInjectionTimeType(binding.injectionTimeType.isChecked))
            }
            .launchIn(this)

        binding.nowInjectionTime
            .clicks()
            .onEach {
                // Uses the device clock and zone offset at the moment of the click.
                val time = OffsetDateTime.now()
                viewModel.dispatch(Action.UpdateInjectionTime(time))
            }
            .launchIn(this)

        binding.pickInsulinAmount
            .textChanges()
            .onEach {
                // Every edit sends the raw text, including empty or non-numeric text. The 0 to 500
                // range is checked only in the state collectors.
                viewModel.dispatch(Action.UpdateInsulinAmount(it.toString()))
            }
            .launchIn(this)

        binding.resetInsulinAmount
            .throttledClicks()
            .onEach {
                // A null amount makes the state collector clear the field.
                viewModel.dispatch(Action.UpdateInsulinAmount(null))
            }
            .launchIn(this)

        binding.plusOneInsulinAmount
            .clicks()
            .onEach {
                viewModel.dispatch(Action.PlusOneInsulinAmount)
            }
            .launchIn(this)

        binding.pickBolusType
            .throttledClicks()
            .onEach {
                viewModel.dispatch(Action.UpdateBolusType(binding.pickBolusType.isChecked))
            }
            .launchIn(this)

        binding.pickInjectionType
            .throttledClicks()
            .onEach {
                viewModel.dispatch(Action.UpdateInjectionType(binding.pickInjectionType.isChecked))
            }
            .launchIn(this)

        binding.rndInsulinType
            .clicks()
            .onEach {
                viewModel.dispatch(Action.RndInsulinType)
            }
            .launchIn(this)

        binding.resetInsulinType
            .clicks()
            .onEach {
                viewModel.dispatch(Action.UpdateInsulinType(null))
            }
            .launchIn(this)

        binding.saveEntry
            .clicks()
            .onEach {
                viewModel.dispatch(Action.StoreEntry)
            }
            .launchIn(this)
    }

    /**
     * Each block maps the state to one value and ignores repeats, so a view is touched only when
     * its own value changes.
     */
    private fun CoroutineScope.bindStates() {
        viewModel.state
            .map { it.injectionTime }
            .distinctUntilChanged()
            .onEach { dateTime ->
                if (dateTime == null) {
                    // Without a time the field is blank, which also keeps Save disabled.
                    binding.pickInjectionTime.setText("")
                } else {
                    binding.pickInjectionTime.setText(dateTime.format(DATE_FORMATTER))
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.insulinAmount }
            .distinctUntilChanged()
            .filterNot {
                (it?.toString()?.toDoubleOrNull()?.let { value -> value < 0 || value > 500 } == true).also { hasError ->
                    if (hasError) {
                        binding.pickInsulinAmountLayout.error =
                            "Please enter a value between 0 and 500."
                    } else {
                        binding.pickInsulinAmountLayout.error = ""
                    }
                }
            }
            .onEach {
                // Setting the text fires textChanges, which dispatches the amount again. The
                // distinctUntilChanged above drops the repeat when the state value is unchanged,
                // which ends the cycle. An amount equal in value to the typed text is not written
                // back, so typing "2" is not rewritten to "2.0" with the cursor moved.
                if (it == null) {
                    binding.pickInsulinAmount.setText("")
                } else if (it.toString().toDoubleOrNull() != binding.pickInsulinAmount.text.toString().toDoubleOrNull()) {
                    binding.pickInsulinAmount.setText(it.toString())
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.insulinType }
            .distinctUntilChanged()
            .onEach {
                // No type selects the empty spinner entry and shows the standard bolus icon in the
                // neutral colour.
                if (it == null) {
                    binding.pickInsulinType.setSelection(0)
                    setInsulinTypeAppearance(
                        R.drawable.mslti_ic_bolusstandard,
                        getColor(R.color.mytwilight)
                    )
                } else {
                    // Same shift as the spinner: ordinal 0 is position 1.
                    binding.pickInsulinType.setSelection(it.ordinal + 1)
                    // Categories other than BOLUS and BASAL keep whatever icon and tint were set
                    // before.
                    when (it.insulinCategory) {
                        InsulinCategory.BOLUS -> setInsulinTypeAppearance(
                            R.drawable.mslti_ic_bolusstandard,
                            getColor(R.color.mybolusdark)
                        )

                        InsulinCategory.BASAL -> setInsulinTypeAppearance(
                            R.drawable.mslti_shape_pen_basal,
                            getColor(R.color.mybasaldark)
                        )

                        else -> {
                            // nothing
                        }
                    }
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.injectionTimeType.withTime }
            .distinctUntilChanged()
            .onEach {
                // Shows the toggle state through isSelected, taken from
                // injectionTimeType.withTime.
                binding.injectionTimeType.isSelected = it
            }
            .launchIn(this)

        viewModel.state
            .map { it.injectionType.isInjection }
            .distinctUntilChanged()
            .onEach {
                binding.pickInjectionType.isSelected = it
            }
            .launchIn(this)

        // True only when the amount parses to exactly 0.0. "0", "0.0" and "00" all qualify, while
        // a null or non-numeric amount hides the hint.
        viewModel.state
            .map { it.insulinAmount?.toString()?.toDoubleOrNull() == 0.0 }
            .distinctUntilChanged()
            .onEach {
                with(binding.airshotHint) {
                    visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            .launchIn(this)

        // Repeats the range check on every distinct state, so the error also follows state changes
        // that the amount collector above filtered out. For example, "-1" sets the error.
        viewModel.state
            .map { it.insulinAmount?.toString()?.toDoubleOrNull()?.let { amount -> amount < 0 || amount > 500 } == true }
            .distinctUntilChanged()
            .onEach {
                if (it) {
                    binding.pickInsulinAmountLayout.error =
                        "Please enter a value between 0 and 500."
                } else {
                    binding.pickInsulinAmountLayout.error = ""
                }
            }
            .launchIn(this)

        // Both conditions are read from the same state. Save is disabled when no time is set or
        // the amount lies outside 0 to 500. An empty or non-numeric amount does not disable it.
        viewModel.state
            .map { it.injectionTime == null || it.insulinAmount?.toString()?.toDoubleOrNull()?.let { amount -> amount < 0 || amount > 500 } == true }
            .distinctUntilChanged()
            .onEach {
                // Example: a time is set and the amount is "12", so the flag is false and Save is
                // enabled.
                binding.saveEntry.isEnabled = !it
            }
            .launchIn(this)
    }

    /**
     * Effects fire once per event. A stored entry shows a toast, and the type list builds the
     * spinner.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is ExternalEffect.StoredEntry -> {
                        toast("Entry saved. Nice!")
                    }

                    is ExternalEffect.InitialiseInsulinTypeList -> {
                        initSpinner(it.entries)
                    }
                }
            }
            .launchIn(this)
    }


    /**
     * The toolbar's home arrow acts as back and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The title and back icon go through ToolbarData. The view is then made the support action bar
     * so its home button reaches onOptionsItemSelected.
     */
    private fun initToolbar() {
        val title = "Save connected pen injection"
        with(binding.toolbarView) {
            adjustToolbar(
                ToolbarData(
                    title = title,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                )
            )
            setSupportActionBar(this)
            // Not null here because setSupportActionBar was called on the line before.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Builds the spinner from the entries the view model sends, then sets the first selection and
     * only afterwards attaches the listener that sends selections back.
     */
    private fun initSpinner(entries: List<String>) {
        binding.pickInsulinType.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            entries
        )
        // Spinner position 0 is the empty "no insulin type" entry, so each type sits at its
        // ordinal plus one. On first creation this presets HUMALOGU_100 as the default choice;
        // after recreation it keeps the stored type.
        binding.pickInsulinType.setSelection(
            if (isRecreated) (viewModel.currentState.insulinType?.ordinal ?: -1) + 1
            else InsulinType.HUMALOGU_100.ordinal + 1
        )
        binding.pickInsulinType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first spinner entry stands for "no insulin type"
                    viewModel.dispatch(Action.UpdateInsulinType(InsulinType.values().getOrNull(position - 1)))
                }

                // Losing the selection clears the type in state.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    viewModel.dispatch(Action.UpdateInsulinType(null))
                }
            }
    }

    /**
     * Chains two dialogs: the chosen date is handed to pickTime, and only the time dialog
     * dispatches a result.
     */
    private fun pickDate() {
        buildDatePicker { date ->
            pickTime(date)
        }.showIn(this)
    }

    private fun pickTime(date: OffsetDateTime) {
        // Only seeds the dialog's initial hour and minute, falling back to the current time when
        // no injection time is set yet.
        val current = viewModel.currentState.injectionTime ?: OffsetDateTime.now()
        // The picked hour and minute are added to the time that date already carries. A date at
        // 00:00 with 14:30 picked gives 14:30 on that day.
        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                val setTime = date
                    .plusHours(hourOfDay.toLong())
                    .plusMinutes(minute.toLong())
                viewModel.dispatch(Action.UpdateInjectionTime(setTime))
            },
            current.hour,
            current.minute,
            DateFormat.is24HourFormat(this),
        )
            .show()
    }

    /**
     * SRC_ATOP paints the colour over the drawable's opaque pixels, keeping its shape and
     * replacing its colours.
     */
    private fun setInsulinTypeAppearance(tileShapeRes: Int, color: Int) {
        binding.imageInsulinType.setImageResource(tileShapeRes)
        binding.imageInsulinType.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP,
            )
        )
    }

    private companion object {
        /**
         * Short localized date and time in the device's default locale, used for the injection
         * time field.
         */
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
    }

}
