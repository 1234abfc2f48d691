/*
 * Gson model of one driver item: a name and a link, both nullable.
 */
package com.dravanix.model

import com.google.gson.annotations.SerializedName

data class DriversItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null
)
