/*
 * Entry points that bind a navigation root to a Fragment or AppCompatActivity. The root lives in a
 * NavigationRootHolder retained by the owner, so it is created and started only while that holder
 * is empty. On later calls the stored root is reused and the initialization lambda is skipped.
 * Each call also registers a lifecycle observer that builds a fresh host on ON_START and attaches
 * it with a back-press callback. createRoot runs the init block, starts the first destination and
 * passes link data to the root coordinator.
 */
package com.meldalio.architecture.navigation.android.root

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinatorOrNull
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.android.internal.ActivityNavigationHost
import com.meldalio.architecture.navigation.android.internal.FragmentNavigationHost
import com.meldalio.architecture.navigation.android.internal.NoProcessDeathRestoreNavigationHost
import com.meldalio.architecture.navigation.android.internal.activitystart.StartActivityHelperFragment
import com.meldalio.architecture.navigation.android.link.AndroidLink
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.link.LinkReceiver

public fun NavigationRoot.Companion.attach(
    fragment: Fragment,
    hostContainerViewId: Int = android.R.id.content,
    initialization: NavigationRootInit.() -> Unit
): NavigationRoot {
    val holder = getNavigationRootHolder(fragment)
    // The initialization lambda runs only when no root is retained yet; the fragment variant
    // passes no intent, so LinkMode.AUTO yields null link data here.
    val root = holder.root ?: createRoot(
        activity = fragment.activity,
        rootHolder = holder,
        initialization = initialization,
        name = "NavigationRoot(${fragment::class.simpleName})",
        intent = null
    )
    attachNavigationHostOnStart(fragment.lifecycle, root) {
        NoProcessDeathRestoreNavigationHost(
            FragmentNavigationHost(
                fragment = fragment,
                containerViewId = hostContainerViewId
            )
        )
    }
    return root
}

/**
 * Shorthand for an init block that only sets goTo to this destination with empty args.
 */
public fun NavigationRoot.Companion.attach(
    fragment: Fragment,
    hostContainerViewId: Int = android.R.id.content,
    destination: Destination<EmptyDestinationArgs>
): NavigationRoot = attach(
    fragment = fragment,
    hostContainerViewId = hostContainerViewId,
    initialization = { goTo = GoToParams(destination) }
)

public fun NavigationRoot.Companion.attach(
    activity: AppCompatActivity,
    hostContainerViewId: Int = android.R.id.content,
    initialization: NavigationRootInit.() -> Unit
): NavigationRoot {
    val holder = getNavigationRootHolder(activity)
    val root = holder.root ?: createRoot(
        activity = activity,
        rootHolder = holder,
        initialization = initialization,
        name = "NavigationRoot(${activity::class.simpleName})",
        intent = activity.intent
    )
    attachNavigationHostOnStart(activity.lifecycle, root) {
        NoProcessDeathRestoreNavigationHost(
            ActivityNavigationHost(
                activity = activity,
                containerViewId = hostContainerViewId
            )
        )
    }
    return root
}

public fun NavigationRoot.Companion.attach(
    activity: AppCompatActivity,
    hostContainerViewId: Int = android.R.id.content,
    destination: Destination<EmptyDestinationArgs>
): NavigationRoot = attach(
    activity = activity,
    hostContainerViewId = hostContainerViewId,
    initialization = { goTo = GoToParams(destination) }
)

@InternalNavigationApi
public fun attachNavigationHostOnStart(
    lifecycle: Lifecycle,
    root: AndroidNavigationRoot,
    hostFactory: () -> NavigationHost
) {
    // The observer fires on every ON_START, so each start creates a new host;
    // NavigationHostHolder.attach throws if the previous host has not detached by then.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            val host: NavigationHost = hostFactory.invoke()
            root.attach(host)
            NavigationRootOnBackPressedCallback.attach(host, root.locationStack)
        }
    })
}

@InternalNavigationApi
private fun createRoot(
    activity: FragmentActivity?,
    rootHolder: NavigationRootHolder,
    initialization: NavigationRootInit.() -> Unit,
    name: String,
    intent: Intent?
): AndroidNavigationRoot {
    // The init block needs a location before the real root exists, so it writes into this
    // placeholder; its attribute set is handed to the root, and assumeLocation then binds the
    // placeholder to the real root location.
    val assumableFutureLocation = AssumableFutureLocation()
    val init = NavigationRootInit(
        rootLocation = assumableFutureLocation
    ).apply(initialization)
    val root = AndroidNavigationRoot(
        name = name,
        rootLocationAttributeSet = assumableFutureLocation.attributes
    )
    assumableFutureLocation.assumeLocation(root.rootLocation)
    // The returned location is the first destination; when it starts finishing, the whole root is
    // finished through the host.
    root.start(init.goTo).apply {
        addOnFinishingListener { root.finish() }
    }
    // Looking up the helper fragment from the activity is the whole step; it is skipped when
    // activity is null.
    if (init.tryInitializeStartActivityHelper) {
        activity?.let {
            StartActivityHelperFragment.getFrom(it)
        }
    }
    // AUTO reads the link from the launching intent, which is null for fragment roots; Link passes
    // its data as given; NONE passes nothing.
    val androidLinkData = when (val mode = init.link) {
        NavigationRootInit.LinkMode.NONE -> null
        NavigationRootInit.LinkMode.AUTO -> intent?.let { AndroidLink.fromIntent(it) }
        is NavigationRootInit.LinkMode.Link -> mode.linkData
    }
    // onLink is called even with null data when the coordinator is a LinkReceiver; otherwise
    // non-null data is dropped and only logged.
    root.getCoordinatorOrNull<Coordinator<*>>().let { coordinator ->
        if (coordinator is LinkReceiver) {
            coordinator.onLink(androidLinkData)
        } else if (androidLinkData != null) {
            NavigationLog.navLog(
                NavigationRoot,
                event = NavigationLog.Event.LINK_DATA_IGNORED,
                contextInfo = "LinkData cannot be passed to coordinator, because it doesn't implement LinkReceiver.\ncoordinator: $coordinator"
            )
        }
    }
    // Stored last, so if start or link handling throws, the holder stays empty and the next attach
    // runs createRoot again.
    rootHolder.root = root
    return root
}
