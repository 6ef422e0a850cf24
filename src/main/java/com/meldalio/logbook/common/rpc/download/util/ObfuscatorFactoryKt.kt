package com.meldalio.logbook.common.rpc.download.util
