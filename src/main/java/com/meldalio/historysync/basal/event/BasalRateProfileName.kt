package com.meldalio.historysync.basal.event
