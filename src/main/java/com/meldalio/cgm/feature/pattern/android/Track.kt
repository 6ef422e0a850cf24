/*
 * Sends pattern-screen analytics events. Each public call maps to one of two event names, the
 * overview or the detail screen, and is sent in the SERVICE_DELIVERY bucket. The Action key always
 * holds the action string, and the Type key is added only when a type is passed. Free text such as
 * article titles or session type names is reduced to lowercase letters before it is put into an
 * action.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

/**
 * The keys are shared by both event helpers in CgmPatterns.
 */
object Track : BaseTrack() {

    private const val KEY_ACTION = "Action"
    private const val KEY_TYPE = "Type"

    object CgmPatterns {

        private const val PATTERN_OVERVIEW_EVENT = "Patterns Overview"
        private const val PATTERN_DETAIL_EVENT = "Detail Screen view"

        fun screenAppears() {
            trackPatternsOverview("screen_appears")
        }

        fun currentPatternsSelected() {
            trackPatternsOverview("current_patterns_selected")
        }

        /**
         * The count goes into Type, not Action, so 3 patterns sends Action
         * "current_patterns_loaded" with Type "current_patterns_3".
         */
        fun currentPatternsLoaded(patternCount: Int) {
            trackPatternsOverview("current_patterns_loaded", "current_patterns_$patternCount")
        }

        fun pastPatternsSelected() {
            trackPatternsOverview("past_patterns_selected")
        }

        fun pastPatternsLoaded(patternCount: Int) {
            trackPatternsOverview("past_patterns_loaded", "past_patterns_$patternCount")
        }

        fun detailScreenAppears(patternCode: String) {
            trackPatternDetails("screen_appears", "patterncode_$patternCode")
        }

        fun calendarForwardClicked() {
            trackPatternDetails("calendar forward")
        }

        fun calendarBackwardClicked() {
            trackPatternDetails("calendar backward")
        }

        fun calendarDateSelected() {
            trackPatternDetails("calendar date")
        }

        fun weekDetailsDisplayed() {
            trackPatternDetails("week view")
        }

        fun monthDetailsDisplayed() {
            trackPatternDetails("month view")
        }

        fun dayDetailsDisplayed() {
            trackPatternDetails("day view")
        }

        /**
         * The uuid is part of the action string itself and no Type is sent.
         */
        fun patternItemTapped(uuid: String) {
            trackPatternsOverview("pattern_item_tapped_$uuid")
        }

        fun learnMoreArticleClicked(articleTitle: String) {
            trackPatternDetails("learn_more_${sanitize(articleTitle)}")
        }

        /**
         * typeName is sanitized but uniqueActivityId is not, so "Long Walk" and "a1-9" give
         * "session_longwalk_a1-9".
         */
        fun sessionClicked(typeName: String, uniqueActivityId: String) {
            trackPatternDetails("session_" + sanitize(typeName) + "_" + uniqueActivityId)
        }

        // Keeps only letters, lowercased
        private fun sanitize(input: String): String {
            // Digits, spaces and punctuation are dropped, so "Low at Night 2!" becomes
            // "lowatnight".
            return input.filter { c -> c.isLetter() }.lowercase()
        }

        /**
         * Leaving type null leaves the Type key out of the payload entirely, not set to null.
         */
        private fun trackPatternsOverview(action: String, type: String? = null) {
            Track.track(PATTERN_OVERVIEW_EVENT, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_ACTION, action)
                type?.let {
                    put(KEY_TYPE, it)
                }
            }
        }

        private fun trackPatternDetails(action: String, type: String? = null) {
            Track.track(PATTERN_DETAIL_EVENT, TrackingBucket.SERVICE_DELIVERY) {
                put(KEY_ACTION, action)
                type?.let {
                    put(KEY_TYPE, it)
                }
            }
        }
    }
}
