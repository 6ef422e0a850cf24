package com.meldalio.logbook.feature.dawntestsection.datapoints.list

/**
 * The kind of history that DataPointListFragment may hand on with a detail or with the type
 * filter. The list's view model gives none (only a row's id, start and type, or its filter), so
 * the fragment hands on null.
 */
class HistoryType
