/*
 * Holds a user's birth year, works out their age group from it, and exposes claim availability as
 * a StateFlow.
 */
package com.meldalio.android.boluscalculator.common.paediatricfeature.repository

import kotlinx.coroutines.flow.StateFlow

interface PaediatricClaimFeatureRepository {
    val paediatricClaimDataFlow: StateFlow<Boolean>

    val userAgeGroup: AgeGroup
    fun fetchPaediatricClaimData()
    var userBirthYear: Int?
}
