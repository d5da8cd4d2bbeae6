/*
 * Binds the loading-error layout, which is a LinearLayout holding a TextView for the message and a
 * Button for retry. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags and updates only the views whose
 * bits were set. The message text and the button's visibility come from the view model. Clicks on
 * the button go through mCallback1 to _internalCallbackOnClick, which calls reloadDetail on the
 * current actions object, and every read or write of mDirtyFlags happens under the binding's own
 * lock.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewDetailLoadingErrorBindingImpl extends NewDetailLoadingErrorBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NewDetailLoadingErrorBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {

        // mapBindings collects the 3 views of the layout into an array indexed 0 to 2, and the
        // private constructor unpacks them in that order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }


    private NewDetailLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
        );

        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // At this point mDirtyFlags still holds all ones from its initializer. invalidateAll
        // narrows it to 0x4, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit and falls inside both masks in executeBindings (0x6 and
            // 0x4), so the next pass refreshes the text, the visibility and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 51 match the ids passed to notifyPropertyChanged below. Any other id returns
        // false and changes nothing.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 48 are notified before the rebind is scheduled. The 0x1 bit
        // alone makes executeBindings touch no view, because the click handler reads mViewActions
        // at click time.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // The snapshot and the reset happen under one lock. A setter racing with this pass
            // either lands in the snapshot or sets a fresh bit that triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMessageResId = 0;
        cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel viewModel = mViewModel;
        boolean viewModelWithRetry = false;

        // Mask 0x6 is the viewModel bit plus the full-invalidate bit. After only setViewActions,
        // dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the text and visibility stay as they were. After
        // setViewModel it is 0x2, and both are reapplied.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the defaults 0 and false are passed on to the views.
                if (viewModel != null) {
                    // read viewModel.messageResId
                    viewModelMessageResId = viewModel.getMessageResId();
                    // read viewModel.withRetry
                    viewModelWithRetry = viewModel.getWithRetry();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setText(viewModelMessageResId);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, viewModelWithRetry);
        }
        // Only the full-invalidate bit reattaches the click listener. Setting either variable
        // never does.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions = mViewActions;



        // mViewActions is read when the click happens, so a value set after the last bind is still
        // used, and a null value makes the click do nothing. sourceId is not checked because this
        // binding creates only one callback.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            viewActions.reloadDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
