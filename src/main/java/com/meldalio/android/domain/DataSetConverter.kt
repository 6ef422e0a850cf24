package com.meldalio.android.domain

/**
 * Interface for a class that takes a set of (internal) data and converts it
 * into another (external) data type.
 *
 */
interface DataSetConverter<S, T> {

    /**
     * Converts a list of S into a list of T.
     *
     */
    fun convert(dataSet: List<S>): List<T>

}
