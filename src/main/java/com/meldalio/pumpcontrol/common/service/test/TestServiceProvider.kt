/*
 * Exposes a TestService through one read-only property.
 */
package com.meldalio.pumpcontrol.common.service.test

interface TestServiceProvider {

    val testService: TestService
}
