/*
 * Concrete lanes binding: it locates the layout's eight views, the seven exposed ones plus the
 * root ConstraintLayout. Having no variables and no observed fields, it has nothing to compute.
 * Dirty tracking still follows ViewDataBinding's protocol: invalidateAll sets bit 0x1,
 * hasPendingBindings reports any set bit, and executeBindings only clears the flags.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutNavigationPanelLanesBindingImpl extends LayoutNavigationPanelLanesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each child view is found by its id, in slots 1 to 7 of the bindings array. Slot 0 is the
    // root layout.
    sViewsWithIds.put(R.id.commandPanel, 1);
    sViewsWithIds.put(R.id.directionIcon, 2);
    sViewsWithIds.put(R.id.directionIconText, 3);
    sViewsWithIds.put(R.id.changeDistance, 4);
    sViewsWithIds.put(R.id.commandSentence, 5);
    sViewsWithIds.put(R.id.directionName, 6);
    sViewsWithIds.put(R.id.lanesContainer, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutNavigationPanelLanesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutNavigationPanelLanesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0, because this binding registers no LiveData or observable.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (cz.obrirel.mapy.widget.MultiLineLayout) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      );
    // The root layout is kept privately. Only its tag is cleared, since the other views are found
    // by id.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Reports any variable id as set, without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported as relevant.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings returns false after the first
    // rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
