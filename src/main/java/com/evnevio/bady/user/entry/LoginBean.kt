/*
 * Pairs an email with a password; both are required non-null strings.
 */
package com.evnevio.bady.user.entry

data class LoginBean(var email: String, var password: String)
