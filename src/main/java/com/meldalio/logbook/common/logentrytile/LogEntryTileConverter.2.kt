package com.meldalio.logbook.common.logentrytile
