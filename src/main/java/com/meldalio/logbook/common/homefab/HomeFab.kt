/*
 * A floating button that runs the new-log-entry action directly or opens a small menu of
 * new-log-entry and deliver-bolus buttons over a dimmed backdrop. init() stores the callbacks and
 * shows the view, so it must run before any click reaches the lateinit properties. Click flows run
 * in a coroutine scope tied to attachment. toggleButton is the one place the open flag flips: it
 * rotates the main button, fires onOpened or onClosed, and fades the menu in or out with staggered
 * timing.
 */
package com.meldalio.logbook.common.homefab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.homefab.databinding.HomeFabBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ROTATION_MAIN_FAB = 135F
        private const val FULL_DURATION = 160L
        private const val LONG_DELAY = 80L
        private const val SHORT_DELAY = 40L
        private const val SHORT_DURATION = 80L
    }

    private val binding = HomeFabBinding.inflate(LayoutInflater.from(context), this)
    /**
     * True while the menu is shown; only toggleButton changes it.
     */
    private var opened = false

    private lateinit var newLogEntryAction: () -> Unit
    private lateinit var deliverBolusAction: () -> Unit
    private lateinit var shouldShowDeliverBolusButton: suspend () -> Boolean
    private lateinit var onOpened: () -> Unit
    private lateinit var onClosed: () -> Unit

    init {
        // Stays hidden until init() supplies the actions
        binding.root.visibility = GONE

        // Click handling lives in this scope, so the flows below are started through it rather
        // than as plain listeners.
        launchWhenAttachedCancelWhenDetached {
            initClickListeners(this)
        }
    }

    private fun initAnimations() {
        with(binding) {
            fabNewlogentry.hide()
            fabDeliverbolus.hide()
            dim.hide()
        }
    }

    private fun initClickListeners(scope: CoroutineScope) {
        with(binding) {
            fabMain.throttledClicks()
                .onEach {
                    // Checked on every click and may suspend. When true, the menu toggles. When
                    // false, the menu is skipped and a new log entry starts at once.
                    if (shouldShowDeliverBolusButton()) {
                        toggleButton()
                    } else {
                        newLogEntryAction()
                    }
                }.launchIn(scope)

            dim.throttledClicks()
                .onEach { toggleButton() }
                .launchIn(scope)

            fabNewlogentry.throttledClicks()
                .onEach {
                    newLogEntryAction()
                    // The menu closes after either action runs.
                    toggleButton()
                }.launchIn(scope)

            fabDeliverbolus.throttledClicks()
                .onEach {
                    deliverBolusAction()
                    toggleButton()
                }.launchIn(scope)
        }
    }

    private fun playClosingAnimations() = binding.run {
        dim.fadeOut(SHORT_DURATION)
        // Closing reverses the opening order: deliver bolus fades out after 40 ms, new log entry
        // after 80 ms.
        fabDeliverbolus.fadeOut(SHORT_DURATION, SHORT_DELAY)
        fabNewlogentry.fadeOut(SHORT_DURATION, LONG_DELAY)
    }

    private fun playOpeningAnimations() = binding.run {
        dim.fadeIn(SHORT_DURATION)
        // The last fade starts at 80 ms and lasts 80 ms, so it ends at 160 ms, together with the
        // main button's rotation (FULL_DURATION).
        fabNewlogentry.fadeIn(SHORT_DURATION, SHORT_DELAY)
        fabDeliverbolus.fadeIn(SHORT_DURATION, LONG_DELAY)
    }

    val isOpened: Boolean
        get() = opened

    private fun toggleButton() = binding.run {
        // The flag takes the value returned by the rotation. From closed (false), the button
        // rotates to 135 degrees and the flag becomes true.
        opened = fabMain.toggleRotation(FULL_DURATION, opened, ROTATION_MAIN_FAB)
        if (opened) {
            onOpened()
            playOpeningAnimations()
        } else {
            onClosed()
            playClosingAnimations()
        }
    }

    fun close() {
        // Does nothing when already closed, so onClosed is not fired a second time.
        if (opened) {
            toggleButton()
        }
    }

    fun init(
        newLogEntryAction: () -> Unit,
        deliverBolusAction: () -> Unit,
        shouldShowDeliverBolusButton: suspend () -> Boolean,
        onOpened: () -> Unit = {},
        onClosed: () -> Unit = {},
    ) {
        this.newLogEntryAction = newLogEntryAction
        this.deliverBolusAction = deliverBolusAction
        this.shouldShowDeliverBolusButton = shouldShowDeliverBolusButton
        this.onOpened = onOpened
        this.onClosed = onClosed
        // Sets the menu views to alpha 0 and GONE, so their first fadeIn starts from fully
        // transparent.
        initAnimations()
        binding.root.visibility = VISIBLE
        // Re-initializing while open brings the button back to its closed state
        if (opened) {
            toggleButton()
        }
    }

}
