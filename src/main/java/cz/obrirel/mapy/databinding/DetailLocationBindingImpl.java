/*
 * Pushes a LocationViewModel into the detail_location views and keeps them current as its LiveData
 * values change. Each source of change sets a bit in mDirtyFlags: 0x1 for title, 0x2 for expanded
 * and 0x4 for gpsEntries (all via onFieldChange), 0x8 for setViewModel and 0x10 for invalidateAll.
 * executeBindings takes and clears those bits under the lock. It then recomputes only the views
 * whose mask overlaps them, re-registering LiveData observers in the same pass. Every read and
 * write of mDirtyFlags is synchronized on the instance.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel;
import cz.obrirel.mapy.poidetail.widget.LocationWidget;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

import java.util.List;

public class DetailLocationBindingImpl extends DetailLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings places these id-only views at slots 4 to 7 of its eight-slot array. Slots 0 to 3
    // hold the root, title, accuracy and expandedLayout, which the constructor casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailOpening, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.expandIcon, 7);
  }

  @NonNull
  private final LocationWidget mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public DetailLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DetailLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 3 reserves observer slots 0 to 2, which are used for title, expanded and gpsEntries.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // The layout tags these views so mapBindings can find them; once they are mapped, the tags are
    // cleared.
    this.accuracy.setTag(null);
    this.expandedLayout.setTag(null);
    this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.LocationWidget) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill every view, since 0x10 falls inside every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone already selects every branch and the narrower
      // bits add nothing.
      mDirtyFlags = 0x10L;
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
    // Id 51 is the only variable this layout accepts; any other id returns false so the caller
    // knows it was not applied.
    if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 selects every branch in executeBindings, since a new model may carry different
      // LiveData instances for all three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Dispatches by the slot number given to updateLiveDataRegistration (0 title, 1 expanded,
        // 2 gpsEntries); returning true makes the base class schedule a rebind.
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelGpsEntries((androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel.GpsEntry>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    // LiveData changes arrive with fieldId 0; any other id is ignored and reported as no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpanded(MutableLiveData<Boolean> ViewModelExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGpsEntries(MutableLiveData<List<LocationViewModel.GpsEntry>> ViewModelGpsEntries, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A change that arrives while this pass runs sets fresh bits after the reset and gets its
      // own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocationViewModel viewModel = mViewModel;
    LiveData<String> viewModelTitle = null;
    String viewModelTitleGetValue = null;
    LiveData<Boolean> viewModelExpanded = null;
    Boolean viewModelExpandedGetValue = null;
    boolean viewModelExpandedGetValueBoolean = false;
    String viewModelAccuracy = null;
    boolean viewModelAccuracyJavaLangObjectNull = false;
    String viewModelAccuracyText = null;
    LiveData<List<LocationViewModel.GpsEntry>> viewModelGpsEntries = null;
    List<LocationViewModel.GpsEntry> viewModelGpsEntriesGetValue = null;

    // 0x1f covers all five bits. For example, a title update alone leaves dirtyFlags at 0x1, which
    // matches 0x19 but not 0x1a, 0x18 or 0x1c, so only the title is refreshed.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                  // read viewModel.title
                  viewModelTitle = viewModel.getTitle();
                }
                // Called even when viewModelTitle is null, which drops the observer on a previous
                // model's LiveData; a non-null value is observed under slot 0.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                  // read viewModel.title.getValue()
                  viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                  // read viewModel.expanded
                  viewModelExpanded = viewModel.getExpanded();
                }
                updateLiveDataRegistration(1, viewModelExpanded);

                if (viewModelExpanded != null) {
                  // read viewModel.expanded.getValue()
                  viewModelExpandedGetValue = viewModelExpanded.getValue();
                }

                // read safeUnbox(viewModel.expanded.getValue())
                viewModelExpandedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
        }
        // Accuracy is read through a plain getter, not LiveData, so it is refreshed only on 0x8 or
        // 0x10. Later changes inside the model reach the view only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                  // read viewModel.accuracy
                  viewModelAccuracy = viewModel.getAccuracy();
                }

                // read viewModel.accuracy != null
                viewModelAccuracyJavaLangObjectNull = (viewModelAccuracy) != (null);
                // Formatted even when accuracy is null; the non-null check is passed to setVisible
                // separately below.
                viewModelAccuracyText = this.accuracy.getResources().getString(R.string.with_accuracy, viewModelAccuracy);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                  // read viewModel.gpsEntries
                  viewModelGpsEntries = viewModel.getGpsEntries();
                }
                updateLiveDataRegistration(2, viewModelGpsEntries);

                if (viewModelGpsEntries != null) {
                  // read viewModel.gpsEntries.getValue()
                  viewModelGpsEntriesGetValue = viewModelGpsEntries.getValue();
                }
        }
    }

    // Writes happen only after all values are read, and each write uses the same mask as its read
    // block.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.accuracy, viewModelAccuracyText);
        ViewBindAdaptersViewKt.setVisible(this.accuracy, viewModelAccuracyJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        ViewBindAdaptersViewKt.setVisible(this.expandedLayout, viewModelExpandedGetValueBoolean);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The root LocationWidget receives the list itself, or null when there is no model or no
        // value.
        this.mboundView0.setGpsEntries(viewModelGpsEntriesGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
    }
  }
}
