/*
 * Dagger subcomponent that gets its member-injection methods solely from
 * BroadcastReceiverInjector.
 */
package com.meldalio.logbook.objectgraph

import dagger.Subcomponent

@Subcomponent
interface BroadcastReceiverComponent : BroadcastReceiverInjector
