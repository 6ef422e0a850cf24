/*
 * Hosts one bottom navigation tab in a fragment with its own NavigationRoot, which starts at the
 * destination and arguments passed to new(). The tab item is kept in the argument Bundle, while
 * rootDestination and args are plain lateinit fields that only new() sets and that the Bundle does
 * not hold. The root is created lazily and touched in onViewCreated, so it attaches into
 * navigationRootLayout once the view exists.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.getCoordinatorOrNull
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.R

class BottomNavigationItemRootFragment : Fragment(R.layout.fragment_bottom_navigation_item_root) {

    /**
     * This is read again on each access. API 33+ uses the typed getSerializable overload, and
     * older versions use the untyped one with a safe cast. Missing arguments or a value of another
     * type give null, and requireNotNull then throws IllegalArgumentException.
     */
    val item: BottomNavigationItem
        get() = requireNotNull(
            arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(KEY_ITEM, BottomNavigationItem::class.java)
                } else {
                    arguments.getSerializable(KEY_ITEM) as? BottomNavigationItem
                }
            }
        )

    internal lateinit var rootDestination: CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>
    internal lateinit var args: BottomNavigationRootCoordinatorArgs

    /**
     * This attaches only once, on first access, and reads rootDestination and args at that moment,
     * so both must already be set or lateinit throws.
     */
    val navigationRoot: NavigationRoot by lazy {
        NavigationRoot.attach(this, R.id.navigationRootLayout) {
            goTo = GoToParams(rootDestination, args)
        }
    }

    internal fun onReSelected() {
        // When the lookup gives null, the re-selection is ignored.
        navigationRoot.getCoordinatorOrNull<BottomNavigationRootCoordinator>()?.onReSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch `navigationRoot` to attach it.
        navigationRoot
    }

    companion object {

        private const val KEY_ITEM = "BottomNavigationItemRootFragment.item"

        fun new(
            item: BottomNavigationItem,
            rootDestination: CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>,
            args: BottomNavigationRootCoordinatorArgs,
        ): BottomNavigationItemRootFragment {
            return BottomNavigationItemRootFragment().apply {
                this.arguments = bundleOf(KEY_ITEM to item)
                this.rootDestination = rootDestination
                this.args = args
            }
        }
    }
}
