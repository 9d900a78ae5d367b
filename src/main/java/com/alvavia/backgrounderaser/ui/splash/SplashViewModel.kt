/*
 * Waits two seconds after it is created, then posts Success once. The activity observes liveData
 * to leave the splash.
 */
package com.alvavia.backgrounderaser.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val mutableLiveData = MutableLiveData<SplashState>()
    val liveData: LiveData<SplashState> get() = mutableLiveData

    init {
        viewModelScope.launch {
            // viewModelScope cancels this if the view model is cleared, so nothing is posted after
            // that.
            delay(2000)
            mutableLiveData.postValue(SplashState.Success)

        }
    }
}
