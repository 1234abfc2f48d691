/*
 * Gson root model: a universal driver list and a devs list, both nullable.
 */
package com.dravanix.model

import com.google.gson.annotations.SerializedName

data class Drivers(
    @SerializedName("universal_drivers")
    val universalDrivers: List<DriversItem?>? = null,
    @SerializedName("devs")
    val devs: List<DevsItem>? = null
)
