/*
 * Builds the LoginScreen for a navigation context by fetching an IntroInjector from Injectors and
 * calling its loginScreen method.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.logbook.feature.intro.IntroInjector

class LoginScreenDestinationFactory : (ComposeNavigationContext<LoginScreen.Args>) -> ComposeScreen {

    override fun invoke(
        context: ComposeNavigationContext<LoginScreen.Args>
    ): ComposeScreen {
        // The context is passed twice in InjectorArgs. The cast requires Injectors to return an
        // IntroInjector for IntroInjector::class, and throws a ClassCastException otherwise.
        return (Injectors.get(
            InjectorArgs(
                context,
                IntroInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ) as IntroInjector).loginScreen()
    }
}
