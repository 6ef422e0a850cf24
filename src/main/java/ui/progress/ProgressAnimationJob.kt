package ui.progress

import animation.AnimationSpecFactory
import animation.AnimationSpecs
import animation.AnimationState
import ranges.clamp

/** The job that will run the progress bar animation. */
internal suspend fun runProgressAnimation(
    currentStep: Int,
    totalSteps: Int,
    animatable: AnimationState,
    isFirstStep: Boolean,
    animationDuration: Int,
) {
    // The target is kept between 1 and totalSteps, so a step of 0 still shows one step.
    val progress = clamp(currentStep, 1, totalSteps).toFloat()

    // A zero value on any step but the first is set directly, with no animation from zero.
    if ((animatable.value as Number).toFloat() == 0f && !isFirstStep) {
        // Jump straight to the target value.
        animatable.snapTo(progress)
    } else {
        // Animate.
        animatable.animateTo(
            targetValue = progress,
            animationSpec = AnimationSpecFactory.tween(animationDuration, easing = AnimationSpecs.easing)
        )
    }
}
