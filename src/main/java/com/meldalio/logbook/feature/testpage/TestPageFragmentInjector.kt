/*
 * Injection contract that TestMainFragment looks up through Injectors to fill its fields.
 */
package com.meldalio.logbook.feature.testpage

interface TestPageFragmentInjector {
    fun inject(fragment: TestMainFragment)
}
