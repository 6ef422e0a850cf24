package com.meldalio.logbook.common.pririmex.core

import com.pririmex.digital.TargetingResult

/**
 * Wraps around the static Pririmex SDK API.
 */
interface PririmexWrapper {

    /**
     * Must complete before evaluateIntercept or displayIntercept; failures surface as
     * IllegalStateException subclasses.
     */
    suspend fun initializeProject()

    /**
     * Evaluates if the conditions of an intercept are met.
     * Only the result of the evaluation is returned. It does not display the intercept if it is available.
     * @param interceptId The #{code: interceptId} parameter tells the SDK which Intercept to take action
     * on. The indicated Intercept is triggered to either present to the user or not depending
     * on the SDK's evaluation of the Intercept's conditions.
     */
    suspend fun evaluateIntercept(interceptId: String): TargetingResult

    /**
     Shows the intercept if a valid request is available for the provided intercept ID.
     * @param interceptId The #{code: interceptId} parameter tells the SDK which Intercept to take action
     * on. The indicated Intercept is triggered to either present to the user or not depending
     * on the SDK's evaluation of the Intercept's conditions.
     * */
    suspend fun displayIntercept(interceptId: String)

    /**
     * True only after initializeProject succeeded and before reset.
     */
    fun isInitialized(): Boolean

    /**
     * Clears initialization, so the next initializeProject runs the SDK setup again.
     */
    fun reset()
}
