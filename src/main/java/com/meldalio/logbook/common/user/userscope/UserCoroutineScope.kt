package com.meldalio.logbook.common.user.userscope

import kotlinx.coroutines.CoroutineScope

/**
 * Contains the [CoroutineScope] that is tied to the lifespan of the UserComponent.
 * Simply delegates to the inner scope.
 */
class UserCoroutineScope(delegate: CoroutineScope) : CoroutineScope by delegate
