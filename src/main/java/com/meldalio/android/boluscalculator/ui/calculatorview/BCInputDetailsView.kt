/*
 * Shows the inputs of a bolus calculation: current blood glucose, meal carbs and a list of earlier
 * insulin injections. The init block inflates the layout and gives the list a vertical layout
 * manager. initView must then be called once with the input and the settings: it builds formatters
 * from the settings, fills the two text views and either hides the injection section or attaches
 * an adapter. The adapter reads the outer view's bolusFormatter, so it depends on initView having
 * set that field before any row is bound.
 */
package com.meldalio.android.boluscalculator.ui.calculatorview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjection
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjectionType
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BolusFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsFormatter

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class BCInputDetailsView(context: Context) : FrameLayout(context) {

    private val bloodGlucoseTextView: TextView
    private val carbsTextView: TextView
    private val previousInjectionListView: RecyclerView

    /**
     * Set only in initView; the adapter is created after this assignment, so rows never see it
     * uninitialised.
     */
    private lateinit var bolusFormatter: BolusFormatter

    init {
        FrameLayout.inflate(context, R.layout.bc_input_details_layout, this)
        bloodGlucoseTextView = find(R.id.bc_input_detail_layout_bg_view)
        carbsTextView = find(R.id.bc_input_detail_layout_carbs_view)
        previousInjectionListView = find(R.id.bc_input_detail_layout_previous_injection_listview)

        val layoutManger = LinearLayoutManager(context)
        layoutManger.orientation = LinearLayoutManager.VERTICAL
        previousInjectionListView.layoutManager = layoutManger
    }

    fun initView(
            bolusCalculatorInput: BolusCalculatorInput,
            bolusCalculatorSettings: BolusCalculatorSettings) {

        val bloodGlucoseFormatter = BloodGlucoseFormatter(bolusCalculatorSettings)

        val carbsFormatter = CarbsFormatter(bolusCalculatorSettings)

        bolusFormatter = BolusFormatter(bolusCalculatorSettings)

        // A null value leaves the text view with whatever the layout supplies; the value and the
        // unit are joined by one space.
        bolusCalculatorInput.currentBloodGlucose?.let {
            bloodGlucoseTextView.text = String.format(
                    "%s %s",
                    bloodGlucoseFormatter.formatValue(it),
                    bloodGlucoseFormatter.unit)
        }

        bolusCalculatorInput.mealCarbs?.let {
            carbsTextView.text = String.format(
                    "%s %s",
                    carbsFormatter.formatValue(it),
                    carbsFormatter.unit)
        }


        // An empty list hides the whole previous-injection container rather than showing an empty
        // list, and no adapter is attached.
        if (bolusCalculatorInput.injections.isEmpty()) {
            find<View>(R.id.bc_input_detail_previous_injection_view).visibility = View.GONE

        } else {
            previousInjectionListView.adapter = PreviousInjectionAdapter(bolusCalculatorInput.injections)
        }

    }

    /**
     * Inner class so that rows can reach the outer view's context and bolusFormatter.
     */
    internal inner class PreviousInjectionAdapter(val iobList: List<IOBCalculatorInputInjection>)
        : RecyclerView.Adapter<PreviousInjectionViewHolder>() {

        /**
         * One short, locale-dependent time formatter is shared by all rows of this adapter.
         */
        val timeFormatter = SimpleDateFormat.getTimeInstance(DateFormat.SHORT)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousInjectionViewHolder {
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.bc_input_details_previous_injection_itemview, parent, false)
            return PreviousInjectionViewHolder(view)
        }

        override fun getItemCount(): Int {
            return iobList.size
        }

        override fun onBindViewHolder(holder: PreviousInjectionViewHolder, position: Int) {
            val iob = iobList[position]
            // Epoch seconds are multiplied by 1000 because Date and DateUtils take milliseconds,
            // for example 90 seconds becomes 90000 ms.
            val time = timeFormatter.format(Date(iob.inputDateEpochSeconds * 1000))
            val yesterday: String
            // Any time outside the current day gets the yesterday string, however old it is; for
            // today the result keeps a trailing space, such as "10:30 ".
            if (DateUtils.isToday(iob.inputDateEpochSeconds * 1000)) {
                yesterday = ""
            } else {
                yesterday = context.resources.getString(R.string.bolusCalculatorResultInsulinInjectionTimeYesterday)
            }
            holder.timeView.text = String.format("%s %s", time, yesterday)

            val value = bolusFormatter.formatValue(iob.units)
            // Each injection type adds its own label after the formatted units, so food,
            // correction and unknown doses can be told apart.
            when (iob.injectionType) {

                IOBCalculatorInputInjectionType.FOOD ->
                    holder.insulinView.text = String.format(
                            "%s %s",
                            value,
                            context.resources.getString(R.string.bolusCalculatorCompositionLabelInsulinFood))
                IOBCalculatorInputInjectionType.CORRECTION ->
                    holder.insulinView.text = String.format(
                            "%s %s",
                            value,
                            context.resources.getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection))
                IOBCalculatorInputInjectionType.UNKNOWN ->
                    holder.insulinView.text = String.format(
                            "%s %s",
                            value,
                            context.resources.getString(R.string.bolusCalculatorVerificationRowInjectionUnknown))
            }


        }
    }

    /**
     * Looks up both text views once when the holder is created, so binding a row needs no further
     * lookups.
     */
    internal class PreviousInjectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.find(R.id.bc_input_detail_previous_injection_item_timeview)
        val insulinView: TextView = itemView.find(R.id.bc_input_detail_previous_injection_item_insulinview)
    }


}
