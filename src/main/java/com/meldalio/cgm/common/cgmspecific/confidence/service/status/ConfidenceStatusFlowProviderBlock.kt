package com.meldalio.cgm.common.cgmspecific.confidence.service.status

// Intentionally empty suspend block.
private suspend fun block() {
}
