/*
 * Renders each label as a row that has a radio button and a text. Only the row at initialPosition
 * is checked. Tapping any row passes the dialog and that row's position to the given click
 * listener, which then decides whether to dismiss.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView
import com.meldalio.android.boluscalculator.R

/**
 * An adapter for the dialog radio groups in the settings choosers.
 */
class DialogRadioGroupAdapter(
    private val dialog: Dialog, private val itemStringList: List<String>, private val initialPosition: Int,
    private val onItemClickListener: DialogInterface.OnClickListener
) : BaseAdapter() {

    override fun getCount(): Int {
        return itemStringList.size
    }

    /**
     * The id is the label's hash code, so two identical labels get the same id.
     */
    override fun getItemId(position: Int): Long {
        return itemStringList[position].hashCode().toLong()
    }

    override fun getItem(position: Int): Any {
        return itemStringList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is; otherwise the row layout is inflated from the dialog's
        // context with no parent.
        val view = convertView ?: LayoutInflater.from(dialog.context).inflate(
            R.layout.bc_settings_chooser_dialog_layout, null
        )
        val itemString = itemStringList[position]
        val text = view.findViewById<TextView>(R.id.bc_settings_chooser_dialog_item_textview)!!
        val radioButton =
            view.findViewById<RadioButton>(R.id.bc_settings_chooser_dialog_item_radio_button)!!
        // The checked state is set on every bind so that a recycled row does not keep another
        // position's state.
        radioButton.isChecked = position == initialPosition
        text.text = itemString
        // The click listener is replaced on every bind, so a recycled row always reports its
        // current position.
        view.setOnClickListener { onItemClickListener.onClick(dialog, position) }
        return view
    }
}
