/*
 * Answers an information-security-configuration-descriptor request through
 * getInformationSecurityConfigurationDescriptor, with responses going through process7Notify,
 * which only calls notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.getInformationSecurityConfigurationDescriptor

internal suspend fun ServerControlPointExtension.process7(command: Command) {
    // If the command is not this request type, the cast throws ClassCastException.
    val request =
        command as Request.GetInformationSecurityConfigurationDescriptor
    getInformationSecurityConfigurationDescriptor(
        request,
        memory,
        { response -> process7Notify(command, response) },
    )

}
