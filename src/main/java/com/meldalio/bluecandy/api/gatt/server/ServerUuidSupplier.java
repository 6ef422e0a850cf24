/*
 * Builds a not-found message for a captured UUID as a Kotlin Function0. The constructor index
 * picks the descriptor (0), service (1) or characteristic (any other index) wording. Being a
 * supplier, it calls the message method only when invoke runs, not when the object is built.
 */
package com.meldalio.bluecandy.api.gatt.server;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class ServerUuidSupplier implements Function0 {
    public final int $id;
    public final UUID $uuid;

    public ServerUuidSupplier(UUID uuid, int i) {
        this.$id = i;
        this.$uuid = uuid;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        UUID uuid = this.$uuid;
        switch (i) {
            case 0:
                return ServerCharacteristic.DefaultImpls.descriptorNotFoundMessage(uuid);
            case 1:
                return ServerGattAccess.DefaultImpls.serviceNotFoundMessage(uuid);
            default:
                return ServerService.DefaultImpls.characteristicNotFoundMessage(uuid);
        }
    }
}
