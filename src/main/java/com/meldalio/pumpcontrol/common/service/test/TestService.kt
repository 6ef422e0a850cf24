package com.meldalio.pumpcontrol.common.service.test

import Be.j
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

interface TestService {

    val numberOfConnectionLocks: j<Int>

    @Throws(CommunicationException::class)
    suspend fun speedTest()
}
