/*
 * Lists the saved creations in a three-column grid and forwards a tap to the view model, which
 * opens sharing for that picture. The activity is the adapter's click listener, so myWorkClicked
 * is the only path from the grid to the view model.
 */
package com.alvavia.backgrounderaser.ui.mywork

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ActivityMyWorkBinding
import com.alvavia.backgrounderaser.listeners.MyWorkClickListener
import com.alvavia.backgrounderaser.ui.mywork.adapter.MyWorkAdapterTwo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Creations: the pictures saved under the app's folder; a tap opens Share on that picture.
 */
class MyWorkActivity : AppCompatActivity(), MyWorkClickListener {

    private val myWorkViewModel: MyWorkViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMyWorkBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_work)
        val adapter = MyWorkAdapterTwo(this)
        adapter.setClickListener(this)
        // Takes the list the view model holds at this moment; a null value gives an empty grid.
        adapter.setMyWorkList(myWorkViewModel.getMyWorkImages().value.orEmpty())
        binding.rvMyWork.layoutManager = GridLayoutManager(this, 3)
        binding.rvMyWork.adapter = adapter
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun myWorkClicked(imagePath: String, pos: Int) {
        myWorkViewModel.startShareActivity(imagePath, pos)
    }
}
