package com.gallafen.parent.Model

/** One app's foreground time (ms) on one day. */
data class AppUsageItem(
    val packageName: String,
    val totalTimeInForeground: Long
)
