/*
 * Shows an instruction list as a vertical RecyclerView of rows. Each row has a bullet (text or
 * image), the instruction text and bars linking it to its neighbours. Assigning color or
 * instructions builds a new Adapter from the current pair, converting the list with
 * toInstructionListViewItemList, which supplies each row's connection flags. Property initializers
 * skip the setters, so no adapter exists until one of the two is assigned.
 */
package com.meldalio.ui.components.instructionview.android

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.instructionview.android.databinding.ViewItemInstructionBinding
import com.meldalio.ui.components.instructionview.android.internal.obtainColorAccent
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.InstructionListViewItem
import com.meldalio.ui.components.instructionview.api.toInstructionListViewItemList

class InstructionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attributeSet, defStyleAttr) {
    /**
     * Reading the theme accent here makes construction throw when the theme lacks colorAccent.
     */
    var color: Int = context.obtainColorAccent()
        set(color) {
            field = color
            // A fresh adapter rebinds every row, and nothing is diffed against the old list.
            adapter = Adapter(color, instructions.toInstructionListViewItemList())
        }
    var instructions: InstructionList = InstructionList(items = emptyList())
        set(value) {
            field = value
            adapter = Adapter(color, value.toInstructionListViewItemList())
        }

    init {
        layoutManager = LinearLayoutManager(context)
    }
    
    class Adapter(
        @ColorInt private val color: Int,
        private val list: List<InstructionListViewItem>
    ) : RecyclerView.Adapter<Adapter.Holder>() {
        /**
         * Hides with GONE, so a hidden bullet or bar takes no space, and runs block only when
         * shown. A hidden view keeps whatever a recycled holder last set.
         */
        private fun <T : View> T.visibleWhen(condition: Boolean, block: (T.() -> Unit) = {}) {
            visibility = when (condition) {
                true -> {
                    View.VISIBLE
                }
                false -> {
                    View.GONE
                }
            }
            if (condition) {
                block()
            }
        }

        class Holder(
            val binding: ViewItemInstructionBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return ViewItemInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(InstructionView.Adapter::Holder)
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position]
            with(holder.binding) {
                bulletPointText.visibleWhen(item.instruction.bulletText != null) {
                    text = item.instruction.bulletText
                }
                val bulletImage = item.instruction.bulletImage
                // Zero is never a valid resource id, and -1 is also treated as no image. The !!
                // below relies on this null check.
                bulletPointImage.visibleWhen(bulletImage != null && bulletImage != -1 && bulletImage != 0) {
                    setImageResource(bulletImage!!)
                }
                // Applied on every bind, whether the image is visible or not, using the adapter's
                // single color.
                bulletPointImage.backgroundTintList = ColorStateList.valueOf(color)

                upperBar.visibleWhen(item.showUpperConnection)
                lowerBar.visibleWhen(item.showLowerConnection)

                this.instruction.text = item.instruction.text
            }
        }
    }
}
