/*
 * Contract whose onDestroy the owning screen calls when it is destroyed.
 */
package com.meldalio.logbook.common.base

@Deprecated(message = "Use Retained ViewModel instead. Refer to viewmodel-guidelines")
interface IAsyncViewModel {
    fun onDestroy()
}
