package com.meldalio.logbook.common.connectionflow.shared
