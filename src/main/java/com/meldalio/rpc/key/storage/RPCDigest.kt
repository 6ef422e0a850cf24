package com.meldalio.rpc.key.storage

//Digest will have a list of all the checksums.
//It will contain the first N-1 checksums with the last one
//being the info file name (to match index to file)
data class RPCDigest(val checksums: List<String>)
