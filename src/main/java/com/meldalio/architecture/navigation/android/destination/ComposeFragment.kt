/*
 * Hosts a Compose screen inside a fragment. A factory prepares the fragment with a navigation
 * context and a screen factory, and the screen is built from them the first time the view is
 * created. After that build, both inputs are cleared and the retained screen is reused for every
 * later view.
 */
package com.meldalio.architecture.navigation.android.destination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.internal.getRetainedInstance
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import androidx.compose.ui.platform.ViewCompositionStrategy

public class ComposeFragment() : Fragment() {

    internal var composeNavigationContext: ComposeNavigationContext<*>? = null
    private var screenFactory: ((context: ComposeNavigationContext<*>) -> ComposeScreen)? = null

    // Created once and then retained for this fragment
    private val screen: ComposeScreen
        get() = getRetainedInstance(KEY_SCREEN) { createScreen() }

    /**
     * Both inputs are plain fields and are not saved state, so a fragment recreated by the
     * framework has neither of them and fails here when a screen must be built.
     */
    private fun createScreen(): ComposeScreen {
        val context = composeNavigationContext
            ?: throw IllegalStateException("No ComposeNavigationContext set. Restored after process death?")
        val screenFactory = screenFactory
            ?: throw IllegalStateException("No ScreenFactory set. Restored after process death?")
        return screenFactory(context).also {
            this.composeNavigationContext = null
            this.screenFactory = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the view lifecycle, so each new view composes
        // the content of the same screen afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent(screen.content)
    }

    /**
     * Must be called before the view is first created, because onCreateView reads the screen.
     */
    fun prepare(
        composeNavigationContext: ComposeNavigationContext<*>,
        screenFactory: (composeNavigationContext: ComposeNavigationContext<*>) -> ComposeScreen,
    ) {
        this.composeNavigationContext = composeNavigationContext
        this.screenFactory = screenFactory
    }

    companion object {

        private const val KEY_SCREEN = "meldalio.navigation:ComposeFragment:SCREEN"
    }
}
