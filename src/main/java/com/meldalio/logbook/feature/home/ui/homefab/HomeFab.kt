/*
 * Inflates the FAB layout into this frame. While the view is attached, it collects throttled
 * clicks on the main button and runs the action given to init.
 */
package com.meldalio.logbook.feature.home.ui.homefab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.home.ui.databinding.HomeFabBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class HomeFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set it through init before any click is collected, because reading an unset lateinit
     * property throws.
     */
    private lateinit var newLogEntryAction: () -> Unit

    private val binding = HomeFabBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Click collection stops when the view detaches and starts again on the next attach.
        launchWhenAttachedCancelWhenDetached { bindActions() }
    }

    private fun CoroutineScope.bindActions() {
        binding.fabMain.throttledClicks()
            .onEach { newLogEntryAction() }
            .launchIn(this)
    }

    public fun init(
        newLogEntryAction: () -> Unit
    ) {
        this.newLogEntryAction = newLogEntryAction
    }
}
