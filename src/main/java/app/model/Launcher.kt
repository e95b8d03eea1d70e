/*
 * Holds a launcher's icon resource integer, display name and package name, all mutable.
 */
package app.model

data class Launcher(
    var resIcon: Int,
    var name: String,
    var packageName: String
)
