package com.meldalio.logbook.common.rpc.download.util

fun ByteArray.revealString(): String =
    ObfuscatorFactory.make().reveal(this)
