package com.meldalio.logbook.common.multidevicedetection
