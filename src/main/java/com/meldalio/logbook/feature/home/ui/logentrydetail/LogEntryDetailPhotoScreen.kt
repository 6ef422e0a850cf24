/*
 * Compose screen that shows a list of photo URIs starting at a selected index, themed and driven
 * by LogEntryDetailPhotoViewModel. Navigation creates it through the companion destination, which
 * gets HomeComposeInjector from Injectors and asks it for the screen, so the image loader and view
 * model come from that injector. The content lambda collects the view model's state and hands it,
 * with the loader and the view model's dispatch, to LogEntryDetailPhotoView.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import com.meldalio.logbook.feature.home.ui.di.HomeComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

public class LogEntryDetailPhotoScreen internal constructor(
    imageLoader: AuthorizedMeldaLioAsyncImageLoader,
    viewModel: LogEntryDetailPhotoViewModel
) : ComposeScreen {


    public data class Args(
        val photoUriList: List<Uri>,
        val selectedPhotoIndex: Int,
        val onClose: () -> Unit,
        val onDelete: ((Int) -> Unit)? = null
    ) : DestinationArgs

    public companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    HomeComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as HomeComposeInjector).logEntryDetailPhotoScreen()
        }
    )

    /**
     * The constructor parameters are not stored as properties; this lambda captures them when the
     * screen is constructed.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // State is read inside MeldaLioTheme, so the whole photo view sits under the theme.
            val state: LogEntryDetailPhotoViewModel.State = viewModel.collectState()
            // Passing viewModel::dispatch lets the view send events back without holding the view
            // model itself.
            LogEntryDetailPhotoView(state, imageLoader, viewModel::dispatch)
        }
    }
}
