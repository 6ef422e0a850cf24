/*
 * Keeps the user's birth year in memory and works out their age against CurrentTime, treating
 * every birthday as 15 June. fetchPaediatricClaimData sets the flow to true only after getUserAge
 * succeeds. userBirthYear must therefore be set before calling it or reading userAgeGroup. If it
 * is not, both throw IllegalArgumentException and the flow stays false.
 */
package com.meldalio.android.boluscalculator.common.paediatricfeature.repository

import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaediatricClaimFeatureRepositoryImpl : PaediatricClaimFeatureRepository {
    override var userBirthYear: Int? = null

    private val _paediatricClaimDataFlow = MutableStateFlow(false)

    override fun fetchPaediatricClaimData() {
        // Fails when no birth year is set
        getUserAge()
        _paediatricClaimDataFlow.value = true // Available
    }

    override val paediatricClaimDataFlow: StateFlow<Boolean>
        get() = _paediatricClaimDataFlow.asStateFlow()

    override val userAgeGroup: AgeGroup
        get() {
            val age = getUserAge()
            return age.ageToAgeGroup()
        }

    private fun getUserAge(): Int {
        if (userBirthYear == null) throw IllegalArgumentException("User BirthYear is required")

        // Because the day is fixed, the age goes up each year on 15 June: someone born 10 years
        // earlier counts as 9 the day before and 10 from that day on.
        val userDateOfBirth = LocalDate.of(userBirthYear!!, MONTH_OF_YEAR, DAY_OF_MONTH)
        val currentDate = CurrentTime.getNowZonedDateTime().toLocalDate()

        return  Period.between(userDateOfBirth, currentDate).years
    }

    companion object {
        private const val MONTH_OF_YEAR = 6
        private const val DAY_OF_MONTH = 15
    }
}
