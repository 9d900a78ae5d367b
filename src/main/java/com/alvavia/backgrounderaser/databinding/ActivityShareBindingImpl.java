/*
 * Binds the share screen layout to a ShareViewModel and routes its four clickable views to the
 * view model. The constructor fills a ten-slot view array, hands eight views to the base class and
 * keeps two in private fields, then creates four click listeners that each carry a source id from
 * 1 to 4. invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings then
 * attaches those listeners. Clicks read mViewModel only when they arrive, so a view model set
 * later is used without reattaching anything.
 */
package com.alvavia.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.generated.callback.OnClickListener;
import com.alvavia.backgrounderaser.ui.share.ShareViewModel;

public class ActivityShareBindingImpl extends ActivityShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no bound expression to slots 5 through 9 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_title, 5);
        sViewsWithIds.put(R.id.iv_share_bitmap, 6);
        sViewsWithIds.put(R.id.share_view_pager, 7);
        sViewsWithIds.put(R.id.shareList, 8);
        sViewsWithIds.put(com.alvavia.photo_background.eraser.effect.R.id.adView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, one slot for each located view at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 9 ad view, 1 back button, 6 bitmap, 8 list, 3 and 4 slider
        // buttons, 7 pager, 5 title.
        super(bindingComponent, root, 0
            , (AdView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ViewPager2) bindings[7]
            , (TextView) bindings[5]
            );
        // Slots 0 to 4 have their tags cleared, and setRootTag then ties the root view to this
        // binding.
        this.backBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shareSliderBackward.setTag(null);
        this.shareSliderForward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        // Source ids map 1 to the back button, 2 to mboundView2, 3 to the backward slider and 4 to
        // the forward slider; _internalCallbackOnClick switches on them.
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Runs last because the rebind it requests attaches the listener fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from setViewModel is replaced by
                // 0x2.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted, and the cast means a non-ShareViewModel value throws
        // ClassCastException; other ids return false.
        if (35 == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change. executeBindings attaches nothing for it because
            // the handlers read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        ShareViewModel viewModel = mViewModel;
        // Listeners are attached only on bit 0x2, which comes from invalidateAll, including the
        // call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
            this.shareSliderBackward.setOnClickListener(mCallback22);
            this.shareSliderForward.setOnClickListener(mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            ShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // With no view model set, the click is ignored. Every case passes the clicked view and
            // 0 to the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onBackPressed(callbackArg_0, 0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            ShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.startHomeScreen(callbackArg_0, 0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            ShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onsliderBackward(callbackArg_0, 0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            ShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onsliderForward(callbackArg_0, 0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
