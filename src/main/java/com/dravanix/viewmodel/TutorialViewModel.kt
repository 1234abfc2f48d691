/*
 * Carries the single flag that tells observers the tutorial's begin button was tapped.
 */
package com.dravanix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel() {
    val tutorialFinished = MutableLiveData<Boolean>()
}
