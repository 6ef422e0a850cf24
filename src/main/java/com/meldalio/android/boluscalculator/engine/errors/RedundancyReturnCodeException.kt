/*
 * Reports two redundant return codes that differ. The message keeps the raw numbers, while the
 * properties hold the enum constants.
 */
package com.meldalio.android.boluscalculator.engine.errors

class RedundancyReturnCodeException(returnCode1: Short, returnCode2: Short) : BolusCalculatorException("Bolus Calculator Library redundancy return code mismatch: $returnCode1 vs $returnCode2") {
    /**
     * The constructor parameter is passed through getEnum, so an unlisted code becomes
     * UNKNOWN_ERROR and -1 becomes JNI_ERROR.
     */
    val returnCode1 = RocheLibraryErrorCode.getEnum(returnCode1)
    val returnCode2 = RocheLibraryErrorCode.getEnum(returnCode2)
}
