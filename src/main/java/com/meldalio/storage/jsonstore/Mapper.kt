package com.meldalio.storage.jsonstore

/**
 * Both type parameters are non-null, so map never takes or returns null.
 */
interface Mapper<I : Any, O : Any> {
    fun map(input: I): O
}
