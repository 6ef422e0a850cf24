package com.meldalio.dawn.paging
