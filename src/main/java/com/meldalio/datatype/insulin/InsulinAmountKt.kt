package com.meldalio.datatype.insulin
