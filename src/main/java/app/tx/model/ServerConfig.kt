/*
 * Stores seven URI parts as mutable Strings, all empty by default, with the port kept as text.
 */
package app.tx.model

data class ServerConfig(
    var scheme: String = "",
    var host: String = "",
    var port: String = "",
    var path: String = "",
    var query: String = "",
    var fragment: String = "",
    var userInfo: String = ""
)
