/*
 * Shows the time blocks of a TimeBlockManagementStateHolder in a RecyclerView, together with an
 * optional title and a styled add-time-block button. Data flows one way: the holder's state
 * StateFlow is collected on the main thread and each emission is submitted to the OverviewAdapter.
 * Assigning stateHolder and attaching to the window both start collection, while reassigning the
 * holder or detaching cancels it. Clicks on the button or on a row are forwarded to the holder's
 * coordinator, so a holder with an attached coordinator must be set before the user can tap.
 */
package com.meldalio.ui.components.timeblockmanagement.android

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.content.Context
import android.widget.FrameLayout
import com.meldalio.ui.components.timeblockmanagement.AddTimeBlockButtonStyle
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmTimedependentviewBinding
import com.meldalio.ui.components.timeblockmanagement.android.di.DI
import com.meldalio.ui.components.timeblockmanagement.android.overview.OverviewAdapter
import com.meldalio.ui.components.timeblockmanagement.android.overview.setOnThrottledClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TimeBlockManagementOverView<Value : Comparable<Value>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MstbmTimedependentviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = OverviewAdapter<Value>(
        { handleEditTimeBlockClick(it) },
    )

    var stateHolder: TimeBlockManagementStateHolder<Value>? = null
        set(value) {
            // Assigning the same holder again returns early, so a running collection is not
            // restarted.
            if (value == field) return
            field = value
            // The old scope is cancelled before the new one starts, so the previous holder can no
            // longer push blocks into the adapter.
            stopObserve()
            startObserve()
        }

    /**
     * Main-dispatcher scope that collects the holder's state; null while nothing is observed.
     */
    private var refreshScope: CoroutineScope? = null

    init {
        DI.init()
        binding.buttonNewTimeBlock.setOnThrottledClickListener { handleNewTimeBlockClick( it) }
        binding.recyclerViewTimeBlocks.adapter = adapter
    }

    private fun refresh(blocks: TimeBlocks<Value>) {
        adapter.submitList(blocks.blocks)
    }

    private fun setTitle(title: String) {
        binding.textViewBody.apply {
            // An empty title hides the view with GONE, so it takes no layout space.
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
        }
    }

    private fun startObserve() {
        stateHolder?.let {
            adapter.configuration = it.configuration
            adapter.timeFormatter = it.coordinator.timeFormatter
            setTitle(it.configuration.style.overviewStyle.title)
            styleAddTimeBlockButton(it.configuration.style.overviewStyle.addTimeBlockButtonStyle)
            // This cancel is needed because onAttachedToWindow calls startObserve without
            // stopObserve first. Without it, setting a holder and then attaching would leave two
            // collectors running.
            refreshScope?.cancel()
            val scope = CoroutineScope(Dispatchers.Main)
            refreshScope = scope
            it.state.onEach { blocks ->
                refresh(blocks)
            }.launchIn(scope)
        } ?: run {
            // With no holder, the list is cleared rather than keeping the blocks of a previous
            // holder.
            adapter.submitList(emptyList())
        }
    }

    private fun stopObserve() {
        refreshScope?.cancel()
        refreshScope = null
    }

    private fun styleAddTimeBlockButton(style: AddTimeBlockButtonStyle) {
        binding.textAddTimeBlock.apply {
            setTextColor(this@TimeBlockManagementOverView.context.getColor(style.textColor))
            text = style.text
        }
        // Without a start icon style, the image is hidden. With one, a null color falls back to
        // the mytwilight resource.
        style.startIconStyle?.let {
            binding.imageAddTimeBlock.setImageResource(it.icon)
            binding.imageAddTimeBlock.imageTintList = ColorStateList.valueOf(
                this.context.getColor(
                    it.color ?: com.meldalio.resources.colors.R.color.mytwilight
                )
            )
        } ?: run {
            binding.imageAddTimeBlock.visibility = View.GONE
        }
    }

    /**
     * Throws IllegalStateException when no holder is set, so clicks before assignment fail loudly.
     */
    private val requireStateHolder: TimeBlockManagementStateHolder<Value>
        get() = stateHolder ?: error("No state holder set")

    private fun handleNewTimeBlockClick( it: View) {
        requireStateHolder.coordinator.onNewTimeBlock()
    }

    private fun handleEditTimeBlockClick(timeBlock: TimeBlock<Value>) {
        requireStateHolder.coordinator.onEditTimeBlock(timeBlock)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because state is a StateFlow, a new collection immediately receives the current blocks,
        // so reattaching redraws the list.
        startObserve()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserve()
    }
}
