package com.meldalio.logbook.common.measurement.bloodpressure
