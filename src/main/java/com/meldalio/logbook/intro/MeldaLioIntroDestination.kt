/*
 * Makes the intro screen a navigation target for IntroActivity by handing all processing to an
 * internal delegate.
 */
package com.meldalio.logbook.intro

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import com.meldalio.logbook.common.crossmodulenavigation.MeldaLioIntroArgs

object MeldaLioIntroDestination : Destination<MeldaLioIntroArgs> {

    /**
     * The lambda copies the args' back-button flag into an extra under this exact key, so whatever
     * reads it must use the same string.
     */
    private val delegate: Destination<MeldaLioIntroArgs> = Destination(IntroActivity::class, { args ->
        putExtra("EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT", args.showBackButtonOnEmailIntroFragment)
    })

    /**
     * Always returns the delegate's processor.
     */
    override val processor: DestinationProcessor<MeldaLioIntroArgs>
        get() = delegate.processor
}
