/*
 * Spinner adapter that lists one InsulinCategoryResources per InsulinCategory entry, all sharing
 * the adapter's airshot flag, and renders each as a text label with a leading icon. The closed
 * spinner and its dropdown both use the same row builder.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.resources.tools.ResourceProvider

class InsulinCategoryAdapter(
    context: Context,
    private val markedAsAirshot: Boolean,
    private val resourceProvider: ResourceProvider
) : ArrayAdapter<InsulinCategoryResources>(
    context,
    LAYOUT_RESOURCE
) {

    init {
        // Items are added once, in InsulinCategory.entries order, which is the same order
        // createViewFromResource indexes into.
        addAll(getValues())
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused only if it is a LinearLayout. Otherwise a new row is inflated
        // without being attached to the parent, as adapter rows must be.
        val view = convertView as? LinearLayout ?: run {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(LAYOUT_RESOURCE, parent, false) as LinearLayout
        }

        // Builds a fresh list on each call instead of reading the adapter item. The position still
        // maps to the same category because both lists follow entries order.
        val resources = getValues()[position]

        view.findViewById<TextView>(R.id.item)!!.text = resources.toString()
        view.findViewById<ImageView>(R.id.icon)!!.setImageResource(resources.toDrawableRes())

        return view
    }

    private fun getValues(): List<InsulinCategoryResources> =
        InsulinCategory.entries.map { category ->
            InsulinCategoryResources(
                insulinCategory = category,
                markedAsAirshot = markedAsAirshot,
                resourceProvider = resourceProvider
            )
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        createViewFromResource(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        createViewFromResource(position, convertView, parent)

    companion object {

        private val LAYOUT_RESOURCE = R.layout.spinner_item_text_with_startdrawable
    }
}
