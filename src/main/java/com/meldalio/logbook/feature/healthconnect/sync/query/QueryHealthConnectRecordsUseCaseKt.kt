package com.meldalio.logbook.feature.healthconnect.sync.query
