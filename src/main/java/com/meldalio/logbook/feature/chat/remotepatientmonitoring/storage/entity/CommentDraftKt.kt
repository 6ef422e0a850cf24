package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity
