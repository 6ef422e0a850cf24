/*
 * A slider view in the log-entry editor for picking an activity intensity, where slider position 0
 * means "unspecified". onViewCreated binds all child views and wires the progress callback, so it
 * has to run before any other method touches them. Every progress change redraws the fraction and
 * region labels, but the listener hears only changes the user makes. setIntensity pushes a stored
 * value into the slider. The verified and forbid methods add a verified-by caption and a
 * touch-blocking overlay that shakes the view and shows a dialog when tapped.
 */
package com.meldalio.logbook.features.editentry.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityIntensityFormatter
import com.meldalio.logbook.common.extension.android.setOnProgressChanged
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.showIn
import java.util.Locale
import javax.inject.Inject

class LogbookIntensitySliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LogBookDragDropView(context, attrs) {

    private lateinit var seekBar: SeekBar
    private lateinit var fractionView: TextView
    private lateinit var regionLabelView: TextView
    private lateinit var verifiedByText: TextView
    private lateinit var labelView: TextView
    private lateinit var consumeTouchLayout: ConsumeTouchFrameLayout
    private lateinit var rootLayout: ConstraintLayout
    /**
     * Receives only user-made slider changes; while it is null, those changes are dropped.
     */
    private var listener: OnIntensityChangeListener? = null

    @Inject
    internal lateinit var activityIntensityFormatter: ActivityIntensityFormatter

    init {
        // Injection is skipped in layout-editor previews, so the formatter stays uninitialised
        // there.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    EditEntryInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EditEntryInjector).inject(this)
        }
    }

    fun setOnIntensityChangeListener(listener: OnIntensityChangeListener?) {
        this.listener = listener
    }

    interface OnIntensityChangeListener {
        /**
         * Called with null when the user moves the slider to position 0, otherwise with an
         * unverified value for the chosen intensity.
         */
        fun onIntensityChanged(value: LogValue<ActivityIntensity>?)
    }

    override fun getContainerLayoutId() = R.layout.logbook_intensity_slider_layout

    override fun onViewCreated() {
        // All lateinit views are bound here; calling setIntensity, the verification methods or the
        // focus and alpha overrides before this runs throws UninitializedPropertyAccessException.
        rootLayout = requireViewById(R.id.logbook_intensity_input_view)
        labelView = requireViewById(R.id.logbook_intensity_description)
        seekBar = requireViewById<SeekBar>(R.id.logbook_intensity_seekbar)
        fractionView = requireViewById<TextView>(R.id.logbook_intensity_fraction)
        regionLabelView = requireViewById<TextView>(R.id.logbook_intensity_region_label)
        verifiedByText = requireViewById<TextView>(R.id.logbook_intensity_verified_by)
        consumeTouchLayout = requireViewById(R.id.logbook_intensity_consume_view)

        //Views
        setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mygray_90))

        //Listeners
        seekBar.setOnProgressChanged({ progress, fromUser ->
            // Position 0 means "unspecified", the intensities start at position 1
            val intensity = if (progress == 0) null else ActivityIntensity.entries[progress - 1]

            // Visuals follow every progress change, programmatic ones included.
            updateVisualsForPosition(intensity)

            // Only user drags reach the listener, so a value set through setIntensity does not
            // echo back as an edit.
            if (fromUser) {
                listener?.onIntensityChanged(
                    intensity?.let { LogValue(it, VerificationState.Unverified) }
                )
            }
        })
    }

    fun setIntensity(value: LogValue<ActivityIntensity>?) {
        val actualIntensity = value?.value
        // Progress is the intensity's value, or 0 when absent; the callback reads position p as
        // entries[p - 1], so this relies on each value being its entry index plus one.
        seekBar.setProgress(actualIntensity?.value ?: 0)

        // Called directly so the labels refresh even when the progress is unchanged, because
        // SeekBar reports no change when it is set to the same value.
        updateVisualsForPosition(actualIntensity)
    }

    private fun updateVisualsForPosition(intensity: ActivityIntensity?) {
        if (intensity != null) {
            // Shows the position over the bar's maximum, e.g. value 3 on a bar with max 10 gives
            // "3/10".
            fractionView.text = String.format(Locale.getDefault(), "%d/%d", intensity.value, seekBar.max)
            fractionView.visibility = VISIBLE
            regionLabelView.text = activityIntensityFormatter.formatActivityIntensity(intensity)
        } else {
            // INVISIBLE rather than GONE keeps the fraction's space, so the layout does not shift.
            fractionView.visibility = INVISIBLE
            regionLabelView.setText(com.meldalio.logbook.common.strings.R.string.activityIntensity_unspecified)
        }
    }

    fun showAsVerified(verifiedBy: String) {
        verifiedByText.visibility = VISIBLE
        verifiedByText.text =
            resources.getString(com.meldalio.logbook.common.strings.R.string.verifiedByPlaceholder, verifiedBy)
    }

    fun showAsUnverified() {
        verifiedByText.visibility = GONE
    }

    fun forbidEditingCauseVerified(forbid: Boolean) {
        forbidEditingCauseVerified(forbid, buildEditNotAvailableDialog())
    }

    /**
     * While forbid is true the overlay swallows touches, and a tap shakes the view and shows the
     * dialog; this requires the view's context to be a FragmentActivity, or the cast fails.
     */
    fun forbidEditingCauseVerified(forbid: Boolean, dialog: AlertDialogData) {
        consumeTouchLayout.setConsume(forbid)
        if (forbid) {
            consumeTouchLayout.setOnClickListener {
                shake()
                dialog.showIn(context as FragmentActivity)
            }
        } else {
            // Only clickability is reset here; the earlier click listener stays attached to the
            // overlay.
            consumeTouchLayout.isClickable = false
        }
    }

    /**
     * Kept so a running shake is not restarted and can be cancelled on detach.
     */
    private var shakeAnimator: ObjectAnimator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running shake so it does not keep animating a detached view.
        shakeAnimator?.cancel()
        shakeAnimator = null
    }

    private fun shake() {
        if (shakeAnimator?.isRunning == true)
            return

        shakeAnimator = LogbookEditTextView.buildShakeAnimator(this, context).also {
            it.start()
        }
    }

    /**
     * Returns null because this view exposes no focusable child; focus is reported only through
     * the seek bar's listener below.
     */
    override fun getFocusableView(): View? = null
    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener) {
        seekBar.onFocusChangeListener = listener
    }
    /**
     * Focus chaining is not supported, and both arguments are ignored.
     */
    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        return
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Fans one focus event out to every listener in onFocusChangeListenerList.
        onFocusChangeListenerList.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // When alphaOut is true the content is dimmed to 0.3, and when false it returns to full
        // opacity; the root and the verified-by text are set separately.
        val targetAlpha = if (alphaOut) ALPHA_DIMMED else ALPHA_FULL
        rootLayout.alpha = targetAlpha
        verifiedByText.alpha = targetAlpha
    }

    private companion object {
        const val ALPHA_FULL = 1F
        const val ALPHA_DIMMED = 0.3F
    }
}
