/*
 * Keeps a most-recent-first list of at most five EnabledFeature values in private shared
 * preferences, saved as one string of entry names joined by commas. addRecentFeature reads the
 * saved list through getRecentFeatures, moves the given feature to the front, trims the list and
 * writes it back. clear empties the whole preferences file, not only this key.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

class RecentlyUsedFeaturesStore(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    fun addRecentFeature(feature: EnabledFeature) {
        val recentFeatures = getRecentFeatures().toMutableList()
        // Removing before inserting keeps each feature in the list only once, so adding one that
        // is already saved moves it to the front.
        recentFeatures.remove(feature)
        recentFeatures.add(0, feature)

        // With five features saved, adding a new one gives six, and take keeps the first five,
        // which drops the oldest.
        val trimmedFeatures = recentFeatures.take(MAX_RECENT)

        sharedPreferences.edit {
            putString(
                KEY_RECENT_FEATURES,
                trimmedFeatures.joinToString(DELIMITER) { it.name }
            )
        }
    }

    fun getRecentFeatures(): List<EnabledFeature> {
        // A missing or empty string gives an empty list, and names that match no current entry are
        // silently skipped by mapNotNull.
        return sharedPreferences.getString(KEY_RECENT_FEATURES, null)
            ?.takeIf { it.isNotEmpty() }
            ?.split(DELIMITER)
            ?.mapNotNull { featureName ->
                EnabledFeature.entries.find { it.name == featureName }
            } ?: emptyList()
    }

    fun clear() {
        sharedPreferences.edit { clear() }
    }

    companion object {
        private const val PREFERENCES_NAME = "com.meldalio.logbook.feature.testsection" +
                ".RecentlyUsedFeaturesStore"
        private const val KEY_RECENT_FEATURES = "recent_features"
        private const val MAX_RECENT = 5
        private const val DELIMITER = ","
    }
}
