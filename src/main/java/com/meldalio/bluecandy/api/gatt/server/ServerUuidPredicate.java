/*
 * Adapts three UUID checks to a Kotlin Function1 that returns a boxed Boolean. The constructor
 * index decides whether the argument is cast to a ServerDescriptor, a ServerService or a
 * ServerCharacteristic. The captured UUID is then passed with it to the matching DefaultImpls
 * check.
 */
package com.meldalio.bluecandy.api.gatt.server;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

// Matches a server attribute against a captured UUID, selected by index.
public final class ServerUuidPredicate implements Function1 {
    public final int $id;
    public final UUID $uuid;

    public ServerUuidPredicate(UUID uuid, int i) {
        this.$id = i;
        this.$uuid = uuid;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean d;
        int i = this.$id;
        UUID uuid = this.$uuid;
        // Each branch casts the argument, so an object of the wrong type for the index throws
        // ClassCastException. Every index other than 0 and 1 goes to the characteristic check.
        switch (i) {
            case 0:
                d = ServerCharacteristic.DefaultImpls.descriptorHasUuid(uuid, (ServerDescriptor) obj);
                break;
            case 1:
                d = ServerGattAccess.DefaultImpls.serviceHasUuid(uuid, (ServerService) obj);
                break;
            default:
                d = ServerService.DefaultImpls.characteristicHasUuid(uuid, (ServerCharacteristic) obj);
                break;
        }
        return Boolean.valueOf(d);
    }
}
