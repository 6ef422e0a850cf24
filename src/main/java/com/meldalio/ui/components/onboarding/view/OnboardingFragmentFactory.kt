/*
 * Navigation fragment factory that builds OnboardingFragment instances, injecting the destination
 * args and a markdown provider.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.destination.FragmentFactory
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.markup.markdown.DefaultMarkdown
import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
object OnboardingFragmentFactory : FragmentFactory<OnboardingFragment.Args> {
    override val name: String = "OnboardingFragment"

    override fun create(args: OnboardingFragment.Args): Fragment =
        OnboardingFragment().apply {
            // Given as a lambda because requireContext throws until the fragment is attached,
            // which has not happened yet when create returns.
            markdownProvider = { DefaultMarkdown(requireContext()) }
            argsProvider = DestinationArgsProvider(args)
        }
}
