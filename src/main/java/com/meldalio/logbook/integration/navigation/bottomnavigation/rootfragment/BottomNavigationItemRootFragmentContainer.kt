/*
 * Keeps one root fragment per bottom navigation item in a host fragment's child fragment manager
 * and switches between them by attaching the selected one and detaching all others. Setup adds
 * every root fragment detached under a tag built from the item name, and every later lookup,
 * selection or swap finds them again through that tag, so setup must run before goTo or the back
 * handling. Each selection is stored through the saved state registry for restoreSelectedItem to
 * read. A flow of the resumed fragment's NavigationRoot drives a back callback that returns to the
 * main item only while no BackHandler is active.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Marks a fragment that hosts one BottomNavigationItemRootFragment per BottomNavigationItem in its
 * child fragment manager; the extension functions below are offered only to such fragments.
 */
interface BottomNavigationItemRootFragmentContainer

/**
 * Key of the saved-state provider; the item itself sits in the provided bundle under the second
 * key.
 */
private const val KEY_SAVED_STATE_ITEM = "bnv_key_selected_item"
private const val KEY_SAVED_STATE_ITEM_VALUE = "bnv_key_selected_item_value"

/**
 * Sets up the fragments for each BottomNavigationItem using fragment transactions
 * but detach them afterward such that none is shown.
 */
private fun addAndDetachItemRootFragments(
    transaction: FragmentTransaction,
    @IdRes containerId: Int,
    items: Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>,
    args: BottomNavigationRootCoordinatorArgs,
) {
    // Adding and detaching in one transaction creates each fragment and its state in the manager
    // without creating its view; goTo later attaches exactly one.
    items.forEach {
        val rootFragment = BottomNavigationItemRootFragment.new(it.key, it.value, args)
        // The tag is the only link from a fragment back to its item, used by every lookup below.
        transaction.add(containerId, rootFragment, it.key.getCorrespondingFragmentTag())
        transaction.detach(rootFragment)
    }
}

/**
 * Looks up each enum entry by tag, so the result follows BottomNavigationItem.entries order, not
 * the order of the map given to setup; entries never added are skipped, as are fragments with a
 * matching tag but another type.
 */
fun <Container> Container.getBottomNavigationItemRootFragments(): List<BottomNavigationItemRootFragment>
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    return BottomNavigationItem.entries.mapNotNull {
        childFragmentManager.findFragmentByTag(it.getCorrespondingFragmentTag())
    }.filterIsInstance<BottomNavigationItemRootFragment>()
}

/**
 * A per BottomNavigationItem unique fragment tag.
 */
private fun BottomNavigationItem.getCorrespondingFragmentTag() =
    "bnv_fragment_tag_$name"

/**
 * Emits the NavigationRoot of the currently resumed BottomNavigationItemRootFragment.
 */
fun <Container> Container.getCurrentBottomNavigationItemNavigationRoot(): Flow<NavigationRoot>
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    // Emits the currently resumed root at once, if exactly one is resumed, so a collector need not
    // wait for the next resume; distinctUntilChanged drops a repeat emission of the same root.
    return callbackFlow {
        getBottomNavigationItemRootFragments()
            .singleOrNull { it.isResumed }
            ?.let { trySend(it.navigationRoot) }

        val fragmentManagerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                if (fragment !is BottomNavigationItemRootFragment) return
                // A resumed root fragment that cannot be found by its tag throws here, inside the
                // fragment manager callback.
                check(fragment in this@getCurrentBottomNavigationItemNavigationRoot.getBottomNavigationItemRootFragments()) {
                    "$fragment was not setup via `setupBottomNavigationItemRootFragments`."
                }
                trySend(fragment.navigationRoot)
            }
        }

        // Non-recursive, so only direct children of this container are reported, not fragments
        // nested inside the root fragments.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentManagerCallbacks,
            /* recursive = */
            false
        )

        // The callbacks stay registered until the collector is cancelled.
        awaitClose {
            childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentManagerCallbacks)
        }
    }.distinctUntilChanged()
}

/**
 * If the BottomNavigationItem is already the selected one, its root fragment is notified of the reselection.
 */
fun <Container> Container.goTo(item: BottomNavigationItem)
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    // Throws when setup has not added a fragment for this item.
    val targetFragment = getBottomNavigationItemRootFragments().singleOrNull { it.item == item }
        ?: throw IllegalStateException("BottomNavigationItemRootFragment for $item was not setup via `setupBottomNavigationItemRootFragments`.")
    // Reselecting the shown item runs no transaction and leaves the saved item unchanged.
    if (targetFragment.isResumed) {
        targetFragment.onReSelected()
        return
    }
    childFragmentManager.beginTransaction().apply {
        // Lets the fragment manager reorder and merge this transaction's attach and detach
        // operations.
        setReorderingAllowed(true)
        setCustomAnimations(R.anim.fast_fade_in, R.anim.fast_fade_out)
        // Every root fragment other than the target is detached, so once the commit runs at most
        // one root view exists.
        getBottomNavigationItemRootFragments().forEach {
            if (it.tag == item.getCorrespondingFragmentTag()) {
                attach(it)
            } else {
                detach(it)
            }
        }
    }.commit()
    // Saved when the transaction is scheduled, since commit() executes later.
    saveSelectedItem(item)
}

