/*
 * Fills a header TextView and an ExtraTableWidget from the table view model and forwards the view
 * actions to the widget. The setters and invalidateAll set bits in a dirty mask under the object's
 * lock and request a rebind. executeBindings snapshots and clears that mask, then updates only the
 * views whose inputs changed. Its views stay private to this class.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.widget.ExtraTableWidget;

public class DetailGenericTableBindingImpl extends DetailGenericTableBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView title;
  @NonNull
  private final ExtraTableWidget extraTable;

  public DetailGenericTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Gathers 3 views: slot 0 is the root container, slot 1 is the title and slot 2 is the table
    // widget.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailGenericTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    // Clears each located view's tag as it is assigned.
    this.container.setTag(null);
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.extraTable = (ExtraTableWidget) bindings[2];
    this.extraTable.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both the 0x6 and 0x5 masks, so a full invalidate refreshes the title,
      // visibility, table and actions.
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
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel) variable);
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
    // Notifies with the id that setVariable maps to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel ViewModel) {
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
      // Reading and zeroing under one lock lets a setter called mid-pass mark bits for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The defaults apply when viewModel is null: a null title, a false header flag and a null
    // table are then pushed to the views.
    boolean viewModelWithHeader = false;
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
    cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel viewModel = mViewModel;
    cz.obrirel.mapapp.poidetail.data.NGenericTable viewModelTable = null;
    java.lang.String viewModelTitle = null;

    // The getters are read only when the view model or the full-invalidate bit is dirty.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.withHeader
        viewModelWithHeader = viewModel.getWithHeader();
        // read viewModel.table
        viewModelTable = viewModel.getTable();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
    }
    // Example: after setViewModel alone the mask is 0x2, so this block runs, while 0x2 & 0x5 is
    // zero and setViewActions on the widget is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
      // The title's visibility follows withHeader, so a model with no header passes false here.
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.title, viewModelWithHeader);
      this.extraTable.setTable(viewModelTable);
    }
    // Example: after setViewActions alone the mask is 0x1, which skips the model block above and
    // runs only this call.
    if ((dirtyFlags & 0x5L) != 0) {
      this.extraTable.setViewActions(viewActions);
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
