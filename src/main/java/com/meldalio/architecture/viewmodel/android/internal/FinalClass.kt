/*
 * Returns a fixed string from test and holds no state.
 */
package com.meldalio.architecture.viewmodel.android.internal

class FinalClass {

    fun test(): String {
        return "FINAL-FUNCTION"
    }
}
