/*
 * Immutable record of a coach: its ids, display names, backend and served countries, plus text
 * attributes kept in a nested class.
 */
package com.meldalio.android.domain.coaching

class CoachInformation(
        val coachId: String,
        val slug: String,
        val name: String,
        val nameWithTitles: String,
        val backend: String,
        val countries: List<String>,
        val localizedAttributes: LocalizedAttributes
) {
    /**
     * Each text attribute comes twice, as an English version and as a localized version.
     */
    class LocalizedAttributes(
            val enDescription: String,
            val localizedDescription: String,
            val enAbout: String,
            val localizedAbout: String,
            val enQualification: String,
            val localizedQualification: String
    )
}
