/*
 * Keeps folderHint showing the view model's text. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * calls TextViewBindingAdapter.setText. With no observed fields, only a new setViewModel or
 * invalidateAll causes another pass, so the text is read once per pass.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel;

/**
 * Data binding of POI detail favourite info.
 */
public class DetailFavouriteInfoBindingImpl extends DetailFavouriteInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1;

	public DetailFavouriteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
										  @NonNull View root) {
		// Two slots, index 0 the root LinearLayout and index 1 folderHint, both found by tag, so
		// no id map is needed.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private DetailFavouriteInfoBindingImpl(DataBindingComponent bindingComponent, View root,
										   Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[0],
				(android.widget.TextView)bindings[1]);
		this.favouriteInfo.setTag(null);
		this.folderHint.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-refresh bit; together with the model bit 0x1 it forms the 0x3 mask
			// in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 51 is the same id the setter passes to notifyPropertyChanged; any other id returns false
		// and stores nothing.
		if (51 == variableId) {
			setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable FavouriteInfoViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelText = null;
		cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel viewModel = mViewModel;

		// 0x3 = 0x1 | 0x2, so a new model or a full invalidate both read the text; with a null
		// model the text stays null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel.text
				viewModelText = viewModel.getText();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// TextViewBindingAdapter.setText leaves the view untouched when the new text matches
			// the current one.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderHint, viewModelText);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
