/*
 * Collects a custom page's settings through chained setters, each of which stores one value and
 * returns the same builder. build() then checks the two required values and creates a
 * CustomOnboardingPage. The toolbar title and secondary button stay null unless set, and calling a
 * setter twice keeps the last value.
 */
package com.meldalio.ui.components.onboarding.custom

import androidx.annotation.StringRes
import com.meldalio.ui.components.onboarding.builder.OnboardingDslMarker
import com.meldalio.ui.components.onboarding.builder.OnboardingPageBuilder
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton

@OnboardingDslMarker
public class CustomOnboardingPageBuilder : OnboardingPageBuilder {

    /**
     * Null until primaryButton is called, and build() rejects it while null.
     */
    private var buttonRes: Int? = null
    private var bindingDelegate: CustomOnboardingPageBindingDelegate? = null
    private var toolbarTitleRes: Int? = null
    private var secondaryButton: SecondaryButton? = null

    public fun primaryButton(@StringRes buttonRes: Int): CustomOnboardingPageBuilder {
        this.buttonRes = buttonRes
        return this
    }

    public fun bindingDelegate(bindingDelegate: CustomOnboardingPageBindingDelegate): CustomOnboardingPageBuilder {
        this.bindingDelegate = bindingDelegate
        return this
    }

    public fun toolbarTitle(@StringRes titleRes: Int?): CustomOnboardingPageBuilder {
        this.toolbarTitleRes = titleRes
        return this
    }

    public fun secondaryButton(secondaryButton: SecondaryButton): CustomOnboardingPageBuilder {
        this.secondaryButton = secondaryButton
        return this
    }

    override fun build(): OnboardingPage {
        // Throws IllegalArgumentException with this message when the value is missing. The result
        // is not kept, so the fields are read again below.
        requireNotNull(buttonRes) { "primary button required" }
        requireNotNull(bindingDelegate) { "content required" }

        // The !! cannot fail here, because both checks above have just passed.
        return CustomOnboardingPage(
            primaryButtonRes = buttonRes!!,
            bindingDelegate = bindingDelegate!!,
            toolbarTitleRes = toolbarTitleRes,
            secondaryButton = secondaryButton
        )
    }
}
