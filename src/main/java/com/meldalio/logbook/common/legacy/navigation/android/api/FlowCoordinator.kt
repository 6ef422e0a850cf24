/*
 * Runs one step of a navigation flow as a start-once, finish-once state machine. start stores the
 * router, context, transition and exit callbacks, then calls the subclass's onStart. While it
 * runs, the present methods register callbacks, configure the router and publish a ViewTransition
 * event. goNext, goBack or cancel ends the run: each clears the running flag, calls onEnd and
 * passes the animation to the matching callback. A nested coordinator can take over, which stops
 * this one and restarts it when the nested one exits.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback

public abstract class FlowCoordinator {

    /**
     * Guards isRunning; every read and write of the flag happens inside synchronized on this lock,
     * so each check-and-set is atomic across threads.
     */
    private val isRunningLock = Any()
    private var isRunning: Boolean = false

    /**
     * Used by start and switchFromNestedCoordinator; throws InvalidActionInvokedException when the
     * flag is already true.
     */
    private fun changeStateToRunning() {
        synchronized(isRunningLock) {
            if (isRunning) {
                throw InvalidActionInvokedException("You can not start an already running coordinator. The method start() can only be called once.")
            } else {
                isRunning = true
            }
        }
    }

    /**
     * goNext, goBack, cancel and switchToNestedCoordinator call this first, so each of them throws
     * when the coordinator was never started or has already finished.
     */
    private fun changeStateToStopped() {
        synchronized(isRunningLock) {
            if (!isRunning) {
                throw InvalidActionInvokedException("You can not finish a coordinator that is not running. The methods goNext(), goBack() and cancel() finish the coordinator. To start a coordinator call start()")
            } else {
                isRunning = false
            }
        }
    }

    /**
     * Assigned only in start. goNext reads it only after changeStateToStopped, which throws when
     * the coordinator is not started, so the uninitialised lateinit is never reached.
     */
    private lateinit var onNextAction: (AnimationType) -> Unit
    /**
     * Null means this coordinator offers no back or cancel exit; goBack or cancel then throw after
     * stopping.
     */
    private var onBackAction: ((AnimationType) -> Unit)? = null
    private var onCancelAction: ((AnimationType) -> Unit)? = null

    private lateinit var viewRouter: Router
    private lateinit var flowContext: FlowContext
    public lateinit var stateTransition: FlowStateTransition
    /**
     * Set only by start; presentMessageView uses it as its default animation.
     */
    public var requestedAnimationType: AnimationType = AnimationType.NONE
        private set

    @Throws(InvalidActionInvokedException::class)
    public fun cancel(requestedAnimation: AnimationType) {
        changeStateToStopped()
        onEnd()
        // By the time this null check runs, the coordinator is already stopped and onEnd has run,
        // so a thrown exception leaves it finished.
        val directedOnCancel = onCancelAction
        if (directedOnCancel != null) {
            directedOnCancel(requestedAnimation)
        } else {
            throw InvalidActionInvokedException("The cancel action was called, but is not supported on this coordinator")
        }
    }

    /**
     * Uses SLIDE_DOWN, while goBack() defaults to BACK and goNext() defaults to NEXT.
     */
    @Throws(InvalidActionInvokedException::class)
    public fun cancel() {
        cancel(AnimationType.SLIDE_DOWN)
    }

    @Throws(InvalidActionInvokedException::class)
    public fun goBack(requestedAnimation: AnimationType) {
        changeStateToStopped()
        onEnd()
        val directedOnBack = onBackAction
        if (directedOnBack != null) {
            directedOnBack(requestedAnimation)
        } else {
            throw InvalidActionInvokedException("The back action was called, but is not supported on this coordinator")
        }
    }

    @Throws(InvalidActionInvokedException::class)
    public fun goBack() {
        goBack(AnimationType.BACK)
    }

    public fun goNext(requestedAnimation: AnimationType) {
        changeStateToStopped()
        onEnd()
        onNextAction(requestedAnimation)
    }

    public fun goNext() {
        goNext(AnimationType.NEXT)
    }

    public abstract fun onStart()

    public open fun onEnd() {

    }

    /**
     * Changes the state first, so a second call throws before any field is overwritten. onStart
     * runs last, so the subclass sees the router, context and callbacks already set.
     */
    public fun start(
        router: Router,
        context: FlowContext,
        transition: FlowStateTransition,
        requestedAnimation: AnimationType = AnimationType.NONE,
        onNext: (AnimationType) -> Unit,
        onBackAction: ((AnimationType) -> Unit)? = null,
        onCancelAction: ((AnimationType) -> Unit)? = null
    ) {
        changeStateToRunning()
        viewRouter = router
        flowContext = context
        stateTransition = transition
        requestedAnimationType = requestedAnimation
        onNextAction = onNext
        this.onBackAction = onBackAction
        this.onCancelAction = onCancelAction
        onStart()
    }

    @Suppress("unused")
    public fun presentInfoView(
        viewId: String,
        meta: FlowViewMeta,
        callbacks: FlowCallback,
        flowResId: String,
        options: ViewOptions.() -> Unit = {}
    ) {
        // The registry returns an id, and the router gets that id in place of the callback object.
        // The published ViewTransition carries the meta to listeners of the flow's events.
        val callbackId = callbackRegistry.register(callbacks)
        // Runs before presenting, so the title, home and back actions are on the router when the
        // view appears; presentModalView and presentSlideInView skip this step.
        applyRouterOptions(options)
        viewRouter.presentInfoView(viewId, callbackId, flowResId)
        flowContext.navigationFlowEventPublisher.publishEvent(ViewTransition(meta))
    }

    @Suppress("unused")
    public fun presentModalView(
        viewId: String,
        meta: FlowViewMeta,
        callbacks: FlowCallback,
        flowResId: String
    ) {
        val callbackId = callbackRegistry.register(callbacks)
        viewRouter.presentModalView(viewId, callbackId, flowResId)
        flowContext.navigationFlowEventPublisher.publishEvent(ViewTransition(meta))
    }

    /**
     * Takes no viewId; the animation defaults to the requestedAnimationType value at the time of
     * the call.
     */
    @Suppress("unused")
    public fun presentMessageView(
        meta: FlowViewMeta,
        callbacks: MessageViewCallback,
        flowResId: String,
        animationType: AnimationType = requestedAnimationType,
    ) {
        val callbackId = callbackRegistry.register(callbacks)
        viewRouter.presentMessageView(callbackId, flowResId, animationType)
        flowContext.navigationFlowEventPublisher.publishEvent(ViewTransition(meta))
    }

    @Suppress("unused")
    public fun presentView(
        viewId: String,
        meta: FlowViewMeta,
        callbacks: FlowCallback,
        flowResId: String,
        animationType: AnimationType,
        options: (ViewOptions.() -> Unit) = {}
    ) {
        val callbackId = callbackRegistry.register(callbacks)

        applyRouterOptions(options)

        viewRouter.presentView(viewId, callbackId, flowResId, animationType)
        flowContext.navigationFlowEventPublisher.publishEvent(ViewTransition(meta))
    }

    @Suppress("unused")
    public fun presentSlideInView(
        viewId: String,
        meta: FlowViewMeta,
        callbacks: FlowCallback,
        flowResId: String,
    ) {
        val callbackId = callbackRegistry.register(callbacks)
        viewRouter.presentSlideInView(viewId, callbackId, flowResId)
        flowContext.navigationFlowEventPublisher.publishEvent(ViewTransition(meta))
    }

    private fun applyRouterOptions(options: ViewOptions.() -> Unit) {
        // Builds a fresh ViewOptions and runs the caller's block on it, so any option the block
        // leaves unset keeps ViewOptions' own default.
        configureRouterWithOptions(ViewOptions().apply(options))
    }

    /**
     * Title.Default keeps the current title. Hide and Default home actions both hide the up
     * action. Ignore installs an empty back handler, and any other back action leaves the router's
     * handler unchanged.
     */
    private fun configureRouterWithOptions(viewOptions: ViewOptions) {

        // configure title
        when (val title = viewOptions.title) {
            is Title.TitleRes -> viewRouter.setTitle(title.id)
            is Title.TitleText -> viewRouter.setTitle(title.value)
            Title.Default -> {}
        }

        // configure home action
        when (val homeAction = viewOptions.homeAction) {
            is HomeAction.Action -> viewRouter.setUpAndBackAction(
                homeAction.icon.toRouterIcon(), homeAction.action
            )
            is HomeAction.UpAndBackAction -> viewRouter.setUpAndBackAction(
                homeAction.icon.toRouterIcon(), homeAction.upAction, homeAction.backAction
            )
            is HomeAction.Hide, is HomeAction.Default -> viewRouter.hideUpAction()
        }

        // configure back action
        when (val backAction = viewOptions.backAction) {
            is BackAction.Custom -> viewRouter.setBackAction(backAction.backAction)
            // back presses are swallowed
            is BackAction.Ignore -> viewRouter.setBackAction { }
            else -> {}
        }
    }

    /**
     * These getters read flowContext on every access, so using them before start throws
     * UninitializedPropertyAccessException.
     */
    public val callbackRegistry: FlowCallbackRegistry
        get() = flowContext.flowCallbackRegistry
    public val flowResRegistry: FlowResRegistry
        get() = flowContext.flowResRegistry
    public val flowPublisher: NavigationFlowEventPublisher
        get() = flowContext.navigationFlowEventPublisher

    @Suppress("unused")
    public fun switchToNestedCoordinator(
        flowCoordinator: FlowCoordinator,
        intention: FlowStateTransitionIntention,
        requestedAnimation: AnimationType,
        onNext: (() -> Unit),
        onBack: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Stops this coordinator first; it stays stopped until the nested one exits through a
        // callback that is not null.
        changeStateToStopped()
        // The nested coordinator shares this router and context and keeps the from and to states;
        // only the intention differs. It always receives back and cancel lambdas, so with onBack
        // null a nested goBack does not throw, and this coordinator stays stopped.
        flowCoordinator.start(
            viewRouter,
            flowContext,
            FlowStateTransition(stateTransition.fromState, stateTransition.toState, intention),
            requestedAnimation,
            onNext = {
                switchFromNestedCoordinator(onNext, FlowStateTransitionIntention.NEXT)
            },
            onBackAction = {
                switchFromNestedCoordinator(onBack, FlowStateTransitionIntention.BACK)
            },
            onCancelAction = {
                switchFromNestedCoordinator(onCancel, FlowStateTransitionIntention.CANCEL)
            }
        )
    }

    private fun switchFromNestedCoordinator(
        action: (() -> Unit)?,
        intention: FlowStateTransitionIntention
    ) {
        action?.let {
            // Restarts this coordinator before the action runs, so the action may itself call
            // goNext, goBack or cancel, which all require the running state.
            changeStateToRunning()
            // Records how the nested flow exited: after a nested BACK exit the intention is BACK,
            // so a later skip() calls goBack().
            stateTransition = FlowStateTransition(
                stateTransition.fromState,
                stateTransition.toState,
                intention
            )
            action()
        }
    }

    @Throws(InvalidActionInvokedException::class)
    public fun skip() {
        // Repeats the exit direction stored in the current transition, using each method's default
        // animation; like those methods, it throws when the coordinator is not running.
        val stateTransition = stateTransition
        when (stateTransition.intention) {
            FlowStateTransitionIntention.NEXT -> goNext()
            FlowStateTransitionIntention.BACK -> goBack()
            FlowStateTransitionIntention.CANCEL -> cancel()
        }
    }
}

/**
 * Maps the option icon to the router icon one to one; as a when expression, it must cover every
 * Icon value.
 */
public fun HomeAction.Icon.toRouterIcon(): Router.Icon = when (this) {
    HomeAction.Icon.CLOSE -> Router.Icon.CLOSE
    HomeAction.Icon.BACK -> Router.Icon.BACK
}
