/*
 * Builds an onboarding page whose texts and mode-view order depend on the mutable mode field.
 * inflate stores the binding, and bind branches on mode: therapy-like modes lead with therapy
 * texts and put Therapy first, and every other mode leads with trend texts and puts Trend first.
 * Callers set mode before bind, and inflate must run before bind.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.onboarding.trendtherapy.databinding.CgmModeOnboardingContentBinding
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

class CgmModeOnboardingPageBindingDelegate(
    private val resourceProvider: ResourceProvider,
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
) : CustomOnboardingPageBindingDelegate {

    /**
     * Assigned by inflate; any access before inflate throws.
     */
    lateinit var binding: CgmModeOnboardingContentBinding
    /**
     * Defaults to Trend and is only read inside bind. Changing it after bind does not update the
     * views until bind is called again.
     */
    var mode: Mode = Mode.Trend

    override fun inflate(parent: ViewGroup): ViewBinding {
        binding = CgmModeOnboardingContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return binding
    }

    override fun bind(pageActions: OnboardingPageActions) {
        binding.apply {
            // Therapy is matched by equality, while any TherapyExpected instance is matched by
            // type. For example, with mode = Mode.Therapy the therapy header is shown, modeView1
            // shows Therapy and modeView2 shows Trend.
            if (mode == Mode.Therapy || mode is Mode.TherapyExpected) {
                tvTitle.text = resourceProvider.getString(R.string.CGM_therapyMode_header)
                tvDescription1.text = resourceProvider.getString(R.string.CGM_therapyMode_intro)
                tvDescription2.text = resourceProvider.getString(R.string.CGM_therapyMode_description)
                tvDescription3.text = resourceProvider.getString(R.string.CGM_trendMode_description)

                modeView1.update(generateCgmModeViewStateUseCase.invoke(Mode.Therapy))
                modeView2.update(generateCgmModeViewStateUseCase.invoke(Mode.Trend))
            } else {
                tvTitle.text = resourceProvider.getString(R.string.CGM_trendMode_header)
                tvDescription1.text = resourceProvider.getString(R.string.CGM_calibOnboard_instrumentAnalogy)
                tvDescription2.text = resourceProvider.getString(R.string.CGM_trendMode_description)
                tvDescription3.text = resourceProvider.getString(R.string.CGM_therapyMode_description)

                modeView1.update(generateCgmModeViewStateUseCase.invoke(Mode.Trend))
                modeView2.update(generateCgmModeViewStateUseCase.invoke(Mode.Therapy))
            }
        }
    }

    override fun isPrimaryButtonEnabled() = true

    /**
     * Nothing is validated; the page always advances.
     */
    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        goNext()
    }
}
