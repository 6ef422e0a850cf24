package com.meldalio.ui.components.messageview.android.navigation

import android.content.Intent

/**
 * Starts the activity of [intent]; no result is expected (see [ActivityForResultNavigationAction]).
 */
open class ActivityNavigationAction(
    val intent: Intent
) : NavigationAction
