/*
 * A loading overlay that must be bound to a coroutine scope before any show or finish call. Each
 * call is posted to the main thread as an action for an internal view model, and two collectors on
 * its state flow drive visibility, the indicator animation and the message label. When an
 * animation ends, a listener settles the hidden state and runs the queued completion callbacks.
 * displayState reports SHOWN, HIDING or HIDDEN as these transitions happen.
 */
package com.meldalio.ui.components.loadingview.core

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.ui.components.loadingview.api.DelayedMessage
import com.meldalio.ui.components.loadingview.api.DisplayState
import com.meldalio.ui.components.loadingview.api.R
import com.meldalio.ui.components.loadingview.api.databinding.LoadingviewBinding
import com.meldalio.ui.components.loadingview.core.internal.LoadingViewModel
import com.meldalio.ui.components.loadingview.core.internal.Message
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var _viewModel: LoadingViewModel? = null
    /**
     * Throws IllegalStateException if read before bind() has created the view model.
     */
    private val viewModel: LoadingViewModel
        get() = checkNotNull(_viewModel)

    // The bound scope, or null once it is no longer active.
    private val activeCoroutineScope: CoroutineScope?
        get() = parentViewScope?.takeIf { it.isActive }

    /**
     * Assigned in bind(). Every post and dispatch checks through activeCoroutineScope that this
     * scope is still active.
     */
    private var parentViewScope: CoroutineScope? = null

    private val loadingViewBinding = LoadingviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The init block sets this from the styled attribute, so the tint reaches both children
     * through the setter.
     */
    var tintColor: Int = Color.WHITE
        set(value) {
            field = value
            applyTint(value)
        }

    /**
     * These callbacks wait for the indicator's animation-end listener, which copies and clears
     * them before running them.
     */
    private val onFinishAndStayCompleteActions = arrayListOf<() -> Unit>()
    private val onFinishAndHideCompleteActions = arrayListOf<(Boolean) -> Unit>()

    /**
     * Starts as HIDDEN, so finishAndHide before any show counts as already hidden.
     */
    private val _displayState = MutableStateFlow(DisplayState.HIDDEN)
    val displayState: Flow<DisplayState>
        get() = _displayState

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LoadingView,
            defStyleAttr,
            0,
        ).apply {
            tintColor = getColor(
                R.styleable.LoadingView_tint,
                context.getColor(com.meldalio.resources.colors.R.color.mytwilight),
            )
            recycle()
        }
    }

    fun bind(parentViewScope: CoroutineScope) {
        this.parentViewScope = parentViewScope

        // Passes the previous view model's current state to the new one, so rebinding to a fresh
        // scope keeps what was on screen. On the first bind this state is null.
        _viewModel = LoadingViewModel(ViewModelScope(parentViewScope), _viewModel?.state?.value)
        bindInternal(parentViewScope)
    }

    fun finishAndHide(completed: ((wasAlreadyHidden: Boolean) -> Unit)? = null) {
        // If the view is already hidden, no animation end will follow, so the callback is posted
        // directly with true instead of queued. The main looper runs posts in order, so it runs
        // after the action's post.
        val wasAlreadyHidden = _displayState.value == DisplayState.HIDDEN
        if (completed != null && !wasAlreadyHidden) {
            onFinishAndHideCompleteActions.add(completed)
        }
        postDispatchActionIfBound(LoadingViewModel.Action.FinishAndHide)
        if (completed != null && wasAlreadyHidden) {
            postIfBound { completed.invoke(true) }
        }
    }

    fun finishAndStay(@StringRes messageId: Int, completed: (() -> Unit)? = null) {
        finishAndStay(context.getString(messageId), completed)
    }

    fun finishAndStay(message: String, completed: (() -> Unit)? = null) {
        // If the indicator is not animating, no animation-end event will drain the queue, so the
        // callback is posted right away instead.
        val wasLoading = loadingViewBinding.loadingIndicator.isLoading
        if (completed != null && wasLoading) {
            onFinishAndStayCompleteActions.add(completed)
        }
        postDispatchActionIfBound(LoadingViewModel.Action.FinishAndStay(message))
        if (completed != null && !wasLoading) {
            postIfBound { completed.invoke() }
        }
    }

    fun show() {
        postDispatchActionIfBound(LoadingViewModel.Action.Show(emptyList()))
    }

    /**
     * Each message gets the six-second default delay.
     */
    fun show(@StringRes vararg messageIds: Int) = show(
        messageIds
            .map { resource -> DelayedMessage.Resource(resource, DEFAULT_DELAY_MILLISECONDS) }
    )

    fun show(vararg messages: String) = show(
        messages
            .map { messageText -> DelayedMessage.Text(messageText, DEFAULT_DELAY_MILLISECONDS) }
    )

    fun show(messages: List<DelayedMessage>) {
        // The negative-delay check throws IllegalArgumentException on the caller's thread, before
        // anything is posted. A zero delay is allowed.
        val mappedMessages = messages.map { delayedMessage ->
            delayedMessage.toMessage().also { message ->
                require(!message.delay.isNegative) {
                    "DelayedMessage with negative delay [${message.delay}] is not allowed."
                }
            }
        }

        postDispatchActionIfBound(LoadingViewModel.Action.Show(mappedMessages))
    }

    private fun bindInternal(parentViewScope: CoroutineScope) {
        // Reacts only when visibility or animation changes, so a message-only update does not
        // rerun this block.
        viewModel.state.map { Pair(it.shouldBeVisible, it.shouldBeAnimating) }.distinctUntilChanged().onEach { (shouldBeVisible, shouldBeAnimating) ->
            if (loadingViewBinding.loadingIndicator.isLoading && !shouldBeAnimating) {
                loadingViewBinding.loadingIndicator.finishAndStay = shouldBeVisible
                attachAnimationEndListener()
            }

            when {
                shouldBeVisible -> setToShownState(shouldBeAnimating)
                // Not visible but still loading: show HIDING and stop the indicator, and the
                // attached listener switches to HIDDEN when the animation ends.
                loadingViewBinding.loadingIndicator.isLoading -> setToHidingState()
                else -> setToHiddenState()
            }
        }.launchIn(parentViewScope)

        viewModel.state.map { it.message }.distinctUntilChanged().onEach { message ->
            loadingViewBinding.loadingMessage.apply {
                // INVISIBLE keeps the label's space in the layout when the message is blank.
                visibility = when (message.isBlank()) {
                    true -> INVISIBLE
                    false -> VISIBLE
                }
                text = message
            }
        }.launchIn(parentViewScope)
    }

    private fun setToShownState(shouldBeAnimating: Boolean) {
        visibility = VISIBLE
        loadingViewBinding.loadingIndicator.isLoading = shouldBeAnimating
        _displayState.value = DisplayState.SHOWN
    }

    private fun setToHidingState() {
        visibility = VISIBLE
        loadingViewBinding.loadingIndicator.isLoading = false
        _displayState.value = DisplayState.HIDING
    }

    private fun setToHiddenState() {
        visibility = GONE
        _displayState.value = DisplayState.HIDDEN
    }

    private fun applyTint(@ColorInt tint: Int) {
        loadingViewBinding.loadingMessage.setTextColor(tint)
        loadingViewBinding.loadingIndicator.setTint(tint)
    }

    private fun attachAnimationEndListener() {
        loadingViewBinding.loadingIndicator.onAnimationEnd {
            // Reads the state again at animation end, because it may have changed since the
            // listener was attached.
            val isHidden = !viewModel.state.value.shouldBeVisible
            if (isHidden) {
                setToHiddenState()
            }

            dispatchFinishAndStayCompleteActions()
            dispatchFinishAndHideCompleteActions(isHidden)
        }
    }

    private fun dispatchFinishAndStayCompleteActions() {
        // The list is copied and cleared before posting, so callbacks added later wait for the
        // next animation end.
        val registeredActions = onFinishAndStayCompleteActions.toList()
        onFinishAndStayCompleteActions.clear()
        postIfBound {
            registeredActions.forEach { complete -> complete.invoke() }
        }
    }

    private fun dispatchFinishAndHideCompleteActions(isHiddenWhenCompleted: Boolean) {
        val registeredActions = onFinishAndHideCompleteActions.toList()
        onFinishAndHideCompleteActions.clear()
        postIfBound {
            registeredActions.forEach { complete ->
                complete.invoke(isHiddenWhenCompleted)
            }
        }
    }

    private fun DelayedMessage.toMessage() = when (this) {
        is DelayedMessage.Resource -> Message(context.getString(stringRes), delay)
        is DelayedMessage.Text -> Message(text, delay)
    }

    /**
     * The binding check throws immediately, but the dispatch itself runs later on the main thread.
     */
    private fun postDispatchActionIfBound(action: LoadingViewModel.Action) {
        activeCoroutineScope?.let {
            postIfBound { viewModel.dispatch(action) }
        }
            ?: error("You need to bind the loading view to its parent first, before show() or hide() can be called.")
    }

    // Runs the action on the main thread, but only while the view is still bound to an active scope.
    private fun postIfBound(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            // If the scope is cancelled between posting and running, the action is dropped without
            // notice.
            activeCoroutineScope?.let { action.invoke() }
        }
    }

    private companion object {
        /**
         * The default delay used by the vararg show overloads.
         */
        private val DEFAULT_DELAY_MILLISECONDS = Duration.ofSeconds(6)
    }
}
