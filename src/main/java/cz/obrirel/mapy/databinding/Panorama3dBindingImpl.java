/*
 * Concrete binding for the panorama layout with no variables and no observed fields. The
 * constructor maps four views, with the tagged root at index 0 and three id'd views at indexes 1
 * to 3, hands them to the abstract base in its parameter order, and schedules one rebind. The
 * single dirty bit only records that a pass is pending, and executeBindings just clears it.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class Panorama3dBindingImpl extends Panorama3dBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index per id: web view container 1, progress 2, toolbar 3; the root takes index 0.
    sViewsWithIds.put(R.id.panorama3dWebViewContainer, 1);
    sViewsWithIds.put(R.id.panorama3dProgress, 2);
    sViewsWithIds.put(R.id.panoramaToolbar, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public Panorama3dBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private Panorama3dBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields since nothing is observed; the array is reordered to the base's
    // parameters: progress (2), root (0), container (1), toolbar (3).
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.panorama3dRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit and stands for a full invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending only while the bit set by invalidateAll has not yet been cleared by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification leads to a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a pass only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
}
