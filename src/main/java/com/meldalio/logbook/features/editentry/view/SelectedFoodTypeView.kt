/*
 * Shows a Compose-rendered food type entry inside a drag-and-drop row. onViewCreated wraps a
 * ComposeView in a ConstraintLayout and adds it to the inherited container. The shown data is held
 * in Compose mutable state, so setSelectedFoodTypes and setHasAiSuggestedTags each swap in a copy
 * and trigger recomposition without touching any views. The ConstraintLayout is also the anchor
 * for the points fade-out animation. Most focus hooks are no-ops because the row exposes no
 * focusable view.
 */
package com.meldalio.logbook.features.editentry.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeContent
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntry
import com.meldalio.ui.base.MeldaLioTheme

@SuppressLint("ViewConstructor")
class SelectedFoodTypeView(context: Context, private val tagProvider: TagProvider) :
    LogBookDragDropView(context),
    PointsAnimator {

    /**
     * Both lateinit fields are assigned only in onViewCreated; calling animatePoints or
     * setFocusChangedListenerToCorrespondedView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    private lateinit var constraintLayout: ConstraintLayout

    /**
     * Starts with an empty tag list. Each setter copies it so the other field keeps its value; for
     * example, setting hasAiSuggestedTags to true leaves selectedFoodTypes unchanged.
     */
    private var content: FoodTypeContent by mutableStateOf(FoodTypeContent(emptyList()))
    var onSelectedFoodTypeEntryClick: () -> Unit = {}
    /**
     * Read when FoodTypeEntry is composed, so a replacement is only picked up the next time that
     * content recomposes.
     */
    var mealTagIconResolver: (MealTag) -> Int = { tagProvider.mapMealTagToIconResource(it) }

    override fun onViewCreated() {
        composeView = ComposeView(context).apply {
            setContent {
                MeldaLioTheme {
                    // The click handler is read on each click so a later replacement takes effect
                    FoodTypeEntry(
                        content,
                        { onSelectedFoodTypeEntryClick.invoke() },
                        mealTagIconResolver,
                    )
                }
            }
            // Frees the composition once the view is detached from the window or released from a
            // pooling container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
        constraintLayout = ConstraintLayout(context).apply {
            addView(
                composeView,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        container.addView(
            constraintLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun getFocusableView(): Nothing? = null

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {}
    override fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener) =
        composeView.setOnFocusChangeListener(listener)

    /**
     * No layout id is supplied; the row's content is built in code in onViewCreated.
     */
    override fun getContainerLayoutId(): Int = 0
    override fun onFocusChange(view: View, hasFocus: Boolean) {}

    /**
     * Dims the whole container as one view, to 0.3 when alphaOut is true and back to fully opaque
     * otherwise.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        container.alpha = if (alphaOut) ALPHA_OUT else 1f
    }

    fun setHasAiSuggestedTags(hasAiSuggestedTags: Boolean) {
        content = content.copy(hasAiSuggestedTags = hasAiSuggestedTags)
    }

    fun setSelectedFoodTypes(selectedFoodTypes: List<MealTag>) {
        content = content.copy(selectedFoodTypes = selectedFoodTypes)
    }

    override fun animatePoints(points: Int) {
        constraintLayout.animatePointsFadeout(points)
    }

    companion object {
        private const val ALPHA_OUT = 0.3f
    }

}
