package com.meldalio.safety.freight

/**
 * This class is a utility class that holds a `FreightDocument`
 * It is created in the `FreightDocumentBuilder` so it can later be associated with the `FreightDocument` that it is able to create.
 * The document can be obtained using the function `get`.
 * If the document has not been set using the function `set`, then the `get` function will throw an exception.
 */
class FutureFreightDocument {

    private var value: FreightDocument? = null

    /**
     * Throws IllegalStateException until set has been called.
     */
    fun get(): FreightDocument = checkNotNull(value) { "FreightDocument not created yet." }
    fun set(value: FreightDocument) {
        // A second set throws IllegalStateException, so the first document is never replaced.
        check(this.value == null) { "set can only be called once" }
        this.value = value
    }
}
