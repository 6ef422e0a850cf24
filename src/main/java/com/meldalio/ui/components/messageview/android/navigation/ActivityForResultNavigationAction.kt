/*
 * Open navigation action that carries an Intent, a forResult flag and a requestCode.
 */
package com.meldalio.ui.components.messageview.android.navigation

import android.content.Intent

open class ActivityForResultNavigationAction(
    val intent: Intent,
    val forResult: Boolean,
    val requestCode: Int
) : NavigationAction
