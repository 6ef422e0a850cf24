package com.meldalio.dawn.sync.dto
