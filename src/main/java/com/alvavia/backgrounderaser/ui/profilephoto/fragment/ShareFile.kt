package com.alvavia.backgrounderaser.ui.profilephoto.fragment

import androidx.lifecycle.MutableLiveData

/**
 * Shared across fragments; holds the colour resource id last picked, unset until the first pick.
 */
var colorcode : MutableLiveData<Int> = MutableLiveData<Int>()
