/*
 * DawnException subtype that only passes a message and cause through.
 */
package com.quanoto.rmf.dawn

class PagerObservationException(message: String, cause: Throwable?) :
    DawnException(message, cause)
