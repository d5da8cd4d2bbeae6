/*
 * Binds the simple-header layout, which is a LinearLayout root holding a main title, an
 * original-title line and a subtitle. setViewModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears mDirtyFlags under the lock. When the model bit or
 * the full-invalidate bit 0x2 is set, it copies the model's texts into the three TextViews. The
 * original-title view shows the model's title and its visibility follows customTitle, while the
 * main title view shows mainTitle.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewDetailSimpleHeaderBindingImpl extends NewDetailSimpleHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NewDetailSimpleHeaderBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {

        // mapBindings collects 4 views, indexed 0 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private NewDetailSimpleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The index mapping is bindings[0] root, [1] detailHeaderTitle, [2] detailHeaderOrigTitle
        // and [3] detailHeaderSubtitle. They are passed in the base constructor's parameter order,
        // not in index order.
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.LinearLayout) bindings[0]
        );

        // initialize components
        this.detailHeaderOrigTitle.setTag(null);
        this.detailHeaderSubtitle.setTag(null);
        this.detailHeaderTitle.setTag(null);
        this.root.setTag(null);

        // Here root is the constructor parameter, which shadows the inherited field. The this.root
        // above is the field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two flags exist here, so the full-invalidate bit is 0x2 rather than 0x4.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted, and any other id returns false with nothing changed.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 51 are notified before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock keeps a concurrent setViewModel bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelMainTitle = null;
        boolean viewModelCustomTitle = false;
        cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 is the model bit 0x1 plus the full-invalidate bit 0x2, so any pending pass
        // refreshes all four properties. On a fresh binding dirtyFlags is 0x2, so the block runs
        // even with a null model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the three texts stay null and customTitle stays false before
                // they reach the views.
                if (viewModel != null) {
                    // read viewModel.customTitle
                    viewModelCustomTitle = viewModel.isCustomTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.mainTitle
                    viewModelMainTitle = viewModel.getMainTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The original-title view receives title, not mainTitle. mainTitle goes to
            // detailHeaderTitle two lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderOrigTitle, viewModelTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderOrigTitle, viewModelCustomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderTitle, viewModelMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
