/*
 * Maps each insulin delivery kind to the drawable used as its brick icon.
 */
package com.meldalio.ui.components.databrick.insulin

import androidx.annotation.DrawableRes
import com.meldalio.ui.components.databrick.R

enum class InsulinIcon(@DrawableRes val iconRes: Int) {
    STANDARD(R.drawable.msdbi_ic_bolus_standard),
    EXTENDED(R.drawable.msdbi_ic_bolus_extended),
    MULTIWAVE(R.drawable.msdbi_ic_bolus_multiwave)
}
