/*
 * Shakes the rows whose documents appear in the given list. The shake animation is loaded once and
 * that one instance is started on each matching row, with matches found by document equality.
 */
@file:JvmName("ConsentItemsLayoutExtensionsKt")

package com.meldalio.logbook.common.consent.android

import android.view.animation.AnimationUtils
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.resources.styles.R

fun ConsentItemsLayout.startConsentsNotAcceptedAnimation(notAcceptedConsents: List<ConsentDocument>) {
    val anim = AnimationUtils.loadAnimation(context, R.anim.shake)

    items.forEach {
        val view = it.view
        if (it.document in notAcceptedConsents) {
            view.startAnimation(anim)
        }
    }
}
