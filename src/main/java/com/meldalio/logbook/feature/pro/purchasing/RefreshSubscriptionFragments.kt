/*
 * Keeps a fragment's child subscription fragments in line with a list of fragment classes, tagging
 * each one by its class's simple name. Unwanted tags are removed, and wanted ones are shown if
 * found or else created with the payment source as an argument. The resulting tag set is returned
 * for the next call.
 */
package com.meldalio.logbook.feature.pro.purchasing

import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment

private fun getTag(clazz: Class<out SubscriptionFragment>): String {
    return clazz.simpleName
}

private fun newInstance(
    clazz: Class<out SubscriptionFragment>,
    paymentSource: PaymentSource?
): SubscriptionFragment {
    val args = Bundle().apply {
        putString("ARG_PAYMENT_SOURCE", paymentSource?.name)
    }
    // The class must have a public no-argument constructor, or reflection throws here.
    return clazz.getDeclaredConstructor().newInstance().apply {
        arguments = args
    }
}

fun Fragment.refreshSubscriptionFragments(
    container: LinearLayout,
    currentFragmentTags: Set<String>,
    newFragmentClasses: List<Class<out SubscriptionFragment>>,
    source: PaymentSource?,
): Set<String> {
    val freshFragmentTags: MutableSet<String> = currentFragmentTags.toMutableSet()

    val newFragmentTags: List<String> = newFragmentClasses.map { getTag(it) }
    // Example: current {A, B} and new [B, C] remove A, show B if found, add C and return {B, C}.
    val tagsToRemove = currentFragmentTags.subtract(newFragmentTags.toSet())
    for (tagToRemove in tagsToRemove) {
        val fragmentToRemove = childFragmentManager.findFragmentByTag(tagToRemove)
        if (fragmentToRemove != null) {
            childFragmentManager.beginTransaction()
                .remove(fragmentToRemove)
                .commit()
        }
        // The tag is dropped even when no fragment was found, so stale tags do not persist.
        freshFragmentTags.remove(tagToRemove)
    }

    for (newFragmentClass in newFragmentClasses) {
        val existingFragment = childFragmentManager.findFragmentByTag(getTag(newFragmentClass))
        if (existingFragment != null) {
            childFragmentManager.beginTransaction()
                .show(existingFragment)
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .add(container.id, newInstance(newFragmentClass, source), getTag(newFragmentClass))
                .commit()
        }
        freshFragmentTags.add(getTag(newFragmentClass))
    }

    return freshFragmentTags
}
