/*
 * Displays a SearchStatusSuggestion. Its message goes through ViewBindAdapters.setHtmlText into
 * the TextView, and its onlineInProgress flag goes through ViewBindAdapters.setVisible onto the
 * ProgressBar. setStatus sets bit 0 and invalidateAll sets bit 1. executeBindings snapshots and
 * clears those bits under the instance lock, then refreshes both views when either bit is set.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSearchStatusBindingImpl extends LayoutSearchStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSearchStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: slot 0 is the LinearLayout root, slot 1 the progress bar
        // and slot 2 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchStatusMessage.setTag(null);
        this.searchStatusProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind bit. Mask 0x3 in executeBindings includes it, so the
                // first pass fills both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 matches the id setStatus passes to notifyPropertyChanged. Any other id returns
        // false and leaves mStatus untouched.
        if (36 == variableId) {
            setStatus((cz.obrirel.mapy.search.data.SearchStatusSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable cz.obrirel.mapy.search.data.SearchStatusSuggestion Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setStatus call during the view work
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when status is null: a null message and false for the progress
        // flag.
        java.lang.String statusMessage = null;
        boolean statusOnlineInProgress = false;
        cz.obrirel.mapy.search.data.SearchStatusSuggestion status = mStatus;

        // Example: after setStatus the flags are 0x1, and 0x1 & 0x3 is non-zero, so the message
        // and progress values are read. With flags 0 nothing is read and nothing is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                if (status != null) {
                    // read status.message
                    statusMessage = status.getMessage();
                    // read status.onlineInProgress
                    statusOnlineInProgress = status.getOnlineInProgress();
                }
        }
        // Uses the same mask as the read above, so the text and the progress visibility always
        // update together.
        if ((dirtyFlags & 0x3L) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setHtmlText(this.searchStatusMessage, statusMessage);
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.searchStatusProgress, statusOnlineInProgress);
        }
    }
    // bit 0: status changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
