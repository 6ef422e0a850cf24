/*
 * Builds the onboarding compose screen on each navigation: a default-locale integer formatter and
 * a resource-backed UI state converter feed the screen, and a pager view model reads the
 * navigation context's arguments. The object keeps only the application context set by init, so
 * init must run before the first invocation.
 */
package com.meldalio.ui.components.onboarding

import android.content.Context
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewModel
import com.meldalio.ui.components.onboarding.view.OnboardingScreen
import com.meldalio.ui.components.onboarding.view.state.UiStateConverterUseCase
import java.text.NumberFormat

internal object OnboardingScreenFactory : (ComposeNavigationContext<OnboardingScreen.Args>) -> ComposeScreen {

    private lateinit var applicationContext: Context

    internal fun init(context: Context) {
        // Storing the application context rather than the given one avoids holding a shorter-lived
        // context in this singleton.
        applicationContext = context.applicationContext
    }

    /**
     * A fresh formatter, converter and view model are made on every call, so screens share nothing
     * but the stored context.
     */
    override fun invoke(navCtx: ComposeNavigationContext<OnboardingScreen.Args>): ComposeScreen {
        val formatter = NumberFormat.getIntegerInstance()
        val resourceProvider = AndroidResourceProvider(applicationContext)
        val uiStateConverterUseCase = UiStateConverterUseCase(formatter, resourceProvider)

        val viewModel = OnboardingPagerViewModel(
            argsProvider = ComposeDestinationArgsProvider(navCtx.args)
        )
        return OnboardingScreen(
            onboardingViewModel = viewModel,
            uiStateConverterUseCase = uiStateConverterUseCase,
        )
    }
}
