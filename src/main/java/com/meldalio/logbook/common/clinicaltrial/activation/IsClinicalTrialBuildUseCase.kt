/*
 * Contract for asking whether this is a clinical-trial build and for overriding that answer.
 */
package com.meldalio.logbook.common.clinicaltrial.activation

interface IsClinicalTrialBuildUseCase {
    operator fun invoke(): Boolean
    fun setShouldFakeClinicalTrialBuild(shouldFake: Boolean)
}
