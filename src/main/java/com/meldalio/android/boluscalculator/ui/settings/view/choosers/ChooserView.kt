/*
 * Provides an abstract settings row that shows a description, the chosen value's label and an
 * error text, and lets the user pick a value from a dialog list. A subclass fills dataSource with
 * value and label pairs in initDataSource, which runs inside initViewAfterSettingsIsSet before the
 * click handler is set up and before initView, so the labels already exist when initView reads
 * them. A tap opens an AlertDialog whose radio rows follow the order of dataSource. Choosing a row
 * updates the label, stores the value through onItemChosen, revalidates the settings and then
 * notifies onItemSelectedListener.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.ui.settings.view.BaseBCSettingsItemView

abstract class ChooserView<T>(context: Context, attrs: AttributeSet?) :
    BaseBCSettingsItemView(context, attrs) {

    var onItemSelectedListener : OnItemSelectedListener? = null

    /**
     * Each pair holds the stored value and its display label; the index in this list is the same
     * position that the dialog rows and indexForValue use.
     */
    protected var dataSource : ArrayList<Pair<T, String>> = ArrayList()

    protected var descriptionTextView: TextView
    protected var valueView: TextView
    protected var errorView: TextView

    init {
        FrameLayout.inflate(context, R.layout.bc_settings_chooser_layout, this)
        descriptionTextView = find(R.id.bc_chooser_description_view)
        valueView = find(R.id.bc_chooser_value_view)
        errorView = find(R.id.bc_chooser_error_view)
    }

    abstract fun initView()

    abstract fun initDataSource()

    abstract fun getCurrentValue(): T?

    abstract fun getDefaultValue(): Pair<T, String>?

    protected abstract fun onItemChosen(item: T)

    override fun initViewAfterSettingsIsSet() {
        initDataSource()

        setOnClickListener {
            val dialog = AlertDialog.Builder(context).create()
            val listView = ListView(context)
            // The labels are mapped in dataSource order, so a clicked position indexes dataSource
            // directly; an initial position of -1 leaves every radio button unchecked.
            val adapter = DialogRadioGroupAdapter(
                dialog,
                dataSource.map { valuePairs -> valuePairs.second },
                indexForValue(getCurrentValue()),
                DialogInterface.OnClickListener { dialogInterface, position ->
                    dialogInterface.dismiss()

                    // The label is set, then the value is stored, then the whole settings object
                    // is validated, so the error view shows the state after the change, without
                    // shaking.
                    valueView.text=dataSource[position].second
                    onItemChosen(dataSource[position].first)

                    toggleValidationErrors(hasError(settings.validate().validationErrors), false)

                    onItemSelectedListener?.onAfterItemSelected()
                }
            )
            listView.adapter = adapter
            dialog.setView(listView)
            dialog.show()
        }

        initView()
    }

    /**
     * Returns -1 for a null value or when no entry's value is equal to it, because indexOfFirst
     * gives -1 when nothing matches.
     */
    fun indexForValue(value: T?): Int {
        if(value == null) {
            return -1
        }

        return dataSource.indexOfFirst { it.first == value }
    }

    /**
     * Gives null when no entry's value is equal to the given one, so the value view then gets null
     * text.
     */
    protected fun getDisplayTextForValue(value: T?) =
        dataSource.firstOrNull() { it.first == value }?.second

    override fun refreshView() {}

    override fun toggleValidationErrors(show: Boolean, shakeOnError: Boolean) {
        if (show) {
            errorView.visibility = View.VISIBLE
            if (shakeOnError) {
                shakeView()
            }
        } else {
            errorView.visibility = View.GONE
        }
    }

    override fun requireFocus() {
        errorView.requestFocus()
    }

    interface OnItemSelectedListener {
        fun onAfterItemSelected()
    }
}
