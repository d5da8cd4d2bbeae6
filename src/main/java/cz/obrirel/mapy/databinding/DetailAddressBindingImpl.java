/*
 * Fills the address widget from an AddressViewModel: the address, subaddress and note texts, the
 * visibility of the note and the expand icon, and whether the container reacts to clicks.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads all five model values once and writes them to the views. Nothing inside
 * the model is observed, so later changes to it appear only after setViewModel or invalidateAll
 * runs again.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel;

public class DetailAddressBindingImpl extends DetailAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These four views carry no binding expressions, so they are found by id into slots 6 to 9.
    // The bound views use slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 6);
    sViewsWithIds.put(R.id.buttonIcon, 7);
    sViewsWithIds.put(R.id.subaddressGroup, 8);
    sViewsWithIds.put(R.id.subaddressIcon, 9);
  }
  // views
  @NonNull
  private final cz.obrirel.mapy.poidetail.widget.AddressWidget mboundView0;

  /**
   * Starts with every bit set. Bit 0x1 means the model changed and bit 0x2 means a full refresh.
   */
  private long mDirtyFlags = -1L;
  public DetailAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 is the root AddressWidget, 1 the container, 2 the expand icon, 3 the address, 4
    // the note, 5 the subaddress, and 6 to 9 are the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the field order of DetailAddressBinding, not slot order; for example,
    // address comes from slot 3 and buttonIcon from slot 7.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.Group) bindings[8]
      , (android.widget.ImageView) bindings[9]
      );
    this.address.setTag(null);
    this.addressExpandIcon.setTag(null);
    this.addressNote.setTag(null);
    this.container.setTag(null);
    this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.AddressWidget) bindings[0];
    this.mboundView0.setTag(null);
    this.subaddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the next executeBindings to read the model even if setViewModel was never
        // called.
        mDirtyFlags = 2L;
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
    // 51 is the only variable id this layout accepts; any other id returns false.
    if (51 == variableId) {
      setViewModel((AddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AddressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    boolean viewModelHasSubaddress = false;
    java.lang.String viewModelSubaddress = null;
    cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel viewModel = mViewModel;
    boolean viewModelHasAddressNote = false;
    java.lang.String viewModelAddressNote = null;
    java.lang.String viewModelAddress = null;

    // Mask 0x3 matches either bit. With a null model, the strings stay null and both flags stay
    // false. The texts are then set to null, setVisible receives false for the note and the icon,
    // and the container is not clickable.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.hasSubaddress
        viewModelHasSubaddress = viewModel.getHasSubaddress();
        // read viewModel.subaddress
        viewModelSubaddress = viewModel.getSubaddress();
        // read viewModel.hasAddressNote
        viewModelHasAddressNote = viewModel.getHasAddressNote();
        // read viewModel.addressNote
        viewModelAddressNote = viewModel.getAddressNote();
        // read viewModel.address
        viewModelAddress = viewModel.getAddress();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text, which avoids needless relayouts on repeated passes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddress);
      // The expand icon and the container's clickability both follow hasSubaddress, so the icon is
      // shown exactly when a tap can act on the container.
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.addressExpandIcon, viewModelHasSubaddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNote, viewModelAddressNote);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.addressNote, viewModelHasAddressNote);
      this.container.setClickable(viewModelHasSubaddress);
      // The subaddress text is written whether or not a subaddress exists; nothing here hides this
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subaddress, viewModelSubaddress);
    }
  }
}
