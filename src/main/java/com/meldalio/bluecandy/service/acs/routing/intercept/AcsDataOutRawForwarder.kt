/*
 * Collects acsDataOutChanges and sends each characteristic id and reader pair into channelFlow,
 * suspending while the channel is full.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import jy.z_2

internal suspend fun AcsInterceptor.forwardAcsDataOutRaw(
    channelFlow: z_2<Pair<Characteristic.Id, DataReader>>,
) = acsDataOutChanges.collect(AcsDataOutRawSender(channelFlow))
