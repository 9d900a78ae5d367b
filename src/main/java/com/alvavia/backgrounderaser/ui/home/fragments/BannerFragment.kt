/*
 * Supplies the view of one banner page by inflating its layout binding; the view is returned
 * unattached because the fragment system adds it to the container itself.
 */
package com.alvavia.backgrounderaser.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alvavia.backgrounderaser.databinding.FragmentBannerBinding

/**
 * One page of Home's banner slider.
 */
class BannerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBannerBinding.inflate(inflater, container, false).root
}
