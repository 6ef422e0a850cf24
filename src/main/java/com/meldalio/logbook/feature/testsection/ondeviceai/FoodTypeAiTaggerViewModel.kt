/*
 * Runs on-device food type tagging for one image and exposes the outcome through a state store. An
 * OnImageRetrieved action sets loading and starts an effect. That effect turns the image id into a
 * URI, runs the predictor on the IO dispatcher, and then dispatches either a success action with
 * model and URI text or an error action. Every reducer returns a copy of the previous State.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext

internal class FoodTypeAiTaggerViewModel(
    private val generateUriFromId: GenerateImageUriFromIdUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val imageFoodTypeTagPredictor: ImageFoodTypeTagPredictor,
    viewModelScope: ViewModelScope,
) : StoreViewModel<FoodTypeAiTaggerViewModel.Action, FoodTypeAiTaggerViewModel.State> {

    companion object {
        private const val TAG = "FoodTypeAiTagger"
    }

    override val store: Store<Action, State> = store(State()) {
        effectScope(viewModelScope)

        reducerFor<Action.OnImageRetrieved> {
            // Copies the receiver's action into a local so the effect block keeps this dispatch's
            // image id.
            val action = action
            singleEffect("process_image") {
                try {
                    val imageUri = generateUriFromId(action.imageId).toString()
                    // Dispatched once the URI is built and before prediction, so a failure in URI
                    // generation skips it and goes straight to the error action.
                    dispatch(Action.OnPredictionStarted(action.imageId, imageUri))

                    // Prediction runs on the IO dispatcher, so it stays off whatever thread the
                    // effect scope uses.
                    val prediction = withContext(dispatcherProvider.io) {
                        imageFoodTypeTagPredictor.predict(imageUri)
                    }

                    val modelInfo = "Model: ${prediction.modelInfo.modelId} \n" +
                        "Image URI: $imageUri"
                    val result = "Prediction: ${prediction.predictions}"
                    Log.d(TAG, modelInfo)
                    Log.d(TAG, result)
                    dispatch(Action.OnPredictionSuccess(modelInfo, result))
                } catch (e: Exception) {
                    Log.e(TAG, "Error processing image", e)
                    dispatch(Action.OnPredictionError("Error: ${e.message}"))
                }
            }

            // Set loading state and clear any previous error
            previousState.copy(isLoading = true, errorMessage = null)
        }

        reducerFor<Action.OnPredictionStarted> {
            previousState.copy(isLoading = true, errorMessage = null)
        }

        // A success clears any earlier error and ends loading.
        reducerFor<Action.OnPredictionSuccess> {
            previousState.copy(
                isLoading = false,
                imageInfo = action.info,
                predictionResult = action.result,
                errorMessage = null,
            )
        }

        // Only the error and loading flag change, so imageInfo and predictionResult from an
        // earlier success stay visible.
        reducerFor<Action.OnPredictionError> {
            previousState.copy(
                isLoading = false,
                errorMessage = action.error,
            )
        }
    }

    /**
     * A new store starts not loading, with no image info, result or error.
     */
    data class State(
        val isLoading: Boolean = false,
        val imageInfo: String? = null,
        val predictionResult: String? = null,
        val errorMessage: String? = null,
    )

    sealed interface Action {
        data class OnImageRetrieved(val imageId: String) : Action
        data class OnPredictionStarted(val imageId: String, val imageUri: String) : Action
        data class OnPredictionSuccess(val info: String, val result: String) : Action
        data class OnPredictionError(val error: String) : Action
    }
}
