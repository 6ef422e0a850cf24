/*
 * Content type whose text alignment defaults to Gravity.START; its fixed bottom margin is outside
 * the constructor, so equals and copy ignore it.
 */
package com.meldalio.ui.components.onboarding.content

import android.view.Gravity
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

data class IconTextBottom(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    override val bottomMargin: Int = R.dimen.dimen_24
}
