/*
 * Holds one timestamped position record, where latitude, longitude and mess may each be null.
 */
package com.gallafen.parent.Model

data class LocationLogItem(
    val latitude: Double?,
    val longitude: Double?,
    val timestamp: Long,
    val mess: Double?
)
