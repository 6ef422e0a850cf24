/*
 * Holds the notification prompt's texts in a store and turns user actions into calls on the
 * destination's callbacks. The state is built once from markdown string resources, and both
 * reducers return the previous state unchanged. A button click runs a throttled effect that
 * invokes onPermissionRequest, while a dismiss invokes onCancelled directly inside the reducer.
 * Callbacks are fetched through argsProvider at the moment they run.
 */
package com.meldalio.logbook.common.notification.navigation

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString

class EnableNotificationViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<EnableNotificationScreen.Args>,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<EnableNotificationViewModel.Action, EnableNotificationViewModel.State> {

    /**
     * All four texts are resolved when the view model is created, and because no reducer produces
     * a new State they stay as they are for its lifetime.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            headline = getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsTitle),
            description = getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsDescription),
            instructions = listOf(
                getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsBullet1),
                getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsBullet2),
                getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsBullet3),
            ),
            secondaryDescription = getAnnotatedMarkdown(resourceProvider, R.string.criticalNotificationsHint),
        ),
    ).apply {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.OnNotificationButtonClick) {
                val scope = fork(action, previousState)
                // Runs as an effect in the scope set by effectScope, grouped under this fixed
                // throttle key, while the state is returned unchanged.
                scope.throttledEffect("request_notification_permission") {
                    args.onPermissionRequest()
                }
                scope.previousState
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.OnDismiss) {
                val scope = fork(action, previousState)
                // Unlike the click path, this callback runs synchronously during reduction, with
                // no throttling.
                args.onCancelled()
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    /**
     * A getter without a backing field, so the reducers can read it even though it is declared
     * after store, and each read asks the provider for the current args.
     */
    internal val args: EnableNotificationScreen.Args
        get() = argsProvider.get()

    /**
     * Markdown from the resource is wrapped in a SpannedString and converted, so its spans become
     * AnnotatedString styles that Compose can render.
     */
    private fun getAnnotatedMarkdown(provider: ResourceProvider, resId: Int): AnnotatedString =
        SpannedString.valueOf(provider.getMarkdown(resId)).toAnnotatedString()

    interface Action {
        data object OnDismiss : Action
        data object OnNotificationButtonClick : Action
    }

    data class State(
        val headline: AnnotatedString,
        val description: AnnotatedString,
        val instructions: List<AnnotatedString>,
        val secondaryDescription: AnnotatedString,
    )
}
