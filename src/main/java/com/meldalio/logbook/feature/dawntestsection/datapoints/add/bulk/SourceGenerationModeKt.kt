/*
 * Gives each SourceGenerationMode a display label; the exhaustive when stops compiling if a mode
 * lacks one.
 */
@file:JvmName("SourceGenerationModeKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

val SourceGenerationMode.title: String
    get() = when (this) {
        SourceGenerationMode.Random -> "Random"
        SourceGenerationMode.Incrementing -> "Incrementing"
        SourceGenerationMode.NoSource -> "No source"
    }
