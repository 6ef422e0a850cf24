/*
 * Shows one day of a setting as 48 half-hour input rows, grouped under night, morning, afternoon
 * and evening headers. Values are read from the subclass's Gson string through
 * TimeDependentValueSerializer at half-hour resolution, with one array entry per row. Whenever
 * every row is valid after an edit, all rows are serialized back in the same order and handed to
 * fillSettings. initViewAfterSettingsIsSet must run before refreshView, since it loads the
 * lateinit values and creates the rows that refreshView updates by index.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caldetia.kvalidation.errors.ValidationError
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.getDensityPixels
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator
import com.meldalio.android.boluscalculator.ui.settings.view.BaseBCSettingsItemView
import com.meldalio.android.boluscalculator.ui.text.MSSSmallPrint

/**
 * Slot length used both to read and to write the values, so a day splits into 86400 / 1800 = 48
 * rows and array entries.
 */
private const val HALF_HOUR_IN_SECONDS = 1800
private const val SIX_HOURS_IN_SECONDS = 21600
private const val ONE_DAY_IN_SECONDS = 86400

abstract class TimeDependentValueListView(context: Context) : BaseBCSettingsItemView(context, null) {

    abstract val description: String
    abstract fun fillSettings(timeDependentValueGsonString: String)
    abstract val formatter: BCBaseFormatter
    abstract val inputValidator: TimeDependentValueValidator
    abstract val timeDependentGsonString: String?

    private val timeDependentValueItemViews: MutableList<TimeDependentValueItemView> = mutableListOf()
    /**
     * Deserialized slot values, one per half hour; reading it before initializeValues has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var values: DoubleArray
    /**
     * Holds headers and rows mixed together, so child indexes here don't match slot indexes;
     * timeDependentValueItemViews holds the rows alone, in slot order.
     */
    protected val timeDependentValueItemContainer: LinearLayout = LinearLayout(context)

    var onEnterPressedListener: OnEnterPressedListener? = null

    interface OnEnterPressedListener {
        fun onEnterPressed(v: View)
    }

    init {
        timeDependentValueItemContainer.orientation = LinearLayout.VERTICAL

        addView(timeDependentValueItemContainer)
    }

    /**
     * Values must be loaded first, since building the rows reads them.
     */
    override fun initViewAfterSettingsIsSet() {
        initializeValues()
        reconstructItemViews()
    }

    private fun initializeValues() {
        values = TimeDependentValueSerializer().deSerializeTimeDependantValueToValueArray(timeDependentGsonString, HALF_HOUR_IN_SECONDS)
    }

