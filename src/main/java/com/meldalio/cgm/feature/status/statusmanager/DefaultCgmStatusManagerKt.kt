package com.meldalio.cgm.feature.status.statusmanager
