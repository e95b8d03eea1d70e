package app.model

import app.icon.IconItem

/**
 * The defaults allow a no-arg constructor. Equality compares the icon lists element by element.
 */
data class Pack (
    var packName : String = "",
    var iconsInPack : ArrayList<IconItem> = ArrayList())