/**
 * Picks the first root whose coordinator has the reified type, selects its item, then runs andThen
 * on that coordinator directly after goTo returns, before goTo's asynchronous commit has executed.
 */
inline fun <Container, reified Coordinator : BottomNavigationRootCoordinator> Container.goToCoordinator(crossinline andThen: Coordinator.() -> Unit)
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    val coordinator = getBottomNavigationItemRootFragments().map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
        .filterIsInstance<Coordinator>()
        .firstOrNull() ?: error("Could not find BottomNavigationItem for ${Coordinator::class}")
    goTo(coordinator.item)
    coordinator.andThen()
}

fun <Container> Container.restoreSelectedItem(): BottomNavigationItem?
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    // The restored bundle is handed out once; it is null on a later call or when no item was
    // saved.
    val savedState = savedStateRegistry.consumeRestoredStateForKey(KEY_SAVED_STATE_ITEM)
    return savedState?.let {
        // API 33 offers the typed getSerializable overload; older releases use the deprecated one,
        // where the safe cast yields null for any other type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable(KEY_SAVED_STATE_ITEM_VALUE, BottomNavigationItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable(KEY_SAVED_STATE_ITEM_VALUE) as? BottomNavigationItem)
        }
    }
}

private fun <Container> Container.saveSelectedItem(item: BottomNavigationItem)
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    savedStateRegistry.apply {
        // Registering a provider under a key that is already taken throws, so the previous
        // provider is removed first, leaving only the newest item saved.
        unregisterSavedStateProvider(KEY_SAVED_STATE_ITEM)
        registerSavedStateProvider(KEY_SAVED_STATE_ITEM) { bundleOf(KEY_SAVED_STATE_ITEM_VALUE to item) }
    }
}

/**
 * Sets a custom back handling for the fragment container.
 */
fun <Container> Container.setupBottomNavigationFragmentBackHandling()
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    // Looked up anew on each call because the resumed fragment changes as items are selected.
    fun getResumedFragment() = getBottomNavigationItemRootFragments().singleOrNull { it.isResumed }
    // Starts disabled; the flow below enables it.
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val selected = getResumedFragment()
            // From any other item, back goes to main; with main or nothing resumed, the callback
            // does nothing.
            if (selected != null && selected.item != BottomNavigationItem.main) {
                goTo(BottomNavigationItem.main)
            }
        }
    }
    // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    launchWhenViewStartedCancelWhenViewStopped {
        // flatMapLatest follows the location stack of whichever root is resumed, dropping the
        // previous one. Example: on main the callback stays off; on another item with no active
        // BackHandler it is on, so back returns to main; once a screen there activates a
        // BackHandler it turns off and back goes to the other callbacks.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { it.locationStack.attributes.changes }
            .map { BackHandler.hasActiveHandler(it) }
            .map {
                val selected = getResumedFragment()
                !it && selected != null && selected.item != BottomNavigationItem.main
            }
            .collect { onBackPressedCallback.isEnabled = it }
    }
}

/**
 * Adds the detached root fragments for the items, or with [update] rebinds the
 * existing root fragments to the new destinations and args.
 */
fun <Container> Container.setupBottomNavigationItemRootFragments(
    update: Boolean,
    @IdRes containerId: Int,
    items: Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>,
    args: BottomNavigationRootCoordinatorArgs,
)
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    // An empty map is rejected in both modes.
    require(items.isNotEmpty()) { "Must provide a non-empty list of items." }
    if (!update) {
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(false)
            addAndDetachItemRootFragments(this, containerId, items, args)
        }.commitNow()
        // Committed at once: the host looks up the root fragments right after setup (goTo).
    } else {
        // Update mode only rebinds existing fragments; none are added or removed, so map entries
        // without a fragment are ignored.
        getBottomNavigationItemRootFragments().forEach {
            val item = items[it.item]
            if (item == null) {
                // Any set-up item missing from the new map aborts the update.
                error("Previously setup BottomNavigationItems and do not match new BottomNavigationItems.\nOld ${it.item} is not found in ${items.keys.joinToString()}.")
            } else {
                it.rootDestination = item
                it.args = args
            }
        }
    }
}

/**
 * Replaces the root fragments if the items changed.
 * Afterward all new fragments are detached except for [BottomNavigationItem.main].
 */
fun <Container> Container.swapBottomNavigationItemRootFragments(
    @IdRes containerId: Int,
    items: Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>,
    args: BottomNavigationRootCoordinatorArgs,
)
where Container : Fragment, Container : BottomNavigationItemRootFragmentContainer {
    require(items.isNotEmpty()) { "Must provide a non-empty list of items." }
    // Tags here follow the map's key order while the fragment tags follow entries order; only
    // equal lists skip the swap.
    val itemTags = items.keys.map { it.getCorrespondingFragmentTag() }
    val fragments = getBottomNavigationItemRootFragments()
    val fragmentTags = fragments.map { it.tag }
    if (itemTags == fragmentTags) return
    childFragmentManager.beginTransaction().apply {
        setReorderingAllowed(false)
        // Removing discards the old fragments with their state; the replacements start fresh.
        fragments.forEach { remove(it) }
        addAndDetachItemRootFragments(this, containerId, items, args)
    }.commitNow()
    // Attaches the newly added main root; goTo throws if main is not among the items.
    goTo(BottomNavigationItem.main)
}
