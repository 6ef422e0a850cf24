/*
 * Contract for building a T from an Android Context on demand.
 */
package com.meldalio.cgm.common.resurrection.provider

import android.content.Context

interface SystemServiceProvider<T> {
    fun provide(context: Context): T
}
