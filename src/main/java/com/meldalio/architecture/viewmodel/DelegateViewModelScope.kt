/*
 * Wraps any CoroutineScope so it can be passed on as a ViewModelScope.
 */
package com.meldalio.architecture.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DelegateViewModelScope(delegate: CoroutineScope) : ViewModelScope, CoroutineScope by delegate
