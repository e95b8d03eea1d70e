/*
 * Holds one wallpaper image reference as an immutable integer value.
 */
package app.model

data class Wallpaper(
    val image: Int
)
