/*
 * Dagger factory for CommandFragmenter, which takes no dependencies; create() always returns the
 * one shared factory, while the object it produces is new each time.
 */
package com.meldalio.bluecandy.rpc.fragmentation;

import dagger.internal.Factory;

public final class CommandFragmenter_Factory implements Factory {

    public static final class InstanceHolder {
        static final CommandFragmenter_Factory INSTANCE = new CommandFragmenter_Factory();

        private InstanceHolder() {
        }
    }

    public static CommandFragmenter_Factory create() {
        return CommandFragmenter_Factory.InstanceHolder.INSTANCE;
    }

    public static CommandFragmenter newInstance() {
        return new CommandFragmenter();
    }

    @Override
    public CommandFragmenter get() {
        return newInstance();
    }
}
