package com.meldalio.pumpcontrol.feature.bolus.delivery.validation
