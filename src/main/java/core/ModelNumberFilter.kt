package core

/**
 * Lets a scan result through only when the model number read from its manufacturer specific data
 * equals [modelNumber].
 */
class ModelNumberFilter(private val modelNumber: Short) {

    fun matches(modelNumber: UShort): Boolean = this.modelNumber.toUShort() == modelNumber

    companion object {
        operator fun invoke(modelNumber: UShort): ModelNumberFilter = ModelNumberFilter(modelNumber.toShort())
    }
}
