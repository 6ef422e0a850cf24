/*
 * Gathers the colours, small margin and card elevations for message views, all looked up from one
 * Context through constructor defaults.
 */
package com.meldalio.logbook.coach

import android.content.Context
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R

/**
 * Each default is resolved at construction from the given context's resources, and passing a value
 * explicitly skips that lookup. Elevations are read as whole pixel sizes, then widened to Float.
 */
data class MessageResources(
    val context: Context,
    val red: Int = ContextCompat.getColor(context, R.color.myhypo),
    val green: Int = ContextCompat.getColor(context, R.color.mybranddark),
    val midnight: Int = ContextCompat.getColor(context, R.color.mymidnight),
    val twilight: Int = ContextCompat.getColor(context, R.color.mytwilight),
    val noon: Int = ContextCompat.getColor(context, R.color.mygray),
    val marginSmall: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_8),
    val light: Int = ContextCompat.getColor(context, R.color.mylight),
    val elevationDefault: Float = context.resources.getDimensionPixelSize(R.dimen.message_elevation_default).toFloat(),
    val elevationExpanded: Float = context.resources.getDimensionPixelSize(R.dimen.message_elevation_unread).toFloat()
)
