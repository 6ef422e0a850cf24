/*
 * Wraps one or two raw library error codes, turning each into an enum constant through getEnum, so
 * codes missing from the table become UNKNOWN_ERROR.
 */
package com.meldalio.android.boluscalculator.engine.errors

class RocheLibraryException : BolusCalculatorException {
    val errorCode: RocheLibraryErrorCode

    // Same as errorCode unless a second code is passed in
    val errorCode2: RocheLibraryErrorCode

    /**
     * The message keeps the raw number, so an unknown code can still be seen even after it is
     * mapped to UNKNOWN_ERROR.
     */
    constructor(errorCode: Short) : super("Bolus Calculator Library errorCode: ${errorCode.toInt()}") {
        this.errorCode = RocheLibraryErrorCode.getEnum(errorCode)
        this.errorCode2 = RocheLibraryErrorCode.getEnum(errorCode)
    }

    /**
     * Only the first code appears in the message; the second code is kept only in errorCode2.
     */
    constructor(errorCode: Short, errorCode2: Short) : super("Bolus Calculator Library errorCode code: ${errorCode.toInt()}") {
        this.errorCode = RocheLibraryErrorCode.getEnum(errorCode)
        this.errorCode2 = RocheLibraryErrorCode.getEnum(errorCode2)
    }

}
