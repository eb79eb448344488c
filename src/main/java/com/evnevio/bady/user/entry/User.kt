/*
 * Pairs a token string with an Info record; neither may be null.
 */
package com.evnevio.bady.user.entry

data class User(var token: String, var customer: Info)
