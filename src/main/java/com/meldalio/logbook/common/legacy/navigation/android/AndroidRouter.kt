/*
 * Implements Router by keeping toolbar state (title, up icon, up-button flag, up and back actions)
 * and passing view presentation on to a FlowViewContainer that it holds weakly. start() or
 * resume() must run before any call that reaches the container. start() also clears the toolbar
 * state, while resume() keeps it and only redraws. Every setter stores its state first and then
 * calls updateToolbar. Actions are wrapped with InvokeOnce, so a pressed action runs once and can
 * only run again after a new action is set.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.Router
import com.meldalio.resources.tools.ResourceProvider
import java.lang.ref.WeakReference
import java.util.UUID

class AndroidRouter (
    private val resourceProvider: ResourceProvider,
    private val backInvokeOnce: InvokeOnce,
    private val upInvokeOnce: InvokeOnce,
) : Router {

    /**
     * Held weakly so the router does not keep the container alive; once the reference is cleared,
     * the container getter throws just as it does before start().
     */
    private var containerView: WeakReference<FlowViewContainer>? = null

    var upIcon: Router.Icon? = Router.Icon.BACK
        private set

    var upButtonEnabled: Boolean = true
        private set

    var upAction: (() -> Unit)? = null
        private set

    var backAction: (() -> Unit)? = null
        private set

    var title: String = ""
        private set

    /**
     * error() throws IllegalStateException, so every toolbar update or presentation call fails
     * fast while no container is bound.
     */
    private val container
        get() = containerView?.get() ?: error(
            "No container view provided. Have you  called AndroidRouter#start(ConnectionFlowViewContainer)?",
        )

    fun start(container: FlowViewContainer) {
        containerView = WeakReference(container)
        upIcon = Router.Icon.BACK
        upButtonEnabled = true
        title = ""
        upAction = null
        backAction = null
    }

    /**
     * Unlike start(), this keeps the current title, icon and actions and asks the newly bound
     * container to draw the toolbar from them.
     */
    fun resume(container: FlowViewContainer) {
        containerView = WeakReference(container)
        container.updateToolbar()
    }

    /**
     * Resolves the resource to a String, then goes through the String overload so the toolbar
     * refresh happens in one place.
     */
    override fun setTitle(title: Int) {
        this.title = resourceProvider.getString(title)
        setTitle(this.title)
    }

    override fun setTitle(title: String) {
        this.title = title
        container.updateToolbar()
    }

    /**
     * A null action clears backAction. A non-null action also resets backInvokeOnce, so the new
     * action can fire even if the previous one already ran.
     */
    override fun setBackAction(action: (() -> Unit)?) {
        backAction = transformActionToInvokeOnceOrNull(backInvokeOnce, action)
        container.updateToolbar()
    }

    /**
     * Up and back receive the very same wrapper, which shares backInvokeOnce; for example,
     * pressing up runs the action, and a later back press does nothing until another action is
     * set.
     */
    override fun setUpAndBackAction(icon: Router.Icon, action: (() -> Unit)?) {
        val actionOnce = transformActionToInvokeOnceOrNull(backInvokeOnce, action)

        updatedActions(icon, actionOnce, actionOnce)
    }

    /**
     * Up and back use separate InvokeOnce instances here, so each of them can fire once on its
     * own.
     */
    override fun setUpAndBackAction(
        icon: Router.Icon,
        upAction: (() -> Unit)?,
        backAction: (() -> Unit)?,
    ) {
        updatedActions(
            icon,
            transformActionToInvokeOnceOrNull(upInvokeOnce, upAction),
            transformActionToInvokeOnceOrNull(backInvokeOnce, backAction),
        )
    }

    /**
     * The up action becomes an empty lambda rather than null, and backAction is left as it was.
     */
    override fun hideUpAction() {
        upButtonEnabled = false
        upIcon = null
        upAction = { }
        container.updateToolbar()
    }

    /**
     * Turns the abstract AnimationType into a concrete enter/exit resource pair before delegating
     * to the container.
     */
    override fun presentView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String,
        animationType: AnimationType,
    ) {
        container.presentView(
            viewId,
            callbacksId,
            flowResId,
            animationType.toAnimationResources(),
        )
    }

    override fun presentInfoView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String,
    ) {
        container.presentInfoView(viewId, callbacksId, flowResId)
    }

    override fun presentModalView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String,
    ) {
        container.presentModalView(viewId, callbacksId, flowResId)
    }

    override fun presentSlideInView(
        viewId: String,
        callbacksId: UUID,
        flowResId: String,
    ) {
        container.presentSlideInView(viewId, callbacksId, flowResId)
    }

    override fun presentMessageView(
        callbacksId: UUID,
        flowResId: String,
        animationType: AnimationType,
    ) {
        container.presentMessageView(
            callbacksId,
            flowResId,
            animationType.toAnimationResources(),
        )
    }

    /**
     * NEXT brings the new view in from the end and moves the old one out to the start, and BACK
     * mirrors this. The slide types pair a bottom-edge movement with a fade on the other view.
     */
    private fun AnimationType.toAnimationResources() = when (this) {
        AnimationType.NEXT -> AnimationResources(
            enterAnimation = R.anim.enter_from_end,
            exitAnimation = R.anim.exit_to_start,
        )
        AnimationType.BACK -> AnimationResources(
            enterAnimation = R.anim.enter_from_start,
            exitAnimation = R.anim.exit_to_end,
        )
        AnimationType.NONE -> AnimationResources(
            enterAnimation = R.anim.no_animation,
            exitAnimation = R.anim.no_animation,
        )
        AnimationType.SLIDE_DOWN -> AnimationResources(
            enterAnimation = R.anim.fade_in,
            exitAnimation = R.anim.exit_to_bottom,
        )
        AnimationType.SLIDE_UP -> AnimationResources(
            enterAnimation = R.anim.enter_from_bottom,
            exitAnimation = R.anim.fade_out,
        )
    }

    /**
     * Wraps [action] so that it runs at most once until [invokeOnce] is reset again.
     */
    private fun transformActionToInvokeOnceOrNull(invokeOnce: InvokeOnce, action: (() -> Unit)?): (() -> Unit)? {
        // With a null action the InvokeOnce is not reset, so its earlier consumed state stays.
        if (action == null) return null
        // Resetting at wrap time re-arms every earlier wrapper that shares this InvokeOnce as
        // well, not just the new one.
        invokeOnce.reset()
        return { invokeOnce { action() } }
    }

    /**
     * Shared tail of both setUpAndBackAction overloads; setting the icon and enabling the button
     * undoes any earlier hideUpAction().
     */
    private fun updatedActions(icon: Router.Icon, upAction: (() -> Unit)?, backAction: (() -> Unit)?) {
        upIcon = icon
        upButtonEnabled = true
        this.upAction = upAction
        this.backAction = backAction
        container.updateToolbar()
    }
}
