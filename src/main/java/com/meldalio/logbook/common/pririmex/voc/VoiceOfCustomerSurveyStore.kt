/*
 * Declares the survey-state contract and the closed set of pre-survey pop-up stages, each carrying
 * the string used to persist it.
 */
package com.meldalio.logbook.common.pririmex.voc

interface VoiceOfCustomerSurveyStore {
    var isSurveyTaken: Boolean
    var inAppPopUpShown: PreSurveyInAppPopUp
    fun clear()

    sealed class PreSurveyInAppPopUp(
            val serializedName: String
    ) {
        data object None : PreSurveyInAppPopUp(NONE)
        data object Initial : PreSurveyInAppPopUp(INITIAL)
        data object Final : PreSurveyInAppPopUp(FINAL)

        companion object {
            private const val NONE = "None"
            private const val INITIAL = "Initial"
            private const val FINAL = "Final"

            /**
             * Inverse of serializedName; matching is exact and case-sensitive, so any other string
             * throws instead of falling back to None.
             */
            fun fromSerializedName(serializedName: String) =
                    when (serializedName) {
                        NONE -> None
                        INITIAL -> Initial
                        FINAL -> Final
                        else -> throw IllegalArgumentException("Unknown serialized name: $serializedName. Must be one of None, Initial, Final.")
                    }
        }
    }
}
