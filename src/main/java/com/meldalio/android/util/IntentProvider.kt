/*
 * Builds explicit Intents that target a given component class from a Context.
 */
package com.meldalio.android.util

import android.content.Context
import android.content.Intent

class IntentProvider {
    fun <T> provideIntent(context: Context, clazz: Class<T>): Intent {
        return Intent(context, clazz)
    }
}
