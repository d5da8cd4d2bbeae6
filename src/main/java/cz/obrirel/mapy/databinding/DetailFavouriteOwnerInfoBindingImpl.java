/*
 * Shows the model's owner inside a formatted sentence in favouriteOwner. setViewModel stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, formats R.string.shared_by with the owner and passes the result to
 * TextViewBindingAdapter.setText. Owner and formatted string are worked out afresh on each pass
 * where the 0x3 mask matches.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel;

/**
 * Data binding of POI detail favourite owner info.
 */
public class DetailFavouriteOwnerInfoBindingImpl extends DetailFavouriteOwnerInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1;

	public DetailFavouriteOwnerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
											   @NonNull View root) {
		// Two slots: the root LinearLayout at index 0 and favouriteOwner at index 1, both found by
		// tag.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private DetailFavouriteOwnerInfoBindingImpl(DataBindingComponent bindingComponent, View root,
												Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[0],
				(android.widget.TextView)bindings[1]);
		this.favouriteInfo.setTag(null);
		this.favouriteOwner.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-refresh bit, part of the 0x3 mask below.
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
		if (51 == variableId) {
			setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable FavouriteOwnerInfoViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x1 marks the view model; 0x1 & 0x3 is nonzero, so the next pass reformats the
			// sentence.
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
		java.lang.String viewModelOwner = null;
		cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel viewModel = mViewModel;
		// Holds the formatted shared_by sentence that the text view receives.
		java.lang.String androidxDatabindingAdapterTextViewSetTextFavouriteOwnerResourcesGetStringViewModelOwner = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model the owner stays null, yet the formatting below still runs with
			// null as its argument.
			if (viewModel != null) {
				// read viewModel.owner
				viewModelOwner = viewModel.getOwner();
			}


			// read favouriteOwner.getResources().getString(R.string.shared_by, viewModel.owner)
			androidxDatabindingAdapterTextViewSetTextFavouriteOwnerResourcesGetStringViewModelOwner = favouriteOwner.getResources().getString(R.string.shared_by, viewModelOwner);
		}
		// Same 0x3 mask, so the view is only set in passes where the string was just computed.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteOwner, androidxDatabindingAdapterTextViewSetTextFavouriteOwnerResourcesGetStringViewModelOwner);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so a change inside the model does not trigger a rebind by itself.
		return false;
	}
}
