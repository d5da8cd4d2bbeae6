/*
 * Concrete binding for the current-location row that locates the root, icon, title and divider
 * views and holds the with-divider flag. The constructor finds the views once through the id
 * table. After that, executeBindings only resets the dirty flags and writes to no view, and
 * setWithDivider stores the flag without marking anything dirty.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListSuggestionCurrentLocationBindingImpl extends ListSuggestionCurrentLocationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
    // slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ListSuggestionCurrentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root plus the three id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListSuggestionCurrentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes slots 3, 1 and 2 in that order because the parent constructor expects divider, icon
      // and title.
      super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings clears
      // it.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 is the with-divider variable id. The cast to Boolean unboxes, so a null value throws
    // NullPointerException.
    if (14 == variableId) {
      setWithDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWithDivider(boolean WithDivider) {
    // Sets no dirty bit and requests no rebind; the value is read back only through
    // getWithDivider.
    this.mWithDivider = WithDivider;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears pending state, so hasPendingBindings returns false after a rebind.
      mDirtyFlags = 0;
    }
  }
}
