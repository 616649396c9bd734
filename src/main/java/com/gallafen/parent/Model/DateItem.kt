package com.gallafen.parent.Model

/** A day in a date slider: label like "Wed 16", key yyyy-MM-dd. */
data class DateItem(
    val label: String,
    val key: String
)
