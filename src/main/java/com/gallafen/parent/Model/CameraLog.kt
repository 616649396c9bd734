package com.gallafen.parent.Model

/** One capture from the child's phone: front and rear image URLs, timestamp in epoch ms. */
data class CameraLog(
    val id: String,
    val front: String,
    val rear: String,
    val timestamp: Long
)