    private fun reconstructItemViews() {
        // Both lists are emptied so that a rebuild never keeps rows or headers from a previous
        // call.
        timeDependentValueItemViews.clear()
        timeDependentValueItemContainer.removeAllViews()

        var startSeconds = 0
        // endSeconds runs 1800, 3600, … 86400, which is 48 steps, while startSeconds trails one
        // slot behind, from 0 to 84600.
        for (endSeconds in HALF_HOUR_IN_SECONDS..ONE_DAY_IN_SECONDS step HALF_HOUR_IN_SECONDS) {
            // Headers go only before rows starting at 0, 21600, 43200 and 64800; e.g. 43200 %
            // 86400 / 21600 evaluates left to right to 2, which picks the afternoon header.
            if (startSeconds % (ONE_DAY_IN_SECONDS / 4) == 0) {
                when (startSeconds % ONE_DAY_IN_SECONDS / (SIX_HOURS_IN_SECONDS)) {
                    0 -> addHeaderToContainer(resources.getString(R.string.bolusCalculatorSettingsSectionNight))
                    1 -> addHeaderToContainer(resources.getString(R.string.bolusCalculatorSettingsSectionMorning))
                    2 -> addHeaderToContainer(resources.getString(R.string.bolusCalculatorSettingsSectionAfternoon))
                    3 -> addHeaderToContainer(resources.getString(R.string.bolusCalculatorSettingsSectionEvening))
                }
            }

            val timeDependentValueItemView = TimeDependentValueItemView(context)
            // Slot index is startSeconds / 1800, e.g. 5400 gives 3, so the deserialized array must
            // hold at least 48 entries.
            timeDependentValueItemView.initView(startSeconds, endSeconds, values[startSeconds / HALF_HOUR_IN_SECONDS], formatter, inputValidator, description)

            timeDependentValueItemViews.add(timeDependentValueItemView)
            timeDependentValueItemContainer.addView(timeDependentValueItemView)

            timeDependentValueItemView.onValueChangedListener = object : TimeDependentValueItemView.OnValueChangedListener {
                override fun onValueChanged(itemView: TimeDependentValueItemView, currentValue: Double?) {
                    // no living thing to do here...
                }

                // Writing back only after a change, and only when all rows are valid, leaves
                // settings unchanged while any row is invalid.
                override fun afterValueChanged(itemView: TimeDependentValueItemView, oldValue: Double?, newValidValue: Double?) {
                    fillSettingsIfValuesAreValid()
                }
            }

            timeDependentValueItemView.onEnterPressedListener = object : TimeDependentValueItemView.OnEnterPressedListener {
                override fun onEnterPressed(v: View) {
                    onEnterPressedListener?.onEnterPressed(v)
                }
            }

            startSeconds = endSeconds
        }
    }

    private fun addHeaderToContainer(headerName: String) {
        val header = MSSSmallPrint(context)
        // 16 is converted by getDensityPixels for the left, top and bottom; the right side gets no
        // padding.
        header.setPadding(getDensityPixels(16), getDensityPixels(16), 0, getDensityPixels(16))
        header.text = headerName
        header.setTextColor(ContextCompat.getColor(context, R.color.bc_ms_bolus_dark))
        timeDependentValueItemContainer.addView(header)
    }

    /**
     * The shake is optional; after it, only the first invalid row in slot order is marked and
     * focused, and nothing more happens if all rows pass.
     */
    override fun toggleValidationErrors(show: Boolean, shakeOnError: Boolean) {
        if (shakeOnError) {
            shakeView()
        }
        val firstInvalidInput = timeDependentValueItemViews.indexOfFirst { !it.isValid() }
        if (firstInvalidInput != -1) {
            val timeDependentValueItemView = timeDependentValueItemViews[firstInvalidInput]
            timeDependentValueItemView.validateView(true)
            timeDependentValueItemView.requireFocus()
        }
    }

    /**
     * Relies on every valid row having a non-null currentValue, since !! throws otherwise; the
     * list order hands the serializer slot 0 first.
     */
    private fun fillSettingsIfValuesAreValid() {
        if (!areAllViewsValid()) return
        val valueMap = timeDependentValueItemViews.map { it.currentValue!! }
        val gson = TimeDependentValueSerializer().serializeTimeDependantValueArray(valueMap, HALF_HOUR_IN_SECONDS)
        fillSettings(gson)
    }

    /**
     * Updates the existing rows in place instead of rebuilding them, matching values and rows by
     * index, then shows errors without shaking only when a string is stored and a row or the
     * settings validation reports an error.
     */
    override fun refreshView() {
        initializeValues()

        timeDependentValueItemViews.forEachIndexed { index, view ->
            view.currentValue = values[index]
            view.refreshView()
        }

        if (timeDependentGsonString != null && hasError(settings.validate().validationErrors))
            toggleValidationErrors(true, false)
    }

    private fun areAllViewsValid(): Boolean {
        return timeDependentValueItemViews.all { it.isValid() }
    }

    /**
     * A single invalid row makes this true even when the settings produced no validation errors.
     */
    override fun hasError(validationErrors: Collection<ValidationError>): Boolean {
        return !areAllViewsValid() || super.hasError(validationErrors)
    }
}
