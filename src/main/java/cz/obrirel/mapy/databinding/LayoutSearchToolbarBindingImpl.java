/*
 * Binds the layout_search_toolbar views without any variables, so it only resolves and exposes
 * views. mapBindings fills an eight-slot array: slot 0 holds the root ConstraintLayout and slots 1
 * to 7 come from sViewsWithIds. The private constructor passes them to the parent in the parent's
 * parameter order. The dirty flag is set by invalidateAll and cleared by executeBindings, which
 * changes no view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutSearchToolbarBindingImpl extends LayoutSearchToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow this put order, not the parent's parameter order, so each cast in the
    // constructor must pick the slot given here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.floatingToolbar, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.input, 4);
    sViewsWithIds.put(R.id.clearButton, 5);
    sViewsWithIds.put(R.id.voiceSearchButton, 6);
    sViewsWithIds.put(R.id.searchButton, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSearchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutSearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the parent's first parameter is clearButton, which sits at slot 5, and its last is
    // voiceSearchButton at slot 6, so the reads run 5, 1, 2, 3, 4, 7, 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (cz.obrirel.mapy.widget.InputView) bindings[4]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
