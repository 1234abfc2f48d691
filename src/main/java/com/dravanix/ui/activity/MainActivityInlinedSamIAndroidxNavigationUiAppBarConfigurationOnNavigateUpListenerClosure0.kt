/*
 * Wraps a Boolean-returning function as an up-navigation listener and returns the function's
 * result on each call.
 */
package com.dravanix.ui.activity

import androidx.navigation.ui.AppBarConfiguration

class MainActivityInlinedSamIAndroidxNavigationUiAppBarConfigurationOnNavigateUpListenerClosure0(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = function()
}
