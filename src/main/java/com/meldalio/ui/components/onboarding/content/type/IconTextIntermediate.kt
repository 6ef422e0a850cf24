/*
 * Provides a ContentType whose text alignment defaults to Gravity.START and whose bottom margin is
 * the dimen_12 resource.
 */
package com.meldalio.ui.components.onboarding.content.type

import android.view.Gravity
import androidx.annotation.DimenRes
import com.meldalio.resources.dimens.R
import com.meldalio.ui.components.onboarding.internal.ContentType

public data class IconTextIntermediate(
    override val textAlignment: Int = Gravity.START
) : ContentType {
    /**
     * Body property, so equality between instances depends only on textAlignment.
     */
    @DimenRes
    override val bottomMargin: Int = R.dimen.dimen_12
}
