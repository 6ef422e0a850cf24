/*
 * Two-wheel picker keyboard that maps each wheel position to a string from a subclass-supplied
 * list and hands every selection change to the subclass's setData. initKeyBoard inflates the
 * layout and binds the wheels. One of the init overloads then stores its target views, seeds the
 * selected strings from the subclass and calls initView. initView loads the lists, sets the wheel
 * ranges and listeners, and finally calls preset. The wheels are lateinit, so initKeyBoard must
 * run before initView, and the subclass lists must be ready by the time initView asks for them.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.features.editentry.R

public abstract class DoublePickerKeyBoard(context: Context): BaseCustomKeyBoard(context) {
    
    private var entry: ReadonlyEntry? = null
    private lateinit var leftWheel: NumberPicker
    private lateinit var rightWheel: NumberPicker
    public lateinit var columnView: TextView
    /**
     * Empty until initView replaces it with the subclass list; the wheel listeners and index
     * setters read from it by position.
     */
    private var lWheelStrings: List<String> = ArrayList()
    private var rWheelStrings: List<String> = ArrayList()
    private var editText: EditText? = null
    private var rightEditText: TextView? = null
    private var leftEditText: TextView? = null

    public fun getEntry(): ReadonlyEntry? {
        return entry
    }

    public fun getLWheelStrings(): List<String> {
        return lWheelStrings
    }

    public fun getRWheelStrings(): List<String> {
        return rWheelStrings
    }

    public fun setLWheelStrings(value: List<String>) {
        lWheelStrings = value
    }

    public fun setRWheelStrings(value: List<String>) {
        rWheelStrings = value
    }

    public fun getEditText(): EditText? {
        return editText
    }

    public fun getRightEditText(): TextView? {
        return rightEditText
    }

    public fun getLeftEditText(): TextView? {
        return leftEditText
    }

    private var selectedLeftString: String? = null

    public fun getSelectedLeftString(): String? {
        return selectedLeftString
    }

    private var selectedRightString: String? = null

    public fun getSelectedRightString(): String? {
        return selectedRightString
    }

    /**
     * Overload for a single edit field; both overloads store their targets before initView so
     * preset and setData can reach them, and they return this for chaining.
     */
    public fun init(entry: ReadonlyEntry?, editText: EditText?): DoublePickerKeyBoard {
        this.entry = entry
        this.editText = editText

        // Seeded before initView so a selection already exists when preset runs, even if the
        // wheels are never turned.
        selectedLeftString = initLeftStartString()
        selectedRightString = initRightStartString()

        initView(getContext())
        return this
    }

    public override fun initKeyBoard(container: FrameLayout) {
        View.inflate(getContext(), R.layout.keyboard_double_picker, container)
        leftWheel = findViewById<NumberPicker>(R.id.wheel_keyboard_wheelLeft)!!
        rightWheel = findViewById<NumberPicker>(R.id.wheel_keyboard_wheelRight)!!
        leftWheel.setWrapSelectorWheel(false)
        rightWheel.setWrapSelectorWheel(false)
        columnView = findViewById<TextView>(R.id.wheel_keyboard_text_colum)!!
    }

    public open fun initView(context: Context?) {
        lWheelStrings = getLeftWheelStrings()
        rWheelStrings = getRightWheelStrings()

        // Picking a value on either wheel updates the selection and pushes it to the fields
        leftWheel.setOnValueChangedListener { _, _, newVal ->
            selectedLeftString = lWheelStrings.get(newVal)
            // newVal is the wheel index, so the third row gives newVal 2 and selects
            // lWheelStrings[2]; setData then pushes the pair out.
            setData()
        }
        rightWheel.setOnValueChangedListener { _, _, newVal ->
            selectedRightString = rWheelStrings.get(newVal)
            setData()
        }

        // Range 0..size-1 gives one row per displayed string, e.g. 41 strings give indices 0..40;
        // each list needs at least one entry so the maximum is not negative.
        leftWheel.setMinValue(0)
        leftWheel.setMaxValue(lWheelStrings.size - 1)
        leftWheel.setDisplayedValues(lWheelStrings.toTypedArray())
        rightWheel.setMinValue(0)
        rightWheel.setMaxValue(rWheelStrings.size - 1)
        rightWheel.setDisplayedValues(rWheelStrings.toTypedArray())
        // Set again after the ranges, since changing the range can turn wrapping back on.
        leftWheel.setWrapSelectorWheel(false)
        rightWheel.setWrapSelectorWheel(false)
        preset()
    }

    public override fun onNextButtonClicked() {
        // Next commits the current pair through the same setData path the wheels use.
        setData()
    }

    public abstract fun getLeftWheelStrings(): List<String>

    public abstract fun getRightWheelStrings(): List<String>

    public abstract fun setData()

    public abstract fun initLeftStartString(): String

    public abstract fun initRightStartString(): String

    public abstract fun preset()

    /**
     * NumberPicker.setValue does not fire the change listener, so the selection and setData call
     * are done here by hand; index must lie within 0..size-1 of the list.
     */
    public fun setLeftPickerValueIndex(index: Int) {
        leftWheel.setValue(index)
        selectedLeftString = lWheelStrings.get(index)
        setData()
    }

    public fun setRightPickerValueIndex(index: Int) {
        rightWheel.setValue(index)
        selectedRightString = rWheelStrings.get(index)
        setData()
    }

    /**
     * Overload for two separate text views, one per wheel.
     */
    public fun init(leftEditText: TextView?, rightEditText: TextView?): DoublePickerKeyBoard {
        this.leftEditText = leftEditText
        this.rightEditText = rightEditText
        selectedLeftString = initLeftStartString()
        selectedRightString = initRightStartString()
        initView(getContext())
        return this
    }

}
