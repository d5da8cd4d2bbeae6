/*
 * Binds the closure-info layout to a RouteSummaryViewModel. The root container is visible only
 * while the closure count is positive, the icon shows the view model's closure icon and the text
 * chooses between a singular string and a counted one. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears those
 * bits under the lock and, when either is set, reads the view model once and updates all three
 * views.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutPlannerClosureInfoBindingImpl extends LayoutPlannerClosureInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutPlannerClosureInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: slot 0 is the root container, 1 the icon and 2 the info text, as the
        // casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPlannerClosureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        // The root container is kept privately so that its visibility can be bound.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full binding so the views reflect a null view model until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so it behaves
                // like a view model change.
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
        // Only id 51, the view model, is accepted; any other id returns false and changes nothing.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a changed count inside the same view model shows only after
        // another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setViewModel set its bit again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClosureCount = 0;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelClosureIcon = null;
        boolean viewModelClosureCountInt0 = false;
        boolean viewModelClosureCountInt1 = false;
        cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the count stays 0 and the icon stays null, so the whole
            // container is hidden.
            if (viewModel != null) {
                // read viewModel.getClosureCount()
                viewModelClosureCount = viewModel.getClosureCount();
                // read viewModel.getClosureIcon()
                viewModelClosureIcon = viewModel.getClosureIcon();
            }


            // read viewModel.getClosureCount() > 0
            viewModelClosureCountInt0 = (viewModelClosureCount) > (0);
            // read viewModel.getClosureCount() == 1
            viewModelClosureCountInt1 = (viewModelClosureCount) == (1);

            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks exactly one closure and 0x4 any other count; 0x4 picks the counted
                // string below.
                if(viewModelClosureCountInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a count of 2 sets 0x4, so the text becomes route_restriction_on_route formatted
        // with 2; a count of 1 leaves null here for the singular string to replace.
        java.lang.String infoText = (dirtyFlags & 0x4L) != 0
                ? this.info.getResources().getString(R.string.route_restriction_on_route, viewModelClosureCount)
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelClosureCountInt1) {
                infoText = this.info.getResources().getString(R.string.route_restriction_on_route_only_one);
            }
        }
        else {
            // Null when nothing relevant is dirty, but then the text is not applied, so info keeps
            // its current text.
            infoText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.icon, viewModelClosureIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, infoText);
            // Binding visibility on the root container hides the icon and text together when the
            // count is 0 or no view model is set.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, viewModelClosureCountInt0);
        }
    }
}
