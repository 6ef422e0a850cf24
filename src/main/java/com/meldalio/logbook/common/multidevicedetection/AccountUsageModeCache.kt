/*
 * Holds the latest account usage mode in a state flow that starts as null and returns to null on
 * clear, so collectors see each change.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountUsageModeCache {
    private val _accountUsageMode = MutableStateFlow<AccountUsageMode?>(null)
    /**
     * Exposes a read-only view, so only updateAccountUsageMode and clear can change the value.
     */
    val accountUsageMode: StateFlow<AccountUsageMode?>
        get() = _accountUsageMode.asStateFlow()

    fun updateAccountUsageMode(accountUsageMode: AccountUsageMode?) {
        _accountUsageMode.value = accountUsageMode
    }

    fun clear() {
        _accountUsageMode.value = null
    }
}
