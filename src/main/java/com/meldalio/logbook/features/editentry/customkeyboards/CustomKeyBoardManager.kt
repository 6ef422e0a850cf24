/*
 * Process-wide holder for whichever custom keyboard is showing; BaseCustomKeyBoard sets it on show
 * and clears it on hide.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

class CustomKeyBoardManager private constructor() {

    var currentKeyBoard: BaseCustomKeyBoard? = null

    companion object {
        @JvmStatic
        val instance: CustomKeyBoardManager by lazy {
            createInstance()
        }

        private fun createInstance(): CustomKeyBoardManager {
            return CustomKeyBoardManager()
        }
    }
}
