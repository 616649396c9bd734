package com.gallafen.parent.Model

/** The locations of one hour of a day, in time order. */
data class IntervalLocationItem(
    val locations: List<LocationLogItem>
)
