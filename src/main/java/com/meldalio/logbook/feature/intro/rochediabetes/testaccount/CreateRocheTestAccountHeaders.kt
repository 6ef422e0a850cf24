/*
 * Header map for account creation; delegating to emptyMap means no headers are sent.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import com.meldalio.logbook.common.network.factory.Backend

class CreateRocheTestAccountHeaders(backend: Backend) :
    Map<String, String> by emptyMap()
