/*
 * Keeps the fragments in a container in step with a wanted list of SubscriptionFragment classes,
 * using each class's simple name as its fragment tag. Unwanted fragments are detached rather than
 * removed, so a later call finds them by tag and reattaches them. The caller stores the returned
 * tag set and passes it back as currentFragmentTags next time. For example, current {A, B} and new
 * [B, C] detach A, attach B, add C and return {B, C}.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment

/**
 * Because the simple class name is the tag, each class maps to at most one fragment in the
 * manager.
 */
private val Class<out SubscriptionFragment>.tag get() = simpleName

/**
 * Class.newInstance requires a public no-argument constructor; a null payment source is stored
 * under the key as null.
 */
private fun Class<out SubscriptionFragment>.newInstance(paymentSourceType: String?): SubscriptionFragment {
    val arguments = Bundle().apply {
        putString("ARG_PAYMENT_SOURCE", paymentSourceType)
    }

    return newInstance().apply {
        this.arguments = arguments
    }
}

/**
 * Detaches the fragments that are no longer wanted, shows or adds the wanted ones in the container
 * and returns the tags of the fragments that are now present.
 */
fun FragmentActivity.refreshSubscriptionFragments(
    container: LinearLayout,
    currentFragmentTags: Set<String>,
    newFragmentClasses: List<Class<out SubscriptionFragment>>,
    paymentSourceType: String? = null,
): Set<String> {
    val mutableSet = currentFragmentTags.toMutableSet()
    val newTags = newFragmentClasses.map { it.tag }
    (currentFragmentTags - newTags.toSet()).forEach { tag ->
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                // Detaching keeps the fragment in the manager, which lets the attach branch below
                // reuse it later.
                detach(fragment)
                commit()
            }
        }
        // The tag is dropped from the result even when no fragment with that tag was found.
        mutableSet.remove(tag)
    }

    newFragmentClasses.forEach { clz ->
        supportFragmentManager.findFragmentByTag(clz.tag)?.let { fragment ->
            // if the fragment exists, reattach it to display it.
            supportFragmentManager.beginTransaction().apply {
                // A reattached fragment keeps its original arguments, so paymentSourceType is
                // applied only to newly created fragments.
                attach(fragment)
                commit()
            }
        } ?: run {
            supportFragmentManager.beginTransaction().apply {
                // New fragments are added in list order.
                add(
                    container.id,
                    clz.newInstance(paymentSourceType),
                    clz.tag,
                )
                commit()
            }
        }
        mutableSet.add(clz.tag)
    }
    return mutableSet
}
