package com.meldalio.verification.crc
