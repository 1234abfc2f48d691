/*
 * Callbacks reporting a reward video ad's load result and how its showing ended.
 */
package com.galronor.tracker.monetization.listeners

interface RewardVideoAdListener {
    fun onSuccessLoad()

    fun onErrorLoad()

    fun onFinishShow()

    fun onCancelShow()
}
