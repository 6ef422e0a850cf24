/*
 * Signals that a named property file is missing, as an IOException.
 */
package com.meldalio.bluecandy.service.acs.crypto.store

import java.io.IOException

class AlsPropertyNotFoundException(filename: String) :
    IOException("AlsPropertyStore property file not found: $filename")
