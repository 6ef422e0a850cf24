package com.meldalio.logbook.feature.dawntestsection.filter
