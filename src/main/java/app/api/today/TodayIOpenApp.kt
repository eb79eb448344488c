/*
 * Holds the single today string that ApiService posts as the request body.
 */
package app.api.today

data class TodayIOpenApp(val today:String)
