/*
 * Shows the double-exposure layout and attaches a MultiTouchListener to the touchview1 view. The
 * activity hands itself to that listener as its OnClickListner, but every callback override is
 * empty, so events reach it and change nothing.
 */
package com.alvavia.backgrounderaser.ui.doubleexposure

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView

class DoubleExposureActivity : AppCompatActivity(), OnClickListner{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_double_exposure)

        val multiTouchListener = MultiTouchListener()
        (findViewById<View>(R.id.touchview1) as TouchView).setOnTouchListener(multiTouchListener)

        // Runs after the listener is attached, passing this activity as the OnClickListner
        // callback.
        multiTouchListener.ontobclck(this)
    }

    /**
     * Required by OnClickListner; left empty here, so these click events are ignored.
     */
    override fun onclick(click: Boolean) {

    }

    override fun itemClick(item: WallPaper, position: Int) {

    }

    override fun dripitem(item: WalpaperList, position: Int) {

    }
}
