/*
 * Fixes the bottom margin to the dimen_8 resource; text alignment comes from the constructor,
 * Gravity.START by default.
 */
package com.meldalio.ui.components.onboarding.content

import android.view.Gravity
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

data class SectionTitle(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    override val bottomMargin: Int = R.dimen.dimen_8
}
