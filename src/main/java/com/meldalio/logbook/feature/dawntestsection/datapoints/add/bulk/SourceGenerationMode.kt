/*
 * Three modes, each given a display label by the title extension.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

enum class SourceGenerationMode {
    Random,
    Incrementing,
    NoSource
}
