package com.meldalio.ui.components.onboarding.custompage

import androidx.annotation.StringRes
import com.meldalio.ui.components.onboarding.builder.OnboardingDslMarker
import com.meldalio.ui.components.onboarding.builder.OnboardingPageBuilder
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton

/** A page builder for custom content */
@OnboardingDslMarker
class CustomOnboardingPageBuilder : OnboardingPageBuilder {
    /**
     * All fields stay null until their setter runs, and a repeated setter call overwrites the
     * earlier value.
     */
    private var toolbarTitleRes: Int? = null
    private var content: CustomViewContent? = null
    private var buttonRes: Int? = null
    private var secondaryButton: SecondaryButton? = null

    /** Sets a toolbar title for this custom page [titleRes]. Can be omitted. */
    fun toolbarTitle(
        titleRes: Int?,
    ) = apply {
        // Passing null clears a title that was set earlier.
        this.toolbarTitleRes = titleRes
    }

    /** Sets the custom content displayed on this page [content]. */
    fun content(content: CustomViewContent) = apply {
        this.content = content
    }

    /** Sets the primary button text of this custom page, displayed at the bottom [buttonRes]. */
    fun primaryButton(@StringRes buttonRes: Int) = apply {
        this.buttonRes = buttonRes
    }

    /** Sets the secondary button. Can be omitted. */
    fun secondaryButton(secondaryButton: SecondaryButton) = apply {
        this.secondaryButton = secondaryButton
    }

    /**
     * Throws IllegalArgumentException if primaryButton or content was never called; toolbar title
     * and secondary button may stay null.
     */
    override fun build(): OnboardingPage {
        return CustomComposeOnboardingPage(
            primaryButtonRes = buttonRes ?: throw IllegalArgumentException("primary button required"),
            toolbarTitleRes = toolbarTitleRes,
            secondaryButton = secondaryButton,
            customContent = content ?: throw IllegalArgumentException("custom content required"),
        )
    }
}
