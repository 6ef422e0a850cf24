package com.meldalio.historysync.basal
