/*
 * Displayed text paired with a string resource id for its unit.
 */
package com.meldalio.ui.components.databrick

import androidx.annotation.StringRes

interface BrickValue {
    val value: String
    @get:StringRes val unit: Int
}
