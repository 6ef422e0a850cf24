package com.meldalio.dawn.sync
