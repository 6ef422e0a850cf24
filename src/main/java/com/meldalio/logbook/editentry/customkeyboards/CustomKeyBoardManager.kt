/*
 * Keeps one lazily created, shared manager that holds the current custom keyboard.
 */
package com.meldalio.logbook.editentry.customkeyboards

class CustomKeyBoardManager private constructor() {

    /**
     * Null until a caller assigns a keyboard.
     */
    var currentKeyBoard: BaseCustomKeyBoard? = null

    companion object {

        @JvmStatic
        val instance: CustomKeyBoardManager by lazy { CustomKeyBoardManager() }
    }
}
