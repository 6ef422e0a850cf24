package com.meldalio.cgm.common.settings
