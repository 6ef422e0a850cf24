/*
 * Lets any Context load a drawable resource by id through CommonUtils.
 */
package com.meldalio.logbook.feature.search.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import app.util2.CommonUtils

fun Context.drawable(res: Int): Drawable = CommonUtils.loadDrawable(this, res)
