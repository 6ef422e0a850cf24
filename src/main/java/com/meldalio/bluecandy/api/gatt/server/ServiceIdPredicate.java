/*
 * Tests an element against a captured Service.Id as a Kotlin Function1 that returns a boxed
 * Boolean. Index 0 checks a ServerService through ServerGattAccess. Index 1 and every other index
 * treat the argument as a Map.Entry and ask ResourceHandleMapKt whether it is the service's own
 * entry or a characteristic of that service.
 */
package com.meldalio.bluecandy.api.gatt.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.api.gatt.access.Service;
import com.meldalio.bluecandy.service.acs.server.ResourceHandleMapKt;

import java.util.Map;

public final class ServiceIdPredicate implements Function1 {
    public final int $id;
    public final Service.Id $serviceId;

    public ServiceIdPredicate(Service.Id id, int i) {
        this.$id = i;
        this.$serviceId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean d;
        int i = this.$id;
        Service.Id id = this.$serviceId;
        // Each branch casts the argument before the check, so passing a ServerService with an
        // index that expects a Map.Entry throws ClassCastException.
        switch (i) {
            case 0:
                d = ServerGattAccess.DefaultImpls.serviceHasId(id, (ServerService) obj);
                break;
            case 1:
                d = ResourceHandleMapKt.isServiceEntry(id, (Map.Entry) obj);
                break;
            default:
                d = ResourceHandleMapKt.isCharacteristicOfService(id, (Map.Entry) obj);
                break;
        }
        return Boolean.valueOf(d);
    }
}
