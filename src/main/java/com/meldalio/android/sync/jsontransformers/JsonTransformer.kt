/*
 * Base type for transforms that turn one JSON string into a list of strings.
 */
package com.meldalio.android.sync.jsontransformers

abstract class JsonTransformer {
    abstract fun transform(json: String): List<String>
}
