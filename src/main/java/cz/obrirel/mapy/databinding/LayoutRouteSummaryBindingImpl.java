/*
 * Renders one route alternative as a CardView with two TextViews: view 1 shows the view model's
 * duration and view 2 shows its length. The setters for isSelected, onClick and viewModel set
 * dirty bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings snapshots and clears those
 * bits, derives theme attributes and text sizes, and applies only the groups whose bits are set.
 * isSelected picks the card background and both text colours. The view model's highlightDuration
 * decides which of the two values is bold and sized larger.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutRouteSummaryBindingImpl extends LayoutRouteSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutRouteSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card at index 0 and the two text views at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRouteSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view references and a local field count of 0, so the three views
        // are kept only in the private fields below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0x9, 0xa and 0xc, so this triggers a full pass over every
                // view group.
                mDirtyFlags = 0x8L;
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
        // The ids 23, 32 and 51 match the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false.
        if (23 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (32 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs mid-bind
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        android.view.View.OnClickListener onClick = mOnClick;
        cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel viewModel = mViewModel;
        // These defaults reach no view on their own, because each value is applied under the same
        // mask that computes it.
        int textColorAttr = 0;
        int backgroundColorAttr = 0;
        boolean viewModelHighlightDuration = false;
        boolean viewModelHighlightDurationNot = false;
        java.lang.String viewModelLength = null;
        java.lang.String viewModelDuration = null;
        float durationTextSize = 0;
        float lengthTextSize = 0;
        // The mask 0x9 is true when isSelected changed or a full rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {
            if(isSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // Example: with isSelected true the text uses R.attr.selectedRouteTextColor and the
            // card uses selectedRouteBackground. With false they are secondaryTextColor and
            // primaryBackgroundColor.
            if(isSelected) {
                textColorAttr = R.attr.selectedRouteTextColor;
            }
            else {
                textColorAttr = R.attr.secondaryTextColor;
            }
            if(isSelected) {
                backgroundColorAttr = R.attr.selectedRouteBackground;
            }
            else {
                backgroundColorAttr = R.attr.primaryBackgroundColor;
            }
        }
        // The mask 0xc is true when viewModel changed or a full rebind is due.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, length and duration stay null and highlightDuration stays
            // false. The length therefore becomes the emphasized value.
            if (viewModel != null) {
                // read viewModel.length
                viewModelLength = viewModel.getLength();
                // read viewModel.highlightDuration
                viewModelHighlightDuration = viewModel.getHighlightDuration();
                // read viewModel.duration
                viewModelDuration = viewModel.getDuration();
            }

            if(viewModelHighlightDuration) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Negating the flag guarantees that exactly one of the two values, duration or length,
            // is emphasized.
            viewModelHighlightDurationNot = !(viewModelHighlightDuration);
            // the highlighted value (duration or length) gets the larger text size
            android.content.res.Resources mboundView1Resources = this.mboundView1.getResources();
            if(viewModelHighlightDuration) {
                    durationTextSize = mboundView1Resources.getDimension(R.dimen.TextSizeMediumFixed);
            }
            else {
                    durationTextSize = mboundView1Resources.getDimension(R.dimen.TextSizeSmallFixed);
            }
            if(viewModelHighlightDurationNot) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Example: highlightDuration false makes this flag true. Length then gets
            // TextSizeMediumFixed and bold, and duration gets TextSizeSmallFixed and regular
            // weight.
            if(viewModelHighlightDurationNot) {
                    lengthTextSize = this.mboundView2.getResources().getDimension(R.dimen.TextSizeMediumFixed);
            }
            else {
                    lengthTextSize = this.mboundView2.getResources().getDimension(R.dimen.TextSizeSmallFixed);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The background and both text colours are resolved from theme attributes, so one
            // selection state follows the active theme.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersCardViewKt.setBackgroundColorAttr(this.mboundView0, backgroundColorAttr);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.mboundView1, textColorAttr);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.mboundView2, textColorAttr);
        }
        // The listener goes on the whole card, and it is reapplied when onClick changed or on a
        // full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Duration and length each receive their text, size and weight together, so they stay
            // consistent after a view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, durationTextSize);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.mboundView1, viewModelHighlightDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, lengthTextSize);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.mboundView2, viewModelHighlightDurationNot);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): onClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
