/*
 * Keeps the food-type tag state for editing a meal entry in one Store built from a chain of
 * reducers, each handling one Action and returning the state unchanged for all others. AddPhoto,
 * when both feature flags are on, starts a keyed prediction effect that runs on the io dispatcher
 * and dispatches PhotoTagsPredicted, which appends AI tags and a per-photo classification;
 * DeletePhoto removes both. The bottom sheet edits a pending copy of the item list: ToggleFoodType
 * changes only that copy, FoodTypeTagsConfirmed replaces the user tags and clears AI tags, and
 * HideFoodTypeBottomSheet discards the copy. OnDestroy closes the predictor under the same flag
 * check.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.logentry.core.MealImageTagClassification
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.FoodTypeTagPredictionResult
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.toSuggestedMealTags
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class FoodTypeTagsViewModel(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val generateImageUriFromId: GenerateImageUriFromIdUseCase,
    private val imageFoodTypeTagPredictor: ImageFoodTypeTagPredictor,
    private val dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<FoodTypeTagsViewModel.Action, FoodTypeTagsViewModel.State> {

    override val store = Store<Action, State>(State()) {
        effectScope(viewModelScope)
        reducer {
            when (val action = action) {
                is Action.AddPhoto -> fork(action, previousState).run {
                    // The flags are re-read on every AddPhoto; with either flag off the photo gets
                    // no prediction and the state is unchanged.
                    if (isAiPhotoTaggerEnabled) {
                        // One prediction per photo; the key is unique for each photo id
                        singleEffect("$PREDICT_EFFECT_KEY_PREFIX${action.photoId.value}") {
                            val result = predictTags(action.photoId)
                            dispatch(Action.PhotoTagsPredicted(action.photoId, result))
                        }
                    }
                    // AddPhoto itself leaves the state untouched; tags only arrive later through
                    // PhotoTagsPredicted.
                    previousState
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.PhotoTagsPredicted -> fork(action, previousState).run {
                    // Tags are appended without de-duplication: if photos A and B both predict the
                    // same tag, two entries exist, one per source, so deleting A still leaves that
                    // tag suggested by B. A second result for the same photo id replaces its
                    // classification entry.
                    previousState.copy(
                        aiGeneratedTags = previousState.aiGeneratedTags + action.predictionResult
                            .toSuggestedMealTags()
                            .map { tag ->
                                AiGeneratedTag(
                                    mealTag = tag,
                                    source = AiGeneratedTag.Source.PhotoModel(action.photoId),
                                )
                            },
                        photoTagClassifications = previousState.photoTagClassifications + (action.photoId `to`
                            action.predictionResult.toMealImageTagClassification()),
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.DeletePhoto -> fork(action, previousState).run {
                    // Tags whose source is not PhotoModel are always kept, because the safe cast
                    // gives null and null never equals a photo id; removing an id absent from the
                    // map changes nothing.
                    previousState.copy(
                        // Drop only the tags that were suggested for the deleted photo
                        aiGeneratedTags = previousState.aiGeneratedTags.filter {
                            (it.source as? AiGeneratedTag.Source.PhotoModel)?.photoId != action.photoId
                        },
                        photoTagClassifications = previousState.photoTagClassifications - action.photoId,
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.UpdateUserSelectedTags -> fork(action, previousState).run {
                    // The pending list is not touched, so while the sheet is open foodTypeItems
                    // still shows the pending selection rather than these tags.
                    previousState.copy(
                        userSelectedTags = action.userSelectedTags,
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.FoodTypeTagsConfirmed -> fork(action, previousState).run {
                    // Counts come from the state before the copy, so they reflect the pending list
                    // the sheet showed at confirm time.
                    FoodTypeTagTrack.track(
                        action = FoodTypeTagTrack.Action.CONFIRM,
                        manualCount = previousState.userSelectedCount,
                        aiCount = previousState.aiSuggestedCount,
                    )
                    // AI suggestions are cleared so the confirmed list becomes the only source of
                    // selected tags; photoTagClassifications are kept.
                    previousState.copy(
                        aiGeneratedTags = emptyList(),
                        userSelectedTags = action.newTags,
                        showFoodTypeBottomSheet = false,
                        pendingFoodTypeItems = null,
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.ToggleFoodType -> fork(action, previousState).run {
                    val items = previousState.pendingFoodTypeItems ?: previousState.foodTypeItems
                    val updated = items.map { item ->
                        if (item.mealTag == action.mealTag) {
                            item.copy(
                                selectionState = if (item.selectionState == FoodTypeItem.SelectionState.UNSELECTED) {
                                    FoodTypeItem.SelectionState.USER_SELECTED
                                } else {
                                    FoodTypeItem.SelectionState.UNSELECTED
                                },
                            )
                        } else {
                            item
                        }
                    }
                    // Only the pending copy changes; committed tags stay as they were until the
                    // sheet is confirmed.
                    previousState.copy(pendingFoodTypeItems = updated)
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.ShowFoodTypeBottomSheet -> fork(action, previousState).run {
                    // An existing pending list is kept rather than rebuilt, so showing the sheet
                    // again while it is already open keeps earlier toggles.
                    val updatedState = previousState.copy(
                        showFoodTypeBottomSheet = true,
                        pendingFoodTypeItems = previousState.pendingFoodTypeItems ?: previousState.foodTypeItems,
                    )
                    // Tracked after the update, so the counts are read from the pending list just
                    // installed.
                    FoodTypeTagTrack.track(
                        action = FoodTypeTagTrack.Action.OPEN,
                        manualCount = updatedState.userSelectedCount,
                        aiCount = updatedState.aiSuggestedCount,
                    )
                    updatedState
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.HideFoodTypeBottomSheet -> fork(action, previousState).run {
                    FoodTypeTagTrack.track(
                        action = FoodTypeTagTrack.Action.CLOSE,
                        manualCount = previousState.userSelectedCount,
                        aiCount = previousState.aiSuggestedCount,
                    )
                    // Pending toggles are thrown away; userSelectedTags and aiGeneratedTags are
                    // left as they were.
                    previousState.copy(
                        showFoodTypeBottomSheet = false,
                        pendingFoodTypeItems = null,
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.OnDestroy -> fork(action, previousState).run {
                    if (isAiPhotoTaggerEnabled) {
                        imageFoodTypeTagPredictor.close()
                    }
                    previousState
                }
                else -> previousState
            }
        }
    }

    /**
     * Re-evaluated on each access; predictions and closing the predictor both require both flags
     * to be enabled.
     */
    private val isAiPhotoTaggerEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.F_LOGBOOK_NUTRITION_INSIGHTS_AI_PHOTO_TAGGER) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    /**
     * Any Exception other than cancellation is logged and turned into an EMPTY result, so
     * PhotoTagsPredicted is still dispatched for the photo. Cancellation is propagated.
     */
    private suspend fun predictTags(photoId: PhotoId): FoodTypeTagPredictionResult =
        try {
            // Both resolving the image URI and running the prediction happen on the io dispatcher.
            withContext(dispatcherProvider.io) {
                val imageUri = generateImageUriFromId(photoId.value)
                imageFoodTypeTagPredictor.predict(imageUri.toString())
            }
        } catch (e: CancellationException) {
            // Rethrowing means a cancelled prediction dispatches no PhotoTagsPredicted and is not
            // logged as a crash.
            throw e
        } catch (e: Exception) {
            Log.logNonFatalCrash(
                e,
                "Could not predict food type tags for photo ${photoId.value}",
            )
            FoodTypeTagPredictionResult.EMPTY
        }

    /**
     * The body properties that are initialized vals are computed once when an instance is built,
     * including by copy, and are not part of equals or copy parameters.
     */
    data class State(
        val aiGeneratedTags: List<AiGeneratedTag> = emptyList(),
        val userSelectedTags: List<MealTag> = emptyList(),
        val showFoodTypeBottomSheet: Boolean = false,
        val pendingFoodTypeItems: List<FoodTypeItem>? = null,
        val photoTagClassifications: Map<PhotoId, MealImageTagClassification> = emptyMap(),
    ) {
        // User selection wins over an AI suggestion for the same tag
        private val committedFoodTypeItems: List<FoodTypeItem> = MealTag.entries.map { tag ->
            val selectionState = when {
                tag in userSelectedTags -> FoodTypeItem.SelectionState.USER_SELECTED
                aiGeneratedTags.any { it.mealTag == tag } -> FoodTypeItem.SelectionState.AI_SUGGESTED
                else -> FoodTypeItem.SelectionState.UNSELECTED
            }
            // One item per MealTag entry in enum order, so the committed list always has
            // MealTag.entries.size items; a pending list made by map keeps that size and order.
            FoodTypeItem(
                mealTag = tag,
                selectionState = selectionState,
            )
        }

        /**
         * While the sheet holds a pending list it takes precedence over the committed items
         * everywhere this property is read.
         */
        val foodTypeItems: List<FoodTypeItem> = pendingFoodTypeItems ?: committedFoodTypeItems

        /**
         * Reads the pending list when present, so toggling away every AI suggestion in the sheet
         * makes this false before confirming.
         */
        val hasAiSuggestedTags: Boolean = foodTypeItems.any {
            it.selectionState == FoodTypeItem.SelectionState.AI_SUGGESTED
        }

        /**
         * Unlike the vals above, these getters recount on each access via extension functions over
         * foodTypeItems.
         */
        val aiSuggestedCount: Int get() = foodTypeItems.aiSuggestedCount()
        val userSelectedCount: Int get() = foodTypeItems.userSelectedCount()
    }

    sealed interface Action {
        data class AddPhoto(val photoId: PhotoId) : Action

        data class PhotoTagsPredicted(
            val photoId: PhotoId,
            val predictionResult: FoodTypeTagPredictionResult,
        ) : Action

        data class DeletePhoto(val photoId: PhotoId) : Action

        data class UpdateUserSelectedTags(val userSelectedTags: List<MealTag>) : Action

        data class FoodTypeTagsConfirmed(val newTags: List<MealTag>) : Action

        /**
         * Closes the predictor only when the flags are enabled; the state is returned unchanged.
         */
        data object OnDestroy : Action
        data class ToggleFoodType(val mealTag: MealTag) : Action
        data object ShowFoodTypeBottomSheet : Action
        data object HideFoodTypeBottomSheet : Action
    }

    private companion object {
        /**
         * Joined with the photo id value to form one effect key per photo, e.g. photo id 42 gives
         * "predict_food_type_tags_42".
         */
        const val PREDICT_EFFECT_KEY_PREFIX = "predict_food_type_tags_"
    }
}
