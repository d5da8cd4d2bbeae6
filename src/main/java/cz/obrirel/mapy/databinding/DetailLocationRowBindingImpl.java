/*
 * Binds one GpsEntry to a row. executeBindings writes the entry's value into coords and its label
 * into formatType, and a click on the root layout forwards the current item to
 * LocationViewModel.selectGps. The dirty bits are 0x1 for setItem, 0x2 for setViewModel and 0x4
 * for invalidateAll. Nothing is observed, so onFieldChange always reports no change and the row
 * updates only through the setters. The click listener is created once in the constructor and
 * calls _internalCallbackOnClick with source id 1.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailLocationRowBindingImpl extends DetailLocationRowBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-only views exist, so all three slots from mapBindings come from the layout's binding
    // tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback112;

  private long mDirtyFlags = -1L;

  public DetailLocationRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailLocationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots, because neither the item nor the model is read as LiveData.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.coords.setTag(null);
    this.formatType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listener holds this binding and source id 1, and it is attached to the root only on the
    // full pass in executeBindings.
    mCallback112 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 24 routes to setItem and id 51 to setViewModel; any other id returns false.
    if (24 == variableId) {
      setItem((cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel.GpsEntry) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel.GpsEntry Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings never tests 0x2. The model is read only at click time, so setting it after
      // the row is bound still takes effect.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel.GpsEntry item = mItem;
    java.lang.String itemValue = null;
    java.lang.String itemLabel = null;

    // 0x5 means the item changed or a full pass is due. With a null item both strings stay null,
    // and both views are given null text.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.value
          itemValue = item.getValue();
          // read item.label
          itemLabel = item.getLabel();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.coords, itemValue);
        TextViewBindingAdapter.setText(this.formatType, itemLabel);
    }
    // Only invalidateAll sets 0x4, so the listener is attached once and later item or model
    // changes leave it in place.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback112);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both fields are read at click time, so the latest item and model are used. A null model
    // makes the click do nothing, while a null item is passed on as is.
    cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel.GpsEntry item = mItem;
    cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
            viewModel.selectGps(item);
    }
  }
}
