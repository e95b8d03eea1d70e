// Stand-in for the com.suntech ads helper library (not served): the remote ad configuration, one list
// of ad units per ad format (a null list means "use the app's defaults"), arguments in the order the
// app passes them.
package com.suntech.model

class Config(
    val configBanner: List<ConfigBanner>?,
    val configFull: List<ConfigFull>?,
    val configNative: List<ConfigNative>?,
    val configOpen: List<ConfigOpen>?
)

class ConfigBanner(val enabled: Boolean, val idBanner: String, val network: String)

class ConfigFull(val network: String, val id: String, val enabled: Boolean)

class ConfigNative(val enabled: Boolean, val idNative: String, val network: String)

class ConfigOpen(val enabled: Boolean, val id: String)
