/*
 * Marks a type that exposes a read-only ServerTrafficInterceptor.
 */
package com.meldalio.bluecandy.api.gatt.server

interface HasServerTrafficInterceptor {
    val trafficInterceptor: ServerTrafficInterceptor
}
