/*
 * Gathers the dependency modules declared by each screen package, plus a repository module, into
 * one list so they can all be registered together.
 */
package com.alvavia.backgrounderaser.di

import com.alvavia.backgrounderaser.ui.appintroslider.utils.appintromodule
import com.alvavia.backgrounderaser.ui.dripeffects.dripmodule
import com.alvavia.backgrounderaser.ui.editor.editorModule
import com.alvavia.backgrounderaser.ui.editor.repositoryModule
import com.alvavia.backgrounderaser.ui.home.homeModule
import com.alvavia.backgrounderaser.ui.magazine.magazineModule
import com.alvavia.backgrounderaser.ui.mywork.myworkmodule
import com.alvavia.backgrounderaser.ui.profilephoto.profilemodule
import com.alvavia.backgrounderaser.ui.share.shareModule
import com.alvavia.backgrounderaser.ui.splash.splashModule

/**
 * A new screen's module takes effect only once it is appended here; entries keep the order listed.
 */
val appModule = listOf(
	editorModule,
	shareModule,
	homeModule,
	splashModule,
	myworkmodule,
	appintromodule,
	repositoryModule,
	profilemodule,
	dripmodule,
	magazineModule
)
