/*
 * Fills a Poi list row from a PoiDescription: the subtitle as plain text, the title through the
 * HTML text adapter, and a row click that hands the current model to the actions handler. Setting
 * either variable ORs a bit into mDirtyFlags (0x1 for actions, 0x2 for the model, 0x4 for a full
 * invalidate) and requests a rebind, and executeBindings consumes the bits under the lock. No
 * observable fields are registered, so text changes inside the model appear only after
 * setViewModel or invalidateAll.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListPoiBindingImpl extends ListPoiBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon, description and divider are found by id at indices 3, 4 and 5; subtitle and title
        // come from binding tags at indices 2 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback162;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass both fills the texts and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poi.IPoiActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poi.PoiDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poi.IPoiActions ViewActions) {
        // Bit 0x1 falls outside masks 0x6 and 0x4, so the requested rebind changes no view. The
        // new handler takes effect at the next click, because the click handler reads mViewActions
        // at that time.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poi.PoiDescription ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so the subtitle and title are refreshed while the listener
            // stays as installed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        cz.obrirel.mapy.poi.PoiDescription viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // For example, after only setViewActions, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so
        // neither text is read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null, and the two text views are then set
                // from null.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate; swapping the model or the handler needs no new
            // listener.
            this.mboundView0.setOnClickListener(mCallback162);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.poi.IPoiActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.poi.PoiDescription viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // The handler is null-checked but the model is not, so onPoiClicked receives null when no
        // model is bound.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {




            viewActions.onPoiClicked(viewModel);
        }
    }
}
