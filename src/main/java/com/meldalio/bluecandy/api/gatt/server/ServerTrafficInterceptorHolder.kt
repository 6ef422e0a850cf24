/*
 * Exposes the ServerTrafficInterceptor an object carries as one read-only property.
 */
package com.meldalio.bluecandy.api.gatt.server

public interface ServerTrafficInterceptorHolder {

    public val trafficInterceptor: ServerTrafficInterceptor
}
