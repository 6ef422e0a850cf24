package com.meldalio.logbook.common.network.lobs

import iz.l0_2
import retrofit2.Response
import y30.a_2
import y30.i_2
import y30.k
import y30.o_2
import y30.s_2
import y30.t_2

interface LobsHttpService
{
    // persistent defaults to false, so callers pass it only when they need it set.
    @k("Accept: application/json")
    @o_2("v2/lobs/{type}")
    suspend fun postLob(
        @s_2("type") type: String,
        @i_2("Content-Type") contentType: String,
        @a_2 body: l0_2,
        @t_2("persistent") persistent: Boolean = false
    ): Response<Void>
}
