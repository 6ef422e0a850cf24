/*
 * Names the two sides of a data point that the detail screen can show, each with a display label.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

enum class DataPointDetailContentPage(val uiName: String) {
    CLIENT("Client"),
    BACKEND("Backend")
}
