/*
 * Returns the wrapped activity's view model store each time the function is called.
 */
package com.dravanix.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsClosure4(private val thisViewModels: ComponentActivity) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
