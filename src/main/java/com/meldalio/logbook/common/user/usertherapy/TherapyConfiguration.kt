/*
 * Closed set of exactly two therapy configurations, CGM and BGM, as singletons.
 */
package com.meldalio.logbook.common.user.usertherapy

sealed interface TherapyConfiguration {
    data object CGM : TherapyConfiguration
    data object BGM : TherapyConfiguration
}
