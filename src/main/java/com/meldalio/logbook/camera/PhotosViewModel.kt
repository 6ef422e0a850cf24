/*
 * Holds the photo grid's state and loads device images on request. RefreshPhotos sets loading and
 * starts an effect that fetches images through ImageHandler, then dispatches OnPhotosLoaded with
 * the result. A second reducer stores that list and clears loading. Both reducers see every action
 * and return the previous state unchanged for any action they do not handle.
 */
package com.meldalio.logbook.camera

import android.net.Uri
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import javax.inject.Inject

class PhotosViewModel @Inject constructor(
    imageHandler: ImageHandler,
    viewModelScope: ViewModelScope
) : StoreViewModel<PhotosViewModel.Action, PhotosViewModel.State> {

    sealed interface Action {
        object RefreshPhotos : Action
        data class OnPhotosLoaded(val photos: List<Uri>) : Action
    }

    data class State(
        val loading: Boolean = false,
        val photos: List<Uri> = emptyList(),
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).also { builder ->
        val dsl: StoreBuilderDsl<Action, State, Unit> = builder
        /**
         * Effects started by the reducers below run in the view model's scope.
         */
        dsl.effectScope(viewModelScope)

        // Loading the device photos runs as a single effect and reports back via OnPhotosLoaded
        dsl.reducer {
            if (action is Action.RefreshPhotos) {
                val scope = fork(action, previousState)
                scope.singleEffect("effect_refresh_photos") {
                    val photos = imageHandler.getImagesFromDevice()
                    dispatch(Action.OnPhotosLoaded(photos))
                }
                // loading stays true until OnPhotosLoaded arrives.
                scope.previousState.copy(loading = true)
            } else {
                previousState
            }
        }
        dsl.reducer {
            // For example, a state with loading=true and no photos, followed by OnPhotosLoaded([a,
            // b]), becomes loading=false with photos [a, b]. An empty list also clears loading.
            if (action is Action.OnPhotosLoaded) {
                val scope = fork(action, previousState)
                scope.previousState.copy(
                    loading = false,
                    photos = scope.action.photos
                )
            } else {
                previousState
            }
        }
    }.build()
}
