package com.meldalio.logbook.common.rpc.key.storage

/**
 * Order matters: storeChecksums drops the first entry and names the device-info file after the
 * last.
 */
data class RPCDigest(
    val checksums: List<String>,
)
