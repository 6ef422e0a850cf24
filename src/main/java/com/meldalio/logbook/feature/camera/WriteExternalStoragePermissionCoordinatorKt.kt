package com.meldalio.logbook.feature.camera
