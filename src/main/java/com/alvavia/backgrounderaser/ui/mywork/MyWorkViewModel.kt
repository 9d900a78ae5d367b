/*
 * Loads the saved images through MyWorkRepository for the My Work screen and opens ShareActivity
 * for a chosen image. getMyWorkImages also copies the loaded items into myWorkWithAdsList,
 * clearing it first so repeated calls do not duplicate entries.
 */
package com.alvavia.backgrounderaser.ui.mywork

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel
import com.alvavia.backgrounderaser.ui.share.ShareActivity

class MyWorkViewModel(
    var myWorkRepository: MyWorkRepository,
    var context: Context,
) : ViewModel() {
    private var myWorkList: LiveData<ArrayList<MyWorkModel>>? = null
    var myWorkWithAdsList = ArrayList<MyWorkModel>()

    fun getMyWorkImages(): LiveData<ArrayList<MyWorkModel>> {
        myWorkWithAdsList.clear()
        myWorkList = myWorkRepository.getMyWorkImages()

        // The repository sets the LiveData value before returning, so the items are already
        // available here and are copied in the same order.
        myWorkList?.value?.forEachIndexed { i, _ ->
            myWorkWithAdsList.add(myWorkList!!.value!![i])
        }
        return myWorkList!!
    }

    fun startShareActivity(
        imagePath: String,
        pos: Int,
    ) {
        val mIntent = Intent(context, ShareActivity::class.java)
        // Starting an activity from a context that is not an Activity, such as the one injected
        // here, requires NEW_TASK.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mIntent.putExtra("image_path", imagePath)
        mIntent.putExtra("previousActivty", "MyWorkActivty")
        mIntent.putExtra("position", pos)
        mIntent.putExtra("share_activity", true)
        context.startActivity(mIntent)
    }
}
