@file:JvmName("ViewModelScopeKt")

package com.meldalio.architecture.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Helper method to create a ViewModelScope from a CoroutineScope.
 */
public fun ViewModelScope(coroutineScope: CoroutineScope): ViewModelScope = DelegateViewModelScope(coroutineScope)
