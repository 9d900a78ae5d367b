/*
 * Callback contract that passes a listener a list of Data items.
 */
package com.alvavia.backgrounderaser.ui.home

import com.alvavia.backgrounderaser.ui.home.model.Data

import java.util.ArrayList

interface FirebaseCallback {
    fun getdata(items : ArrayList<Data>)
}
