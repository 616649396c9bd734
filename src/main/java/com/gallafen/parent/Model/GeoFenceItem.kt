package com.gallafen.parent.Model

/** One entry of a geofence code "name-lat-lng-radiusf", each part kept as stored. */
data class GeoFenceItem(
    val name: String,
    val latitude: String,
    val longitude: String,
    val radius: String
)
