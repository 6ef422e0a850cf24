package com.meldalio.foreground
