/*
 * Material button that wraps its context in the primary button style overlay before the superclass
 * constructor runs, and falls back to the shared button style attribute when XML inflation
 * supplies none.
 */
package com.meldalio.ui.components.roche.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.meldalio.ui.components.roche.R

class RochePrimaryButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.rocheButtonStyleAttribute,
) : MaterialButton(ContextThemeWrapper(context, R.style.Roche_PrimaryButton), attributeSet, defStyleAttr)
