package com.meldalio.pumpcontrol.common.view
