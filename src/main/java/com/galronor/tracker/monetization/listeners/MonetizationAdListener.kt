/*
 * Callback pair signalling only success or failure of an ad operation.
 */
package com.galronor.tracker.monetization.listeners

interface MonetizationAdListener {
    fun onSuccess()
    fun onError()
}
