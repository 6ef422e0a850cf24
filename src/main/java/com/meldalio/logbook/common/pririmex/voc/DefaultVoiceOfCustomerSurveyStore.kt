/*
 * Stores the voice-of-customer survey state in the given SharedPreferences under two keys: whether
 * the survey was taken, and which pre-survey pop-up was shown, saved as its serialized name. Each
 * setter writes through its own edit block, and clear removes both keys so the getters fall back
 * to their defaults.
 */
package com.meldalio.logbook.common.pririmex.voc

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp

class DefaultVoiceOfCustomerSurveyStore(
        private val sharedPreferences: SharedPreferences,
) : VoiceOfCustomerSurveyStore {

    companion object {
        const val PREF_SURVEY_TAKEN = "PREF_SURVEY_TAKEN"
        const val PREF_IN_APP_POP_UP_SHOWN = "PREF_IN_APP_POP_UP_SHOWN"
    }

    /**
     * Defaults to false when the key has never been written or was cleared.
     */
    override var isSurveyTaken: Boolean
        get() = sharedPreferences.getBoolean(PREF_SURVEY_TAKEN, false)
        set(surveyTaken) = sharedPreferences.edit {
            putBoolean(PREF_SURVEY_TAKEN, surveyTaken)
        }

    /**
     * Reads back the stored name and maps it to an object; an absent key yields None, and an
     * unknown name makes fromSerializedName throw.
     */
    override var inAppPopUpShown: PreSurveyInAppPopUp
        get() = PreSurveyInAppPopUp.fromSerializedName(
                serializedName = sharedPreferences.getString(PREF_IN_APP_POP_UP_SHOWN, PreSurveyInAppPopUp.None.serializedName)
                        ?: throw IllegalArgumentException("sharedPreferences returned null for PREF_IN_APP_POP_UP_SHOWN")
        )
        set(popUpShown) {
            sharedPreferences.edit {
                putString(PREF_IN_APP_POP_UP_SHOWN, popUpShown.serializedName)
            }
        }

    override fun clear() {
        sharedPreferences.edit {
            remove(PREF_SURVEY_TAKEN)
            remove(PREF_IN_APP_POP_UP_SHOWN)
        }
    }
}
