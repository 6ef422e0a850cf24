/*
 * Builds an onboarding page that explains trend mode and therapy mode side by side. inflate
 * creates and stores the layout binding, and bind then fills in the title, three fixed
 * descriptions, a picture chosen by glucose unit, and two mode views. The primary button is always
 * enabled and simply moves on. inflate must run before bind, because bind reads the lateinit
 * binding.
 */
package com.meldalio.cgm.common.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.onboarding.quickstartguide.R
import com.meldalio.cgm.common.onboarding.quickstartguide.databinding.CgmTherapyOrTrendModeOnboardingContentBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

/**
 * The type passed in only selects the picture; all texts and mode views are the same for both
 * units.
 */
internal class CgmModeOnboardingPageBindingDelegate(
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
    private val type: QuickStartGuideType,
    private val resourceProvider: ResourceProvider,
) : CustomOnboardingPageBindingDelegate {

    /**
     * Set only by inflate; reading it before inflate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CgmTherapyOrTrendModeOnboardingContentBinding

    /**
     * Passing false for attachToRoot lets the parent supply layout params without adding the view,
     * so the onboarding host can attach it.
     */
    override fun inflate(parent: ViewGroup): ViewBinding {
        binding = CgmTherapyOrTrendModeOnboardingContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return binding
    }

    override fun bind(pageActions: OnboardingPageActions) {
        binding.apply {
            tvTitle.text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_therapyOrTrendMode)
            tvDescription1.text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibOnboard_description2_1)
            tvDescription2.text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_trendMode_description)
            tvDescription3.text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_therapyMode_description)
            // The picture is resolved on every bind from the constructor type; for example,
            // MM_OL_GLUCOSE_UNIT gives the mmol drawable.
            image.setImageResource(getImageResource())

            // The order here is fixed: the first view always shows Trend and the second always
            // shows Therapy, whatever the current mode is.
            modeView1.update(generateCgmModeViewStateUseCase.invoke(Mode.Trend))
            modeView2.update(
                generateCgmModeViewStateUseCase.invoke(
                    mode = Mode.Therapy,
                )
            )
        }
    }

    override fun isPrimaryButtonEnabled() = true

    /**
     * No checks or side effects are done here; the page advances as soon as the button is pressed.
     */
    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        goNext()
    }

    /**
     * Because the when is used as an expression, it must be exhaustive, so adding a
     * QuickStartGuideType value will not compile until a drawable branch is added here.
     */
    @DrawableRes
    private fun getImageResource(): Int = when (type) {
        QuickStartGuideType.MG_DL_GLUCOSE_UNIT -> R.drawable.cgm_therapy_trend_mode_mgdl
        QuickStartGuideType.MM_OL_GLUCOSE_UNIT -> R.drawable.cgm_therapy_trend_mode_mmol
    }
}
