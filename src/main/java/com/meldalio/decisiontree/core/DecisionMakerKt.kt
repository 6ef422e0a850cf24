package com.meldalio.decisiontree.core
