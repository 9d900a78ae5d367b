/*
 * Exposes the repository's two LiveData sources to the filter screen: the library's filter objects
 * and the name and thumbnail rows. Each call hands straight to FiltersRepository, which builds its
 * list again on every call.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.repository.FiltersRepository
import com.zomato.photofilters.imageprocessors.Filter

class FilterFragmentViewModel(var repository: FiltersRepository) : ViewModel(){

    fun zomatoFilterList(): LiveData<List<Filter>> {
       return repository.zomatoFilters()
    }

    fun zomatoFilterNamesList() : LiveData<ArrayList<FilterModel>>{
        return repository.filterCombinedList()
    }

}
