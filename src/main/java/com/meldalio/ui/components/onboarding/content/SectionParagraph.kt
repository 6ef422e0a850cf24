/*
 * Text alignment is a Gravity constant, START by default; the bottom margin is the fixed dimen_24
 * resource ID.
 */
package com.meldalio.ui.components.onboarding.content

import android.view.Gravity
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

data class SectionParagraph(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    override val bottomMargin: Int = R.dimen.dimen_24
}
