/*
 * Opens the pump user manual in the HTML manual screen when the coordinator starts. onStart builds
 * a target location that runs the caller's go-back callback on back and on the toolbar's back
 * icon. It also sets forward and backward animations and a visible toolbar titled from args. It
 * then asks the navigator to show HtmlManualFragment with the current locale, a fixed manual base
 * name and the caller's deep-link handler.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.manual.navigation.HtmlManualFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class PumpManualCoordinator(
	private val resourceProvider: ResourceProvider
) : Coordinator<PumpManualCoordinator.Args>() {
	override fun onStart() {
		// Back handling, both animations and the toolbar are all attached to the location before
		// goTo receives it.
		val huUserManualNavigationTarget = AssumableFutureLocation()
		huUserManualNavigationTarget.onBack(args.onGoBack)
		huUserManualNavigationTarget.setEnterAnimation(Animation.FORWARD)
		huUserManualNavigationTarget.setExitAnimation(Animation.BACKWARD)
		huUserManualNavigationTarget.setToolbarConfiguration(
			ToolbarConfiguration.Visible(
				toolbarData = ToolbarData(
					title = args.toolbarTitle,
					navigationIcon = ToolbarData.NavigationIcon.Back()
				),
				onToolbarNavigationIconClick = args.onGoBack
			)
		)
		navigator.goTo(
			HtmlManualFragment,
			huUserManualNavigationTarget,
			HtmlManualFragment.Args(
				locale = resourceProvider.locale,
				manualFileName = BASE_NAME,
				printContentDescription = args.printContentDescription,
				isDmi = false,
				handleDeepLink = { deepLink -> args.handleDeepLink(deepLink) }
			)
		)
	}

	private companion object {
		/**
		 * The fixed base name sent as manualFileName on every start.
		 */
		private const val BASE_NAME = "meldaLio_Pump_Control_Manual"
	}

	/**
	 * Caller-supplied inputs; onGoBack serves both the system back action and the toolbar's
	 * navigation icon.
	 */
	data class Args(
		val onGoBack: () -> Unit,
		val handleDeepLink: (String) -> Unit,
		val toolbarTitle: String,
		val printContentDescription: String,
	) : DestinationArgs
}
