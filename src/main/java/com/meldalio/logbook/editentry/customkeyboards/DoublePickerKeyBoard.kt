/*
 * Drives a keyboard made of two NumberPicker wheels whose positions are indexes into two string
 * lists supplied by a subclass. Either init overload stores its target views or entry and asks the
 * subclass for starting strings. initView then loads both lists into the wheels, wires change
 * listeners and calls preset. Every wheel change, programmatic index set and next-button click
 * ends in setData, where the subclass turns the current left and right strings into output.
 * initKeyBoard must run before init, because initView and the index setters use the lateinit
 * wheels.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.meldalio.android.domain.LogEntry
import com.meldalio.logbook.R

abstract class DoublePickerKeyBoard(
    context: Context,
) : BaseCustomKeyBoard(context) {

    /**
     * editText and entry are set only by the entry overload of init, and leftEditText and
     * rightEditText only by the TextView overload, so a subclass sees null for the pair it was not
     * given.
     */
    protected var editText: EditText? = null
        private set
    protected var entry: LogEntry? = null
        private set
    protected var leftEditText: TextView? = null
        private set
    protected var rightEditText: TextView? = null
        private set
    protected var selectedLeftString: String? = null
        private set
    protected var selectedRightString: String? = null
        private set
    /**
     * Reading this before initKeyBoard has run throws UninitializedPropertyAccessException.
     */
    lateinit var columnView: TextView

    protected var lWheelStrings: List<String> = arrayListOf()
    protected var rWheelStrings: List<String> = arrayListOf()

    private lateinit var leftWheel: NumberPicker
    private lateinit var rightWheel: NumberPicker

    fun init(leftEditText: TextView?, rightEditText: TextView?): DoublePickerKeyBoard {
        this.leftEditText = leftEditText
        this.rightEditText = rightEditText
        selectedLeftString = initLeftStartString()
        selectedRightString = initRightStartString()
        initView(context)
        return this
    }

    fun init(entry: LogEntry?, editText: EditText?): DoublePickerKeyBoard {
        this.entry = entry
        this.editText = editText
        selectedLeftString = initLeftStartString()
        selectedRightString = initRightStartString()
        initView(context)
        return this
    }

    abstract fun initLeftStartString(): String?
    abstract fun initRightStartString(): String?

    override fun initKeyBoard(container: FrameLayout?) {
        View.inflate(context, R.layout.keyboard_double_picker, container)
        leftWheel = findViewById(R.id.wheel_keyboard_wheelLeft)
        rightWheel = findViewById(R.id.wheel_keyboard_wheelRight)
        // Wrapping is switched off so a wheel stops at its first and last entry instead of cycling
        // from one end to the other.
        leftWheel.wrapSelectorWheel = false
        rightWheel.wrapSelectorWheel = false
        columnView = findViewById(R.id.wheel_keyboard_text_colum)
    }

    open protected fun initView(context: Context?) {
        lWheelStrings = getLeftWheelStrings()
        rWheelStrings = getRightWheelStrings()

        // set listeners
        leftWheel.setOnValueChangedListener { _, _, newVal ->
            selectedLeftString = lWheelStrings[newVal]
            setData()
        }
        rightWheel.setOnValueChangedListener { _, _, newVal ->
            selectedRightString = rWheelStrings[newVal]
            setData()
        }

        // Feed the numberpickers with data
        leftWheel.minValue = 0
        // With minValue 0, each wheel value is the index of its string in the list, so a list of
        // 41 strings gives the range 0 to 40.
        leftWheel.maxValue = lWheelStrings.size - 1
        leftWheel.displayedValues = lWheelStrings.toTypedArray()

        rightWheel.minValue = 0
        rightWheel.maxValue = rWheelStrings.size - 1
        rightWheel.displayedValues = rWheelStrings.toTypedArray()
        // Set again after the ranges, since changing the range can turn wrapping back on.
        leftWheel.wrapSelectorWheel = false
        rightWheel.wrapSelectorWheel = false

        preset()
    }

    override fun onNextButtonClicked() {
        // Commits the current pair of selections through the subclass.
        setData()
    }

    protected fun setLeftPickerValueIndex(index: Int) {
        // Keeps the selected string in step with the new wheel position, and an index outside the
        // list makes the lookup throw.
        leftWheel.value = index
        selectedLeftString = lWheelStrings[index]

        setData()
    }

    protected fun setRightPickerValueIndex(index: Int) {
        rightWheel.value = index
        selectedRightString = rWheelStrings[index]

        setData()
    }

    abstract fun getLeftWheelStrings(): List<String>
    abstract fun getRightWheelStrings(): List<String>
    abstract fun setData()
    abstract fun preset()
}
