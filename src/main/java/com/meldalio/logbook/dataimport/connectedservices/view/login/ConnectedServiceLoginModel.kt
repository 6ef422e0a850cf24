/*
 * Mutable state for the login screen; its status starts as NOT_CONFIGURED until it is changed.
 */
package com.meldalio.logbook.dataimport.connectedservices.view.login

import com.meldalio.logbook.dataimport.connectedservices.ConnectedService

class ConnectedServiceLoginModel {
    var status = ConnectedService.Status.NOT_CONFIGURED

    var password = ""
    var username = ""
}
