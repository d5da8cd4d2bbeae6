/*
 * Shows where a saved route lives, taken from a FavouriteDescription: the route title, a "saved
 * in" folder line while it is saved, a "shared by" owner line while it is shared, and a shared or
 * folder icon. The whole container is visible only while a description is set. setViewModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock and, when either is set, reads the description once and updates
 * all six view properties together.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutPlannerSaveInfoBindingImpl extends LayoutPlannerSaveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icon view is kept privately so that its drawable can be bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutPlannerSaveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: slot 0 is the container, 1 the icon, 2 routeName, 3 folderName and 4
        // sharedByInfo, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPlannerSaveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.folderName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.routeName.setTag(null);
        this.sharedByInfo.setTag(null);
        setRootTag(root);
        // Forces the first full binding, which hides the container until a description is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so it behaves
                // like a description change.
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
        // Only id 51 is accepted, cast to FavouriteDescription; any other id returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.data.FavouriteDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.data.FavouriteDescription ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the same description show only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a concurrent setViewModel set its bit again
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserTitle = null;
        java.lang.String viewModelOwnerName = null;
        java.lang.String viewModelParentName = null;
        boolean viewModelIsSaved = false;
        boolean viewModelIsShared = false;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String folderNameAndroidStringText = null;
        java.lang.String sharedByInfoAndroidStringText = null;
        android.graphics.drawable.Drawable mboundView1Drawable = null;
        cz.obrirel.mapy.mymaps.data.FavouriteDescription viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null description every string stays null and every flag false, so both info
            // lines and the container are hidden.
            if (viewModel != null) {
                // read viewModel.getOwnerName()
                viewModelOwnerName = viewModel.getOwnerName();
                // read viewModel.getParentName()
                viewModelParentName = viewModel.getParentName();
                // read viewModel.isSaved()
                viewModelIsSaved = viewModel.isSaved();
                // read viewModel.isShared()
                viewModelIsShared = viewModel.isShared();
                // read viewModel.getUserTitle()
                viewModelUserTitle = viewModel.getUserTitle();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks a shared description and 0x4 an unshared one; the icon choice
                // below reads isShared directly.
                if(viewModelIsShared) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // read sharedByInfo.getResources().getString(R.string.shared_by, viewModel.getOwnerName())
            sharedByInfoAndroidStringText = this.sharedByInfo.getResources().getString(R.string.shared_by, viewModelOwnerName);
            // read folderName.getResources().getString(R.string.saved_in, viewModel.getParentName())
            folderNameAndroidStringText = this.folderName.getResources().getString(R.string.saved_in, viewModelParentName);
            // Shared items get ic_shared_item and all others ic_folder, resolved through
            // AppCompatResources against the icon's own context.
            mboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), viewModelIsShared ? R.drawable.ic_shared_item : R.drawable.ic_folder);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both info strings are formatted whether or not they are shown; for example, an
            // unsaved description still gets a saved_in string, and only the visibility bound next
            // hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, folderNameAndroidStringText);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.folderName, viewModelIsSaved);
            // The container is visible exactly when a description is set, whatever its saved or
            // shared state.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, viewModelJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeName, viewModelUserTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByInfo, sharedByInfoAndroidStringText);
            // The shared_by line is visible only while isShared is true, matching the shared icon
            // chosen above.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedByInfo, viewModelIsShared);
        }
    }
}
