/*
 * Compound view showing one detail row of an entry: an icon next to a text. The constructor
 * inflates the row layout into itself and then styles the icon from the given Type, setting its
 * drawable, tint color and padding. NONE leaves the icon as the layout defines it. setText can
 * replace the text after construction.
 */
package com.meldalio.logbook.entrydetail.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R

/**
 * View displaying the note icon and note text
 */
class EntryDetailItemView : FrameLayout {

    private val icon: ImageView
    private val text: TextView

    /**
     * JvmOverloads generates Java constructors for each run of trailing defaults, so the view can
     * also be built with only a context. attrs goes to the FrameLayout super constructor.
     */
    @JvmOverloads
    constructor(
        context: Context,
        type: Type = Type.NONE,
        text: String? = null,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children become children of this view, and
        // findViewById below searches them.
        layoutInflater.inflate(R.layout.view_entry_detail_item, this, true)

        // The !! turns a layout that lacks these ids into a NullPointerException at construction.
        this.icon = findViewById<ImageView>(R.id.entry_detail_note_icon)!!
        this.text = findViewById<TextView>(R.id.entry_detail_note_text)!!

        // Every branch except NONE sets the drawable, the tint and the padding together.
        // BOLUS_RUNNING and BASAL_RUNNING share a drawable and a tint.
        when (type) {
            Type.NOTE -> {
                icon.setImageResource(R.drawable.ic_note)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.NOTE))
            }
            Type.ACTIVITY_NOTE -> {
                icon.setImageResource(R.drawable.ic_note)
                icon.setTint(R.color.act_violet)
                icon.setPadding(getPaddingFor(Type.ACTIVITY_NOTE))
            }
            Type.MEAL_NOTE -> {
                icon.setImageResource(R.drawable.ic_note)
                icon.setTint(R.color.car_dark_yellow)
                icon.setPadding(getPaddingFor(Type.MEAL_NOTE))
            }
            Type.MEDICATION -> {
                icon.setImageResource(R.drawable.ic_medication)
                icon.setTint(R.color.ins_green_blue)
                icon.setPadding(getPaddingFor(Type.MEDICATION))
            }
            Type.VERIFICATION -> {
                icon.setImageResource(R.drawable.ic_verification)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.VERIFICATION))
            }
            Type.BOLUS_EXTENDED -> {
                icon.setImageResource(R.drawable.mslti_ic_bolus_extended)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.BOLUS_EXTENDED))
            }
            Type.BOLUS_MULTIWAVE -> {
                icon.setImageResource(R.drawable.mslti_ic_bolus_multiwave)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.BOLUS_MULTIWAVE))
            }
            Type.BOLUS_RUNNING -> {
                icon.setImageResource(R.drawable.ic_bolus_basal_running)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.BOLUS_RUNNING))
            }
            Type.BOLUS_LAG_TIME -> {
                icon.setImageResource(R.drawable.ic_bolus_lag_time)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.BOLUS_LAG_TIME))
            }
            Type.BASAL_RUNNING -> {
                icon.setImageResource(R.drawable.ic_bolus_basal_running)
                icon.setTint(R.color.ui_grey_75)
                icon.setPadding(getPaddingFor(Type.BASAL_RUNNING))
            }
            else -> {
                // nothing
            }
        }

        // A null text is passed on to the TextView as is.
        this.text.setText(text)
    }

    /**
     * Converts the dimension resource to whole pixels and applies the same value to all four
     * sides, so the icon shrinks evenly inside its bounds.
     */
    private fun ImageView.setPadding(@DimenRes dimenRes: Int) {
        val padding = context.resources.getDimensionPixelSize(dimenRes)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Replaces the icon's tint list with a single color used for every view state.
     */
    private fun ImageView.setTint(@ColorRes colorRes: Int) {
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    fun setText(t: String?) {
        text.setText(t)
    }

    enum class Type {
        NOTE,
        ACTIVITY_NOTE,
        MEAL_NOTE,
        MEDICATION,
        VERIFICATION,
        BOLUS_EXTENDED,
        BOLUS_MULTIWAVE,
        BOLUS_RUNNING,
        BOLUS_LAG_TIME,
        BASAL_RUNNING,
        NONE
    }

    private companion object {

        /**
         * Only the extended and multiwave bolus icons get the smaller dimen_12 padding; every
         * other type, including NONE, maps to dimen_16.
         */
        @DimenRes
        fun getPaddingFor(type: Type): Int {
            return when (type) {
                Type.BOLUS_EXTENDED,
                Type.BOLUS_MULTIWAVE -> R.dimen.dimen_12
                else -> R.dimen.dimen_16
            }

        }
    }
}
