/*
 * Reports a clinical-trial build when the fixed flag or the persisted override is true; the setter
 * only writes the override.
 */
package com.meldalio.logbook.common.clinicaltrial.activation

class AndroidIsClinicalTrialBuildUseCase(
    private val clinicalTrialBuildFlagProvider: ClinicalTrialBuildFlagProvider,
    private val shouldActAsClinicalTrialAppBuildStore: ShouldActAsClinicalTrialAppBuildStore,
) : IsClinicalTrialBuildUseCase {
    
    /**
     * Setting the override to false never hides a true build flag.
     */
    override fun invoke(): Boolean =
        clinicalTrialBuildFlagProvider() || shouldActAsClinicalTrialAppBuildStore.actAsClinicalTrialAppBuild
    
    override fun setShouldFakeClinicalTrialBuild(shouldFake: Boolean) {
        shouldActAsClinicalTrialAppBuildStore.actAsClinicalTrialAppBuild = shouldFake
    }
}
