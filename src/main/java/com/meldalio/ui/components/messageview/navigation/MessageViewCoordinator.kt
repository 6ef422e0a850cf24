/*
 * Coordinator that, once started, navigates to an internal fragment destination showing the
 * message view. It reads optional animation, status bar and toolbar attributes from its own
 * location. Any that are missing are filled from defaults or from a theme built from the
 * MessageViewData style. All of them are written onto a fresh AssumableFutureLocation, which then
 * travels with the same args to the fragment. A back handler invoking the close action is added
 * only when the coordinator's location has none.
 */
package com.meldalio.ui.components.messageview.navigation

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.android.destination.FragmentFactory
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.attribute.EnterAnimation
import com.meldalio.architecture.navigation.location.attribute.ExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.android.createFragment
import com.meldalio.ui.components.messageview.android.theme.MessageViewThemeFactory
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewNavigationIcon
import com.meldalio.ui.components.messageview.internal.MessageViewToolbar
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration
import com.meldalio.ui.components.messageview.navigation.location.ToolbarNavigationIcon
import com.meldalio.ui.components.messageview.navigation.location.messageViewStatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.messageViewToolbarConfiguration

internal class MessageViewCoordinator : Coordinator<MessageViewArgs>() {

    override fun onStart() {
        super.onStart()
        goToMessageViewFragment()
    }

    private fun goToMessageViewFragment() {

        // These reads use the coordinator's own location, which is reachable by its plain name
        // only until the local val below shadows it.
        val enterAnimation = location.attributes.getOrNull(EnterAnimation)
        val exitAnimation = location.attributes.getOrNull(ExitAnimation)
        val statusBarAppearance = location.attributes.getOrNull(StatusBarAppearance)
        var toolbarConfiguration = location.attributes.getOrNull(ToolbarConfiguration)
        val destination = MessageViewFragment
        // From here on, location means this new location, and the coordinator's own one needs
        // this.location.
        val location = AssumableFutureLocation()

        // Without caller-supplied animations, the view slides up on enter and slides down on exit.
        location.setEnterAnimation(enterAnimation?.animation ?: Animation.SLIDE_UP)
        location.setExitAnimation(exitAnimation?.animation ?: Animation.SLIDE_DOWN)

        // The cast throws ClassCastException if the factory is any other MessageViewFactory
        // implementation.
        val messageViewData = args.factory as MessageViewData
        val theme = MessageViewThemeFactory.newInstance(messageViewData.style)
        // A caller-given appearance wins; otherwise lightness follows the theme, so a theme with
        // light status bars yields isLight = true.
        location.messageViewStatusBarAppearance =
            statusBarAppearance ?: StatusBarAppearance(isLight = theme.isAppearanceLightStatusBars)

        val toolbar = messageViewData.toolbar
        // A caller-provided configuration is kept unchanged. Otherwise only an external visible
        // toolbar becomes a visible configuration coloured from the theme, and every other toolbar
        // kind becomes Hidden.
        if (toolbarConfiguration == null) {
            toolbarConfiguration = when (toolbar) {
                is MessageViewToolbar.Visible.External -> {
                    // The navigation icon click reuses the close action, so it is null when no
                    // close action was set.
                    ToolbarConfiguration.Visible(
                        title = toolbar.title,
                        toolbarColorRes = theme.toolbarColorRes,
                        toolbarHolderColorRes = theme.statusBarColorRes,
                        titleTextColorRes = theme.toolbarTitleColorRes,
                        toolbarNavigationIcon = toolbar.toolbarNavigationIcon,
                        onNavigationIconClick = messageViewData.events.onCloseAction?.onCloseAction,
                    )
                }
                else -> ToolbarConfiguration.Hidden
            }
        }

        location.messageViewToolbarConfiguration = toolbarConfiguration

        // The check uses the coordinator's own location, not the newly created one
        if (!this.location.attributes.contains(BackHandler)) {
            // When no close action exists, the handler invokes nothing.
            location.onBack { messageViewData.events.onCloseAction?.onCloseAction?.invoke() }
        }

        // The same args go on to the fragment destination, whose factory builds the fragment from
        // them.
        navigator.goToInternal(destination, location, args)
    }

    @InternalMessageViewApi
    private val MessageViewToolbar.Visible.External.toolbarNavigationIcon: ToolbarNavigationIcon?
        get() = when (navigationIcon) {
            MessageViewNavigationIcon.Back -> ToolbarNavigationIcon.Back
            MessageViewNavigationIcon.Close -> ToolbarNavigationIcon.Close
            else -> null
        }
}

/**
 * Fragment destination reached only through this coordinator; its factory delegates fragment
 * creation to the factory held in the args.
 */
private val MessageViewFragment: Destination<MessageViewArgs> = Destination(
    object : FragmentFactory<MessageViewArgs> {
        override val name: String
            get() = "MessageView"

        @SuppressLint("SyntheticAccessor")
        override fun create(args: MessageViewArgs): Fragment = args.factory.createFragment()
    },
    true,
)
