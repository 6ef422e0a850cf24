/*
 * Lets the fragment's onCreate fill its injected viewModel.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

interface AgpLearnMoreInjector {

	fun inject(fragment: AgpLearnMoreBottomSheetDialogFragment)
}
