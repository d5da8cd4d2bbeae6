/*
 * Stores the gallery view model and view actions and records which of them changed as bits in a
 * dirty mask. On the next rebind it pushes only the changed values into the root GalleryWidget.
 * The setters and invalidateAll update the mask under the object's lock and then request a rebind.
 * executeBindings later snapshots and clears the mask under the same lock before it touches any
 * view.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.widget.GalleryWidget;

public class DetailGalleryBindingImpl extends DetailGalleryBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ComposeView by its id to slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.composeView, 1);
  }
  // views
  @NonNull
  private final GalleryWidget galleryWidget;

  /**
   * Collects 2 views into the bindings array before the private constructor casts them.
   */
  public DetailGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DetailGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        );
    this.galleryWidget = (GalleryWidget) bindings[0];
    // Clears the root's tag once the root has been located.
    this.galleryWidget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies in both masks that executeBindings tests, so a full invalidate pushes both
      // the view model and the actions.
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
      setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable maps to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel ViewModel) {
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
      // Taking and zeroing the mask together means a setter that runs during this pass marks bits
      // for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
    cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel viewModel = mViewModel;

    // Example: after only setViewModel the mask is 0x2, so 0x2 & 0x6 pushes the model, while 0x2 &
    // 0x5 is zero and the actions are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.galleryWidget.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.galleryWidget.setViewActions(viewActions);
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
