/*
 * Syncs a fragment's child fragments with a list of subscription fragment classes, using each
 * class's simple name as the tag. Tags no longer wanted are detached. Each wanted class is
 * reattached if found, or else created with the payment source name in its arguments. The returned
 * tag set should be passed back as the current tags on the next call.
 */
@file:JvmName("RefreshSubscriptionFragmentsKt")

package com.meldalio.logbook.feature.pro.purchasing

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment

/**
 * Two classes with the same simple name in different packages would share one tag.
 */
private fun getTag(fragmentClass: Class<out SubscriptionFragment>): String {
    return fragmentClass.simpleName
}

private fun <T : SubscriptionFragment> newInstance(fragmentClass: Class<T>, paymentSource: PaymentSource?): T {
    // Reflection needs a no-argument constructor and throws if there is none.
    return fragmentClass.getDeclaredConstructor().newInstance().apply {
        arguments = Bundle().apply {
            putString(
                "ARG_PAYMENT_SOURCE",
                paymentSource?.name
            )
        }
    }
}

@Suppress("LongParameterList")
fun Fragment.refreshSubscriptionFragments(
    container: LinearLayout,
    currentFragmentTags: Set<String>,
    newFragmentClasses: List<Class<out SubscriptionFragment>>,
    source: PaymentSource?,
): Set<String> {
    val result = currentFragmentTags.toMutableSet()

    //Remove fragments which are already attached but do not exist in the newFragmentClasses list anymore
    val newTags = newFragmentClasses.map(::getTag)
    // Example: current {A, B} and new [B, C] detach A, reattach B and add C, returning {B, C}.
    val fragmentTagsToRemove = currentFragmentTags - newTags
    fragmentTagsToRemove.forEach { fragmentTag ->
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .detach(fragment)
                .commit()
        }
        result.remove(fragmentTag)
    }

    //Add fragments which are not attached yet
    newFragmentClasses.forEach { fragmentClass ->
        val existingFragment = childFragmentManager.findFragmentByTag(getTag(fragmentClass))
        if (existingFragment != null) {
            childFragmentManager.beginTransaction()
                .attach(existingFragment)
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .add(container.id, newInstance(fragmentClass, source), getTag(fragmentClass))
                .commit()
        }
        result.add(getTag(fragmentClass))
    }

    return result
}
