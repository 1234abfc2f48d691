/*
 * Whenever invoked, returns the wrapped activity's default view model factory, reading it at call
 * time rather than at construction.
 */
package com.dravanix.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsClosure3(private val thisViewModels: ComponentActivity) :
    ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }

}
