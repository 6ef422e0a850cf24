/*
 * Creates a ComposeFragment and prepares it with a context that carries the args and uses the
 * fragment itself as the view model store owner, so the screen's view models are scoped to that
 * fragment.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.DestinationArgs

internal class ComposeFragmentFactory<Args: DestinationArgs>(
    private val screenFactory: (context: ComposeNavigationContext<Args>) -> ComposeScreen,
) : FragmentFactory<Args> {

    override fun create(args: Args): Fragment {
        val fragment = ComposeFragment()
        // The cast drops the Args type. ComposeFragment calls the factory only with the context
        // built here, whose args are of type Args.
        @Suppress("UNCHECKED_CAST")
        fragment.prepare(
            composeNavigationContext = ComposeNavigationContext(
                viewModelStoreOwner = fragment,
                args = args,
            ),
            screenFactory = screenFactory as (context: ComposeNavigationContext<*>) -> ComposeScreen,
        )
        return fragment
    }

    override val name: String
        get() = ComposeFragment::class.simpleName ?: ComposeFragment::class.java.name
}
