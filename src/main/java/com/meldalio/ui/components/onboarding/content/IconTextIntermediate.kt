/*
 * Same shape as the other content types, with the dimen_12 bottom margin, which equals and copy
 * ignore.
 */
package com.meldalio.ui.components.onboarding.content

import android.view.Gravity
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

data class IconTextIntermediate(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    override val bottomMargin: Int = R.dimen.dimen_12
}
