/*
 * Holds mutable user profile fields that default to empty strings and an age of zero.
 */
package com.gallafen.parent.Model

data class UserInfo(
    var fullName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var age: Int = 0,
    var gender: String = ""
)
