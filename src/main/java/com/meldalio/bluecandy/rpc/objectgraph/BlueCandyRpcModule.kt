/*
 * Dagger module that gives the object graph a fragmenter, a reassembler and a command data
 * converter, each built with its no-argument constructor.
 */
package com.meldalio.bluecandy.rpc.objectgraph

import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter
import dagger.Module
import dagger.Provides

@Module
class BlueCandyRpcModule {

    /**
     * These providers have no scope, so Dagger creates a new instance for every injection.
     */
    @Provides
    fun providesCommandFragmenter(): CommandFragmenter {
        return CommandFragmenter()
    }

    @Provides
    fun providesCommandReassembler(): CommandReassembler {
        return CommandReassembler()
    }

    @Provides
    fun providesRpcCommandDataConverter(): RpcCommandDataConverter {
        return RpcCommandDataConverter()
    }
}
