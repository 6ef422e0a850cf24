/*
 * A base page for a setting that is entered either as one value or as a list of time-dependent
 * values. Subclasses supply both input views. The constructor places both in the same container
 * and shows one of them, chosen by how many time points the stored setting already has. A click on
 * the hint host switches between the two views. Each switch rewrites the hint texts, swaps
 * visibility and re-registers validation, so only the visible view is validated.
 */
package com.meldalio.android.boluscalculator.ui.settings.pages

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer
import com.meldalio.android.boluscalculator.ui.settings.SettingsConfig
import com.meldalio.android.boluscalculator.ui.settings.view.BaseBCSettingsItemView
import com.meldalio.android.boluscalculator.ui.settings.view.ValidatableView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.TimeDependentValueListView
import com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput.TimeDependentValueInputView

abstract class BaseTimeDependentValueSettingsViewPage(
    context: Context,
    bolusCalculatorSettings: BolusCalculatorSettings
) : BaseBolusSettingsViewPage(bolusCalculatorSettings, context) {

    /**
     * This is assigned in the constructor, which always ends with one of the two show calls, so
     * refreshView never reads it uninitialized.
     */
    private lateinit var currentErrorAbleView: BaseBCSettingsItemView

    private val contentView: View
    private val valueInputContainer: FrameLayout
    private val scrollView: ScrollView
    private val titleView: TextView
    private val singleValueInputView: BaseBCSettingsItemView
    private val inputListView: TimeDependentValueListView
    private val explanationView: TextView
    private val temporalView: TextView
    private val differentValuesView: TextView
    private val switchTimeInputView: View

    abstract fun resetCorrespondAttribute()
    abstract fun getTitleText(): String
    /**
     * These factory methods run inside this class's constructor, before the subclass's own
     * constructor code. Their implementations must not rely on subclass properties that are
     * initialized there.
     */
    abstract fun getTimeDependentSingleValueView(): TimeDependentValueInputView
    abstract fun getTimeDependentValueListView(): TimeDependentValueListView
    abstract fun getExplanationText(): String
    abstract fun getRelevantTimeDependentSettings(): String?
    abstract val trackingIdentifier: String

    init {
        // The layout is inflated into this page, so the find calls below look up this page's
        // children.
        FrameLayout.inflate(context, R.layout.bc_settings_timedependent_page_layout, this)

        contentView =
            find(R.id.bc_settings_timedependent_viewpage_contentview)
        valueInputContainer =
            find(R.id.bc_settings_timedependent_viewpage_valueinput_container) as FrameLayout
        scrollView = find(R.id.bc_settings_timedependent_viewpage_scrollview) as ScrollView
        titleView = find(R.id.bc_settings_timedependent_viewpage_title) as TextView
        titleView.text = getTitleText()

        // The single input view is created, added and initialized first. The list view follows,
        // and both stay in the container, so only their visibility is changed later.
        singleValueInputView = getTimeDependentSingleValueView()
        valueInputContainer.addView(singleValueInputView)
        singleValueInputView.initViewWithSettings(bolusCalculatorSettings)
        inputListView = getTimeDependentValueListView()
        inputListView.onEnterPressedListener =
            object : TimeDependentValueListView.OnEnterPressedListener {
                override fun onEnterPressed(v: View) {
                    val relativeBottom = getRelativeBottom(v)
                    // Scrolling to the pressed view's bottom puts the content just below it at the
                    // top of the scroll view.
                    scrollView.scrollTo(0, relativeBottom)
                }
            }
        valueInputContainer.addView(inputListView)
        inputListView.initViewWithSettings(bolusCalculatorSettings)

        explanationView = find(R.id.bc_settings_timedependent_viewpage_explanation) as TextView
        temporalView = find(R.id.bc_settings_timedependent_viewpage_temporal_text) as TextView
        differentValuesView =
            find(R.id.bc_settings_timedependent_viewpage_different_values_text) as TextView
        switchTimeInputView = find(R.id.bc_settings_timedependent_viewpage_hint_host)
        switchTimeInputView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A hidden list means the single view is showing, so the click switches to the
                // list. The tracking event fires only in that direction and is skipped when no
                // listener is set.
                if (inputListView.visibility == View.GONE) {
                    val evenTrackerListener: BolusCalculatorEventTracker.EventTrackingListener? =
                        BolusCalculatorEventTracker.evenTrackerListener
                    if (evenTrackerListener != null) {
                        evenTrackerListener.onTimeDependantSettingsDisplayed(
                            trackingIdentifier
                        )
                    }
                    showInputListView()
                } else {
                    showSingleInputView()
                }
            }
        })

        // The starting mode follows the stored data, so a setting already saved with several time
        // points opens in the list view.
        if (shouldShowSingleViewAtStart()) {
            showSingleInputView()
        } else {
            showInputListView()
        }
    }

    /**
    * Adds the bottom of the view to the top offsets of its parents up to the scroll view.
    *
    * @return bottom of the view relative to the scroll view.
    */
    private fun getRelativeBottom(view: View): Int {
        // This sums offsets up to the scroll view. Example: a view with bottom 40 inside a child
        // of the scroll view whose top is 100 and height is 300 gets 40 + 400 - 300 = 140.
        return if (view.parent == scrollView) {
            view.bottom
        } else {
            view.bottom + getRelativeBottom(view.parent as View) - (view.parent as View).height
        }
    }

    private fun showInputListView() {
        temporalView.text =
            context.getString(R.string.bolusCalculatorSettingsTemporalLessLine1)
        differentValuesView.text =
            context.getString(R.string.bolusCalculatorSettingsTemporalLessLine2)

        singleValueInputView.visibility = View.GONE
        inputListView.visibility = View.VISIBLE

        // Registering the list view and unregistering the single view means only the visible input
        // takes part in validation. Both views must implement ValidatableView, or these casts
        // throw ClassCastException.
        currentErrorAbleView = inputListView
        inputListView.refreshView()
        registerValidatableView(inputListView as ValidatableView)
        unregisterValdidatableView(singleValueInputView as ValidatableView)
    }

    private fun showSingleInputView() {
        temporalView.text =
            context.getString(R.string.bolusCalculatorSettingsTemporalMoreLine1)
        differentValuesView.text =
            context.getString(R.string.bolusCalculatorSettingsTemporalMoreLine2)

        singleValueInputView.visibility = View.VISIBLE
        inputListView.visibility = View.GONE

        // This mirrors showInputListView. During the constructor, unregistering the list view
        // before it was ever added has no effect.
        currentErrorAbleView = singleValueInputView
        singleValueInputView.refreshView()
        registerValidatableView(singleValueInputView as ValidatableView)
        unregisterValdidatableView(inputListView as ValidatableView)
    }

    override fun refreshView(config: SettingsConfig) {
        // currentErrorAbleView is always the visible view. The explanation text is also re-read
        // from the subclass on every refresh.
        currentErrorAbleView.refreshView()
        explanationView.text = getExplanationText()

        if (singleValueInputView.visibility == View.VISIBLE) {
            singleValueInputView.refreshView()
        }
        if (inputListView.visibility == View.VISIBLE) {
            inputListView.refreshView()
        }
    }

    fun shouldShowSingleViewAtStart(): Boolean {
        val serializer = TimeDependentValueSerializer()

        val relevantSettings = getRelevantTimeDependentSettings()
        val timeValues =
            serializer.deSerializeAllTimePointsFromTimeDependantValue(relevantSettings)

        // Fewer than two time points, such as none or one, opens the single value view. Two or
        // more open the list view.
        return timeValues.size < 2
    }
}
