/*
 * Wraps a drawable resource id so bricks carry a typed icon.
 */
package com.meldalio.ui.components.databrick

import androidx.annotation.DrawableRes

data class Icon(@DrawableRes val icon: Int)
