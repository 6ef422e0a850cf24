/*
 * Plain BrickValue holding the given text and unit string resource id.
 */
package com.meldalio.ui.components.databrick

import androidx.annotation.StringRes

data class DefaultBrickValue(override val value: String, @StringRes override val unit: Int) : BrickValue
