/*
 * A read request with no parameters whose response converts to a BloodGlucose value.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.rpc.api.commands.RpcCommand

internal class ReadHighTarget : RpcCommand<BloodGlucose>(0x5335u)
