package com.example.iconpacksblack.database

/**
 * A drawable resource id, its drawable name and the pack name.
 */
data class IconData(
    // ID của icon trong drawable
    var res:Int,
    var drawableName: String,
    var packName: String)
