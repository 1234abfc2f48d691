/*
 * Gson model for one named entry in the devs list, holding its drivers.
 */
package com.dravanix.model

import com.google.gson.annotations.SerializedName

data class DevsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("drivers")
    val drivers: MutableList<DriversItem>? = null
)
