/*
 * Opens a named app manual in a coroutine tied to the view model's lifetime. If showing the manual
 * fails, the error is logged as a non-fatal crash and the bound navigator is asked to show an
 * error dialog.
 */
package com.meldalio.logbook.common.usermanual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManualViewModel @Inject constructor(
    private val appManualShare: AppManualShare,
) : ViewModel() {

    private var navigator: ManualNavigator? = null

    fun bind(navigator: ManualNavigator) {
        this.navigator = navigator
    }

    fun readTheManual(baseFileName: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                    appManualShare.show(baseFileName)
                }
                .onFailure {
                    Log.logNonFatalCrash(it)
                    // The navigator is null until bind is called, and in that case the failure is
                    // only logged.
                    navigator?.showErrorDialog()
                }
        }
    }
}
