package com.gallafen.parent.Model

/** One call: timestamp in epoch ms, duration in seconds. */
data class CallLogItem(
    val number: String,
    val type: String,
    val timestamp: Long,
    val duration: Long
)
