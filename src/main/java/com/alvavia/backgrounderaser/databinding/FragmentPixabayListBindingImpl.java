/*
 * Keeps the list screen's search box, search icon and two loading indicators in step with a
 * PixabayViewModel. Three observable fields of the model, the search text, the loading flag and
 * the loading-more flag, are registered as local fields 0 to 2. When one of them changes,
 * onFieldChange sets its dirty bit and the base class schedules executeBindings. That method
 * snapshots and clears the bits under a lock, then reads only the model values whose bits are set.
 * It pushes text, a text watcher, a click listener and visibilities to the views; typing reaches
 * the model through OnTextChangedImpl and an icon tap through _internalCallbackOnClick.
 */
package com.alvavia.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvavia.backgrounderaser.R;

/**
 * Implementing Listener lets the click callback created in the constructor route taps back here
 * along with its source id.
 */
public class FragmentPixabayListBindingImpl extends FragmentPixabayListBinding implements com.alvavia.backgrounderaser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.rv_pix_category, 6);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.posterbackdrop, 7);
        sViewsWithIds.put(R.id.lv_loading, 8);
        sViewsWithIds.put(R.id.rv_pixabay, 9);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.ad_bannar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl mOnTextChangedListener;
    /**
     * Created once in the constructor with source id 1; it is attached to the search icon only on
     * a full binding pass.
     */
    private final android.view.View.OnClickListener mCallback;

    public FragmentPixabayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPixabayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.github.vellavan.LoadingView) bindings[4]
            , (com.github.vellavan.LoadingView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // These four views are driven by binding expressions; their tags are cleared once they
        // have been mapped.
        this.etSearchWall.setTag(null);
        this.ivSearch.setTag(null);
        this.loadingitem.setTag(null);
        this.lvLoadMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.alvavia.backgrounderaser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c),
                // so a full invalidation rebinds every view; for example, 0x10 & 0x1a gives 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the property id that setViewModel reports through notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setViewModel((com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view model bit and is also in every model mask, so a new model re-reads
            // all three fields and rebuilds the watcher. The click listener is not reset, because
            // 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding's viewModel property are told first, then a rebind is
        // scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // search text, 1 for loading-more and 2 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtSearch(androidx.databinding.ObservableField<java.lang.String> ViewModelEtSearch, int fieldId) {
        // Only fieldId 0 counts as a change to the observable's value; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or a field is null, the getters stay false and the text stays null, so
        // both indicators become GONE and setText receives null.
        int viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtSearch = null;
        com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingMore = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingMoreGet = false;
        java.lang.String viewModelEtSearchGet = null;
        boolean viewModelIsLoadingGet = false;
        OnTextChangedImpl viewModelOnSearchAndroidxDatabindingComponents = null;

        // 0x1f covers bits 0 to 4, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the search-text bit, the model bit or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etSearch
                        viewModelEtSearch = viewModel.getEtSearch();
                    }
                    // Moves the watch to the current field object, or drops it when the field is
                    // null, so later edits arrive in onFieldChange as local field 0.
                    updateRegistration(0, viewModelEtSearch);


                    if (viewModelEtSearch != null) {
                        // read viewModel.etSearch.get()
                        viewModelEtSearchGet = viewModelEtSearch.get();
                    }
            }
            // The text watcher depends only on the model, so its mask 0x18 leaves out the field
            // bits.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel::onSearch
                    if (viewModel != null) {

                        // One OnTextChangedImpl is reused across passes; setValue only retargets
                        // it at the current model.
                        if (mOnTextChangedListener == null) {
                            mOnTextChangedListener = new OnTextChangedImpl();
                        }
                            // setValue returns null for a null model, which passes a null
                            // OnTextChanged to setTextWatcher below.
                            viewModelOnSearchAndroidxDatabindingComponents = mOnTextChangedListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingMore
                        viewModelIsLoadingMore = viewModel.isLoadingMore();
                    }
                    updateRegistration(1, viewModelIsLoadingMore);


                    if (viewModelIsLoadingMore != null) {
                        // read viewModel.isLoadingMore.get()
                        viewModelIsLoadingMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadingMore.get());
                    }
                // Records the chosen branch in the local copy of the flags: 0x40 when true, 0x20
                // when false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingMoreGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoadingMore.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingMoreViewVISIBLEViewGONE = ((viewModelIsLoadingMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the loading flag, with bits 0x100 and 0x80 recording the branch.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update runs only when its own mask matches. For example, a change to isLoading
        // alone (0x4) updates loadingitem but leaves the text, the watcher and lvLoadMore
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWall, viewModelEtSearchGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // listener are null, so typed text is not written back into etSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWall, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnSearchAndroidxDatabindingComponents, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (bit 0x10); replacing the view model does not reach this
            // line.
            this.ivSearch.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // loadingitem follows isLoading, while lvLoadMore below follows isLoadingMore.
            this.loadingitem.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lvLoadMore.setVisibility(viewModelIsLoadingMoreViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives text changes; each call to setValue replaces it.
         */
        private com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the text and its start, before and count values unchanged to onSearch.
            value.onSearch(text, start, before, count);
        }
        public OnTextChangedImpl setValue(com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no text callback.
            return value == null ? null : this;
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel viewModel = mViewModel;



        // sourceId is not checked because only callback 1 exists; a tap while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearchResultClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etSearch
        flag 1 (0x2L): viewModel.isLoadingMore
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
