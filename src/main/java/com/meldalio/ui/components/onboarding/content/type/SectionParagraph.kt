/*
 * Provides a ContentType whose text alignment defaults to Gravity.START and whose bottom margin is
 * the dimen_24 resource.
 */
package com.meldalio.ui.components.onboarding.content.type

import android.view.Gravity
import androidx.annotation.DimenRes
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

public data class SectionParagraph(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    /**
     * Same margin as IconTextBottom, yet instances of the two classes are never equal because
     * data-class equality checks the class.
     */
    @DimenRes
    override val bottomMargin: Int = R.dimen.dimen_24
}
