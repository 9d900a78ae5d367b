/*
 * Callback that receives the clicked background Category together with its list position.
 */
package com.alvavia.backgrounderaser.listeners

import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category

interface CategorieClicklistner {
    fun itemclick(position: Int, categorie: Category)

}
