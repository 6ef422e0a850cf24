package com.meldalio.logbook.common.crossmodulenavigation
