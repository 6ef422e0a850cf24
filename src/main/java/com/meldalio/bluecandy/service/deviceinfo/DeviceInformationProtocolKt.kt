package com.meldalio.bluecandy.service.deviceinfo
