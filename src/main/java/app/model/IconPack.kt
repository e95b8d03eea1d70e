/*
 * Pairs a pack name with a mutable list of its icon items, both defaulting to empty.
 */
package app.model

import icon.IconItem

data class IconPack (
    var packName : String = "",
    var iconsInPack : ArrayList<IconItem> = ArrayList())
