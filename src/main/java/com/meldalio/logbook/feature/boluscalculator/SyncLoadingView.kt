/*
 * A view that shows a loading indicator, a timed series of messages and a cancel button. Changing
 * its visibility starts or stops the message series. Call bind with a lifecycle so the loading
 * view gets a coroutine scope. The cancel button's bottom margin can be widened to make room for
 * system insets.
 */
package com.meldalio.logbook.feature.boluscalculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.boluscalculator.databinding.ViewSyncLoadingBinding
import com.meldalio.ui.components.loadingview.api.DelayedMessage
import java.time.Duration

class SyncLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    
    /**
     * Each assignment is passed on to the cancel button, and assigning null removes the previous
     * click listener.
     */
    var cancelAction: OnClickListener? = null
        set(value) {
            field = value
            binding.cancelButton.setOnClickListener(value)
        }

    /**
     * The first entry uses the longer 9-second delay, and the other three use 6 seconds each.
     */
    private val loadingMessages = listOf(
        DelayedMessage.Resource(
            stringRes = R.string.pump_my_pump_communicating_loading_pump_data,
            delay = LONG_MESSAGE_DELAY
        ),
        DelayedMessage.Resource(
            stringRes = R.string.pump_my_pump_communicating_takes_longer,
            delay = DEFAULT_MESSAGE_DELAY
        ),
        DelayedMessage.Resource(
            stringRes = R.string.pump_my_pump_communicating_pump_display_on,
            delay = DEFAULT_MESSAGE_DELAY
        ),
        DelayedMessage.Resource(
            stringRes = R.string.pump_my_pump_communicating_bluetooth_off,
            delay = DEFAULT_MESSAGE_DELAY
        ),
    )
    private val binding = ViewSyncLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once at construction, before any inset is added, so later inset updates build on the
     * original margin instead of piling up. It is 0 when the params are not margin params. This
     * property relies on binding being declared above it, because initializers run in order.
     */
    private val initialCancelButtonMarginBottom =
        (binding.cancelButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    fun bind(lifecycle: Lifecycle) {
        binding.loadingView.bind(lifecycle.coroutineScope)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            binding.loadingView.show(loadingMessages)
        } else {
            binding.loadingView.finishAndHide()
        }
    }

    /**
     * Example: an original bottom margin of 16 px and an inset of 48 px give 64 px, and calling
     * again with 0 restores 16 px. Assigning layoutParams back makes the view apply the new
     * margin.
     */
    fun updateBottomInsetsOnCancelButton(bottomInsetInPixels: Int) {
        binding.cancelButton.also {
            val layoutParams = (it.layoutParams as MarginLayoutParams)
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                initialCancelButtonMarginBottom + bottomInsetInPixels
            )
            it.layoutParams = layoutParams
        }
    }

    companion object {
        private val DEFAULT_MESSAGE_DELAY = Duration.ofSeconds(6)
        private val LONG_MESSAGE_DELAY = Duration.ofSeconds(9)
    }
}
