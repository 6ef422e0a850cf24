/*
 * Looks up one coach's profile in a JSON document kept in the app config SharedPreferences and
 * turns it into a CoachInformation. getCoachInfo reads the stored string, getCoachInformation
 * scans its "coaches" array for a matching "userid", parseCoachInformation reads the top-level and
 * "attributes" fields, and parseLocalizedAttributes picks the English and device-language texts.
 * The JSON is read and parsed again on every call.
 */
package com.meldalio.android.coaching

import android.content.SharedPreferences
import com.meldalio.android.domain.coaching.CoachInformation
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class CoachInformationStore @Inject constructor(
    @Named("appConfig") private val sharedPreferences: SharedPreferences
) {

    /**
     * Only a missing preference becomes an Observable error. Parsing runs before Observable.just
     * is built, so malformed JSON or an unknown id throws from this call itself rather than
     * reaching subscribers.
     */
    fun getCoachInfo(coachId: String): Observable<CoachInformation> {

        val coachInfoJson = sharedPreferences.getString("APP_CONFIG_PREF_COACH_INFO_JSON", null)

        return when (coachInfoJson) {
            null -> {
                Observable.error(IllegalStateException("no coach info"))
            }
            else -> {
                Observable.just(getCoachInformation(coachInfoJson, coachId))
            }
        }
    }

    private fun getCoachInformation(json: String, id: String): CoachInformation {
        val jsonObject = JSONObject(json)
        val coachArray: JSONArray = jsonObject.getJSONArray("coaches")

        var index: Int? = null
        // The scan runs in array order and the first entry whose "userid" equals the id wins, so
        // any later duplicates are ignored. An earlier entry that lacks "userid" makes getString
        // throw before a match is reached.
        for (i in 0 until coachArray.length()) {
            val jsonCoach: JSONObject = coachArray.getJSONObject(i)

            val userId = jsonCoach.getString("userid")

            if (userId == id) {
                index = i
                break
            }
        }

        if (index != null) {
            val jsonCoach = coachArray.getJSONObject(index)
            return parseCoachInformation(jsonCoach)
        } else {
            throw IllegalStateException("coach with id:$id not found")
        }
    }

    private fun parseCoachInformation(coachObject: JSONObject): CoachInformation {

        val userId = coachObject.getString("userid")
        val slug = coachObject.getString("slug")

        val attributesObject = coachObject.getJSONObject("attributes")

        val name = attributesObject.getString("name")
        // optString yields an empty string when the key is absent, so this field may be left out.
        // name, backend and countries are required, and getString or getJSONArray throws
        // JSONException when they are missing.
        val nameWithTitles = attributesObject.optString("nameWithTitles") ?: ""
        val backend = attributesObject.getString("backend")

        // Elements are copied one by one, so the list keeps the JSON order, and an empty array
        // gives an empty list.
        val countriesArray = attributesObject.getJSONArray("countries")
        val countries = mutableListOf<String>()
        for (i in 0 until countriesArray.length()) {
            val country = countriesArray.getString(i)
            countries.add(country)
        }

        val localizedAttributes: CoachInformation.LocalizedAttributes = parseLocalizedAttributes(coachObject)

        return CoachInformation(
            userId,
            slug,
            name,
            nameWithTitles,
            backend,
            countries,
            localizedAttributes
        )
    }

    private fun parseLocalizedAttributes(coachObject: JSONObject): CoachInformation.LocalizedAttributes {
        val localizedObject = coachObject.getJSONObject("localized_attributes")

        // The device language code, such as "de", is the key looked up in each localized map. On
        // an English device it is "en", so each preferred text equals its English text.
        val currentLanguage = Locale.getDefault().language.lowercase(Locale.getDefault())

        val descriptionObject = localizedObject.getJSONObject("description")
        // English text must be present in every map. A missing translation in the device language
        // yields "" instead of an exception.
        val descriptionEnglish: String = descriptionObject.getString("en")
        val descriptionPreferred: String = descriptionObject.optString(currentLanguage) ?: ""

        val aboutObject = localizedObject.getJSONObject("about")
        val aboutEnglish: String = aboutObject.getString("en")
        val aboutPreferred: String = aboutObject.optString(currentLanguage) ?: ""

        val qualificationObject = localizedObject.getJSONObject("qualification")
        val qualificationEnglish: String = qualificationObject.getString("en") ?: ""
        val qualificationPreferred: String = qualificationObject.optString(currentLanguage)

        return CoachInformation.LocalizedAttributes(
            enDescription = descriptionEnglish,
            localizedDescription = descriptionPreferred,
            enAbout = aboutEnglish,
            localizedAbout = aboutPreferred,
            enQualification = qualificationEnglish,
            localizedQualification = qualificationPreferred
        )
    }
}
