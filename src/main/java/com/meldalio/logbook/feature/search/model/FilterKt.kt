/*
 * Tells whether a filter may hold an option kind more than once.
 */
@file:JvmName("FilterKt")

package com.meldalio.logbook.feature.search.model

fun Filter.FilterOption.canHaveMultipleInstances() = this is Filter.FilterOption.Activity
        || this is Filter.FilterOption.Meal
        || this is Filter.FilterOption.Note
