package com.meldalio.logbook.features.editentry.image
