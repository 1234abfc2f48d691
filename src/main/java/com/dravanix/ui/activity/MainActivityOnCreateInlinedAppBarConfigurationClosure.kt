/*
 * A single shared no-argument function that returns false on every call.
 */
package com.dravanix.ui.activity

object MainActivityOnCreateInlinedAppBarConfigurationClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
