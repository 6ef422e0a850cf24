/*
 * Fragment that shows the shared info screen inside the connection flow, with its resources and
 * callbacks supplied as navigation arguments. Each lifecycle override calls the platform method
 * first, then runs injection, then the shared onCreate and onViewCreated extensions, which work
 * through the InfoScreen members exposed here. Arguments are fetched from the injected provider on
 * every access, so nothing that reads flowResources or flowCallbacks can run before inject().
 */
package com.meldalio.logbook.common.connectionflow.shared.v2.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoScreen
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onCreate
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onViewCreated
import com.meldalio.resources.tools.ResourceProvider

open class InfoViewV2 : Fragment(R.layout.fragment_info_view), InfoScreen {
    
    /**
     * This is a plain class rather than a data class, so two Args instances compare by identity,
     * and the constructor values are kept as read-only properties.
     */
    class Args(
        flowRes: InfoViewFlowRes,
        callback: InfoViewCallback
    ) : DestinationArgs {
        
        val flowRes = flowRes
        val callback = callback
    }

    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * The value is not cached: each read asks argsProvider again, and it throws if the provider
     * has not been assigned yet.
     */
    internal val args: Args get() = argsProvider.get()

    lateinit var resourceProvider: ResourceProvider

    override val flowResources: InfoViewFlowRes get() = args.flowRes
    override val flowCallbacks: InfoViewCallback get() = args.callback

    override val binding: FragmentInfoViewBinding by viewBinding(FragmentInfoViewBinding::bind)
    override val fragment: Fragment get() = this

    /**
     * This is open so subclasses can supply their own wiring, and the cast throws
     * ClassCastException if the registry returns a different type.
     */
    open fun inject() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedInjector)
            .inject(this)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Injection comes before the shared onCreate so that any injected field it uses is already
        // set.
        inject()
        onCreate()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    companion object : Destination<Args> by Destination(InfoViewV2::class) {
        /**
         * This uses InfoView's qualified name, so this screen shares that identifier string.
         */
        val ID: String = InfoView::class.qualifiedName!!
    }
}
