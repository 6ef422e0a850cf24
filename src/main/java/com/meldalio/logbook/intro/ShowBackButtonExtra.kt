package com.meldalio.logbook.intro

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.MeldaLioIntroArgs

/**
 * A function object, so it can be passed wherever an (Intent, MeldaLioIntroArgs) -> Unit is
 * expected.
 */
internal object ShowBackButtonExtra : (Intent, MeldaLioIntroArgs) -> Unit {

    const val EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT = "EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT"

    override fun invoke(intent: Intent, args: MeldaLioIntroArgs) {
        intent.putExtra(
            EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT,
            args.showBackButtonOnEmailIntroFragment,
        )
    }
}
