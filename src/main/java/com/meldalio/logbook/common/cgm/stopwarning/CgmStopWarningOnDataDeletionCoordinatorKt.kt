package com.meldalio.logbook.common.cgm.stopwarning
