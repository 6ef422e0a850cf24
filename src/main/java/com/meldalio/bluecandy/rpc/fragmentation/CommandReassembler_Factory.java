/*
 * Dagger factory for CommandReassembler, which takes no dependencies; create() always returns the
 * one shared factory held in InstanceHolder.
 */
package com.meldalio.bluecandy.rpc.fragmentation;

import dagger.internal.Factory;

public final class CommandReassembler_Factory implements Factory {

    /**
     * The JVM builds INSTANCE once, when this holder class is first initialized through create(),
     * and class initialization makes that step thread-safe.
     */
    public static final class InstanceHolder {
        static final CommandReassembler_Factory INSTANCE = new CommandReassembler_Factory();

        private InstanceHolder() {
        }
    }

    public static CommandReassembler_Factory create() {
        return CommandReassembler_Factory.InstanceHolder.INSTANCE;
    }

    public static CommandReassembler newInstance() {
        return new CommandReassembler();
    }

    @Override
    public CommandReassembler get() {
        return newInstance();
    }
}
