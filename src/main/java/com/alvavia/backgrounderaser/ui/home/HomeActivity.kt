package com.alvavia.backgrounderaser.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.NewDrawerHomeActivityBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.home.adapter.MainOptionsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home: the grid of option cards, each opening one of the app's tools.
 */
class HomeActivity : AppCompatActivity(), ItemClickListener {

    private val homeViewModel: HomeViewModel by viewModel()
    private val mainOptionsAdapter: MainOptionsAdapter by inject()
    lateinit var binding: NewDrawerHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.new_drawer_home_activity)
        mainOptionsAdapter.setListener(this)
        binding.mainScreen?.recyclerView?.apply {
            layoutManager = GridLayoutManager(this@HomeActivity, 3)
            adapter = mainOptionsAdapter
        }
        homeViewModel.getMainOptionsList().observe(this) { mainOptionsAdapter.setMainOptions(it) }
    }

    override fun cardClicked(pos: Int) {
    }
}
