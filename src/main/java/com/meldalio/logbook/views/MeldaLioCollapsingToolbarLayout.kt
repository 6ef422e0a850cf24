/*
 * Collapsing toolbar layout that applies the BrandonText-Medium.ttf asset to its title in both the
 * collapsed and expanded states, once at construction.
 */
package com.meldalio.logbook.views

import android.content.Context
import com.google.android.material.appbar.CollapsingToolbarLayout
import android.util.AttributeSet
import com.meldalio.android.boluscalculator.ui.text.Typefaces

class MeldaLioCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CollapsingToolbarLayout(context, attributeSet) {

    init {
        setCollapsedTitleTypeface(Typefaces.get(getContext(), "BrandonText-Medium.ttf"))
        setExpandedTitleTypeface(Typefaces.get(getContext(), "BrandonText-Medium.ttf"))
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
    }
}
