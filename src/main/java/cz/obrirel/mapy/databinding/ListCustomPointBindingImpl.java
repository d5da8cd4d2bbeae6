/*
 * Fills a custom point row from a PointViewModel. The icon TextView shows the index, the title
 * gets HTML text from the point's title, the subtitle gets plain text, and a click on the whole
 * row reports the point to IPoiActions. Setters mark bit 0x1 (actions) or 0x2 (view model), notify
 * the property and request a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings copies and clears these bits under the lock, refreshes the three texts when 0x2
 * or 0x4 is set, and attaches the row listener only on 0x4. Click handling reads both variables
 * when the click arrives, so changing the actions needs no rebind.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListCustomPointBindingImpl extends ListCustomPointBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The divider has an id but no binding expression, so it is located by id and stored in
        // slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListCustomPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 icon, 2 title, 3 subtitle and 4 divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListCustomPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order (divider, icon, subtitle,
        // title), which is why the indices read 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone already makes executeBindings redo every
                // text and the listener.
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
        // 48 and 51 are the same ids the setters pass to notifyPropertyChanged; unknown ids return
        // false with no effect.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poi.IPoiActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.custompoints.viewmodel.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poi.IPoiActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 is never tested alone in executeBindings, since the click handler reads
            // mViewActions directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.custompoints.viewmodel.PointViewModel ViewModel) {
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
        // Snapshot and reset in one locked step, so bits set by a concurrent setter survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String iconUiModelIndex = null;
        java.lang.String uiModelPoiSubtitle = null;
        java.lang.String viewModelPoiTitle = null;
        cz.obrirel.mapy.poi.PoiDescription viewModelPoi = null;
        cz.obrirel.mapy.custompoints.viewmodel.PointViewModel viewModel = mViewModel;

        // After only setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so all three texts
        // are rewritten. After only setViewActions, 0x1 & 0x6 is 0 and nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.index
                    iconUiModelIndex = viewModel.getIndex();
                    // read viewModel.poi
                    viewModelPoi = viewModel.getPoi();
                }


                // The null checks cascade: a null view model leaves viewModelPoi null, so the
                // title and subtitle stay null as well as the index.
                if (viewModelPoi != null) {
                    // read viewModel.poi.subtitle
                    uiModelPoiSubtitle = viewModelPoi.getSubtitle();
                    // read viewModel.poi.title
                    viewModelPoiTitle = viewModelPoi.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.title, viewModelPoiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, iconUiModelIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, uiModelPoiSubtitle);
        }
        // The listener is attached to the root only on a full refresh, because mCallback100 is
        // fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.poi.IPoiActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        cz.obrirel.mapy.custompoints.viewmodel.PointViewModel viewModel = mViewModel;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored unless both actions and view model are set; the point passed on is
        // whatever getPoi returns at click time.
        if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            viewActions.onPoiClicked(viewModel.getPoi());
        }
    }
}
