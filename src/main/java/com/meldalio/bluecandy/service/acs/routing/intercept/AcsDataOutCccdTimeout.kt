package com.meldalio.bluecandy.service.acs.routing.intercept

import app.compat.d_2

// Gives up on the CCCD writes after 32 seconds.
internal suspend fun AcsInterceptor.writeAcsDataOutCccdsWithTimeout() = d_2.a0(32_000) {
    // Both descriptor writes share this single limit rather than getting one each.
    writeAcsDataOutCccds()
}
