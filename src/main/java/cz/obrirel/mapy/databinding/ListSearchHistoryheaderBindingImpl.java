/*
 * Concrete history-header binding that routes clicks on both buttons through a single callback
 * dispatcher. The constructor maps the inflated views into a four-slot array (root, deleteHistory,
 * button, title), stores them, and calls invalidateAll, which leaves only flag 0x2 so the first
 * executeBindings attaches the listeners. Each listener is an OnClickListener with a source id: 1
 * for deleteHistory and 2 for button. Clicks arrive at _internalCallbackOnClick, which reads
 * mViewActions at that moment and passes the matching action id. A new viewActions therefore needs
 * no view update.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

public class ListSearchHistoryheaderBindingImpl extends ListSearchHistoryheaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title has no binding expression, so it is located by id into slot 3; the other views
        // are found by their binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback182;
    @NonNull
    private final android.view.View.OnClickListener mCallback181;

    public ListSearchHistoryheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, and the private constructor casts each slot to
        // its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSearchHistoryheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.deleteHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 2);
        mCallback181 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every pending bit, including 0x1, is replaced by the
                // listener-wiring bit 0x2.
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
        // Only variable id 48 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so this bit only
            // keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // Flags are copied and reset inside the lock, so a change made while this pass runs
            // sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present; for example, flags of 0x1 alone after
        // setViewActions give 0x1 & 0x2 = 0 and skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback182);
            this.deleteHistory.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id handed to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // viewActions::onHeaderActionClicked
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;


                // A click before viewActions is set, or after it is set to null, does nothing.
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onHeaderActionClicked(R.id.action_delete_search_history);
                }
                break;
            }
            case 2: {
                // viewActions::onHeaderActionClicked
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;


                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onHeaderActionClicked(R.id.action_reset_suggestion_filter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
}
