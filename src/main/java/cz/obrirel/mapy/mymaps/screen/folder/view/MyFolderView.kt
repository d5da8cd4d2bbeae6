/*
 * Shows one folder in a card with three parts: a list with a header row, a pager of item cards
 * shown when the card is collapsed to its header, and map markers driven through
 * itemsMapController. createView wires the pager, the list adapter, scroll-based toolbar styling
 * and map deselection. onBind then observes the view model, and each items emission rebuilds the
 * pager adapter, the list and the map items in setItems. Pager page changes, map clicks and
 * setItems keep the pager page and the selected map item in step, and lastSelectedItemId carries
 * the selection across reloads. The card's visible height decides whether the full card or the
 * pager is shown.
 */
package cz.obrirel.mapy.mymaps.screen.folder.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.ui.theme.MapyTheme
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.databinding.FragmentMymapsFolderBinding
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.setTintColorRes
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.list.MyItemsMapCardAdapter
import cz.obrirel.mapy.mymaps.list.MyMapsAdapter
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderHeaderViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel
import cz.obrirel.mapy.stats.IMapStats
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Empty state shown when the folder contains no places. Uses the compact variant on low screens.
 */
internal val emptyFolderContent: @Composable () -> Unit = {
	MapyTheme {
		// Provides maxHeight, which switches the empty state to its compact variant below 350 dp.
		BoxWithConstraints(
			modifier = Modifier.fillMaxSize().padding(top = 112.dp),
			contentAlignment = Alignment.Center,
		) {
			MyMapsEmptyState(
				painter = painterResource(R.drawable.bg_empty_places),
				contentDescription = null,
				text = stringResource(R.string.mymaps_empty_places),
				isOffline = false,
				compact = maxHeight < 350.dp,
			)
		}
	}
}

class MyFolderView @Inject constructor(
	private val appUi: AppUi,
	private val appUiConstants: AppUiConstants,
	private val favouriteActions: IMyMapsActions,
	@Named
	internal val itemsMapController: ItemMapContent<IItemViewModel>,
	private val mapStats: IMapStats
) : DataBindingCardView<IMyFolderViewModel, FragmentMymapsFolderBinding, IMyMapsActions>(R.layout.fragment_mymaps_folder), IMyFolderView, CardLayout.OnCardStateChangedListener {

	/**
	 * Stays Unknown until the first setViewState, and that first switch happens without animation.
	 * It is reset in createView so a recreated view also starts unanimated.
	 */
	private var viewState = ViewState.Unknown
	/**
	 * Item last selected through the pager. setItems tries to select it again after the items
	 * reload.
	 */
	private var lastSelectedItemId: IItemViewModel? = null
	private var adapter: MyMapsAdapter? = null
	/**
	 * Replaced with a new instance on every items emission in setItems, and null until the first
	 * one.
	 */
	private var mapCardAdapter: MyItemsMapCardAdapter? = null
	private var inflater: LayoutInflater? = null
	/**
	 * The map is fitted to all items only on the first card close. Later closes leave the map
	 * viewport alone.
	 */
	private var showAllOnCardClose = true
	/**
	 * Makes sure back() is called only once, even if isValid reports false again.
	 */
	private var isValidHandled = false

	override fun createView(cardView: ICardView, inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?,
		savedInstanceState: Bundle?): View {
		val result = super.createView(cardView, inflater, viewLifecycleOwner, container, savedInstanceState)
		this.inflater = inflater
		viewState = ViewState.Unknown
		// Marker clicks on the map go through onItemClicked, which moves the pager and opens the
		// item.
		itemsMapController.itemClickCallback = ::onItemClicked

		viewBinding?.let { binding ->
			binding.pager.adapter = mapCardAdapter
			binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
				override fun onPageScrollStateChanged(state: Int) {}

				// position indexes adapter.items. The matching map item is selected and
				// remembered, and the map shows it using the card's window offset. This runs in
				// the view lifecycle scope, so it is cancelled when the view is destroyed.
				override fun onPageSelected(position: Int) {
					mapCardAdapter?.let { adapter ->
						adapter.items[position].let { selectedItem ->
							itemsMapController.selectItemBy { mapItem -> selectedItem.isSame(mapItem) }?.let { mapItem ->
								lastSelectedItemId = mapItem
								viewLifecycleOwner.lifecycleScope.launch {
									itemsMapController.showItemIfNotVisible(mapItem, cardView.computeWindowOffset())
								}
							}
						}
					}
				}
			})

			adapter = MyMapsAdapter(binding.root.context, viewLifecycleOwner, favouriteActions, mapStats, appUiConstants).apply {
				// After a drag reorder, the pager is refilled with only the item rows, dropping
				// the header row, and the new order is saved through the view model.
				onOrderChangedCallback = { items ->
					val filteredItems = items.filterIsInstance<IItemViewModel>()
					mapCardAdapter?.clear()
					mapCardAdapter?.addItems(filteredItems)
					binding.viewModel?.saveItemsOrder(filteredItems)
				}
			}

			binding.items.adapter = adapter
			binding.items.addOnScrollChangedListener { _, _ -> setupToolbar() }
			binding.items.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
				override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
					// When rows are inserted at the top, for example on the first fill, the
					// toolbar is restyled after layout, because findViewByPosition(0) finds no
					// view before the rows are laid out.
					if (positionStart == 0 && itemCount > 0) {
						binding.items.doOnPreDraw { setupToolbar() }
					}
				}
			})

			binding.toolbar.run(appUi::applyTopOffset)

			// Keeps the item shown in the pager selected on the map.
			itemsMapController.onPoiDeselected = {
				mapCardAdapter?.let { adapter ->
					val currentItem = binding.pager.currentItem
					// Guards the pager index, so an empty adapter selects nothing.
					if (currentItem in adapter.items.indices) {
						val selectedItem = adapter.items[currentItem]
						itemsMapController.selectItemBy { item -> selectedItem.isSame(item) }
					}
				}
			}
		}

		cardView.setCardPreviewEnabled(false)
		// Needed for onCardClosed to be called.
		cardView.addOnCardStateChangedListener(this)
		return result
	}

	override fun onViewCreated(viewBinding: FragmentMymapsFolderBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
		viewBinding.emptyView.setContent { emptyFolderContent() }
	}

	override fun onBind(viewModel: IMyFolderViewModel, actions: IMyMapsActions?, lifecycleOwner: LifecycleOwner) {
		// Read once per bind. adapter is null if createView had no binding.
		adapter?.dragAndDropEnabled = viewModel.isSortable
		// Any folder info change re-runs every data binding expression, which refreshes the
		// header.
		viewModel.folderInfo.observe(lifecycleOwner) { viewBinding?.invalidateAll() }
		viewModel.items.observe(lifecycleOwner, ::setItems)
		viewModel.isValid.observe(lifecycleOwner) { valid ->
			if (valid == false && !isValidHandled) {
				isValidHandled = true
				actions?.back()
			}
		}
		cardView?.apply {
			// Example: with a header height of 120 px, a visible height of 300 gives CardVisible,
			// while 120 or less gives PagerVisible.
			visibleHeight.observeNonNullBy { height ->
				setViewState(if (height > cardHeaderHeight) ViewState.CardVisible else ViewState.PagerVisible)
			}
		}
	}

	override fun onCardClosed(view: View?, index: Int, animated: Boolean) {
		if (showAllOnCardClose) {
			showAllOnCardClose = false
			lifecycleOwner?.lifecycleScope?.launch {
				// Falls back to an empty RectF when the card view is gone.
				itemsMapController.showAll(cardView?.computeWindowOffset() ?: RectF())
			}
		}
	}

	internal fun setupToolbar() {
		val firstRow = viewBinding?.items?.layoutManager?.findViewByPosition(0)
		// The toolbar stays expanded while the first row has scrolled up by no more than the
		// toolbar height. With a 56 px toolbar, a top of -40 gives expanded and -60 gives
		// collapsed. A first row that is not laid out gives collapsed.
		if (firstRow != null && -firstRow.top <= (viewBinding?.toolbar?.height ?: 0)) {
			setupExpandedHeader()
		} else {
			setupCollapsedHeader()
		}
	}

	/**
	 * Collapsed style: the title shows the folder name, with gray icons on a white, elevated bar.
	 */
	private fun setupCollapsedHeader() {
		val binding = viewBinding ?: return
		binding.title.text = viewModel?.folderInfo?.value?.name.orEmpty()
		binding.closeButton.setTintColorRes(R.color.color_icon_gray)
		binding.folderMoreButton.setTintColorRes(R.color.color_icon_gray)
		binding.toolbarContainer.apply {
			setBackgroundColor(ResourcesCompat.getColor(binding.root.resources, R.color.color_white, null))
			elevation = binding.root.resources.getDimension(R.dimen.toolbar_elevation)
		}
	}

	/**
	 * Expanded style: no title, with white icons on a transparent bar that has no elevation.
	 */
	private fun setupExpandedHeader() {
		val binding = viewBinding ?: return
		binding.title.text = ""
		binding.closeButton.setTintColorRes(R.color.color_white)
		binding.folderMoreButton.setTintColorRes(R.color.color_white)
		binding.toolbarContainer.apply {
			setBackgroundColor(ResourcesCompat.getColor(binding.root.resources, R.color.color_transparent, null))
			elevation = 0f
		}
	}

	/**
	 * Setting the current state does nothing. Leaving Unknown switches instantly, and every later
	 * change cross-fades.
	 */
	internal fun setViewState(viewState: ViewState) {
		if (viewState == this.viewState) return
		if (viewState == ViewState.CardVisible) setCardVisible(this.viewState != ViewState.Unknown)
		else setPagerVisible(this.viewState != ViewState.Unknown)
		this.viewState = viewState
	}

	private fun setCardVisible(animate: Boolean) {
		cardView?.setCornersAndElevationEnabled(true)
		viewBinding?.let { binding ->
			if (animate) {
				// 100 ms cross-fade. The incoming view becomes visible when its fade starts. The
				// outgoing view is hidden only if its fade ends uncancelled, so an interrupted
				// fade does not hide a view that is being shown again.
				binding.mainCard
					.animAlpha(to = 1f)
					.setDuration(100L)
					.onStart { binding.mainCard.visibility = View.VISIBLE }
					.start()
				binding.pager.animAlpha(to = 0f)
					.setDuration(100L)
					.onEnd { canceled -> if (!canceled) binding.pager.visibility = View.INVISIBLE }
					.start()
			} else {
				binding.mainCard.visibility = View.VISIBLE
				binding.pager.visibility = View.INVISIBLE
			}
		}
	}

	private fun setPagerVisible(animate: Boolean) {
		cardView?.setCornersAndElevationEnabled(false)
		viewBinding?.let { binding ->
			if (animate) {
				binding.mainCard
					.animAlpha(to = 0f)
					.setDuration(100L)
					.onEnd { canceled -> if (!canceled) binding.mainCard.visibility = View.INVISIBLE }
					.start()
				binding.pager.animAlpha(to = 1f)
					.setDuration(100L)
					.onStart { binding.pager.visibility = View.VISIBLE }
					.start()
			} else {
				binding.mainCard.visibility = View.INVISIBLE
				binding.pager.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * The item is opened even when it is not present in the pager.
	 */
	internal fun onItemClicked(item: IItemViewModel) {
		selectItem(item)
		favouriteActions.open(item.itemSource)
	}

	/**
	 * Returns true only if the item is in the pager. In that case it moves the pager page and
	 * selects the item on the map.
	 */
	private fun selectItem(item: IItemViewModel): Boolean {
		val adapter = mapCardAdapter ?: return false
		adapter.items.find { it.isSame(item) }?.let {
			viewBinding?.pager?.currentItem = adapter.items.indexOf(it)
			itemsMapController.selectItem(item)
			return true
		}
		return false
	}

	private fun setItems(items: List<IBaseListViewModel>?) {
		val binding = viewBinding ?: return
		val adapter = adapter ?: return
		val viewModel = viewModel ?: return

		val inflater = LayoutInflater.from(binding.root.context)

		// A fresh adapter on every emission, so the pager never keeps cards from the previous
		// list.
		mapCardAdapter = MyItemsMapCardAdapter(inflater, favouriteActions)
		binding.pager.adapter = mapCardAdapter

		adapter.clear()
		mapCardAdapter!!.clear()
		itemsMapController.clear()

		// The header row always comes first, so the list is never empty, even when items is null.
		val essentialItems = mutableListOf<IBaseListViewModel>(FolderHeaderViewModel(viewModel))
		items?.let {
			val itemViewModels = it.filterIsInstance<IItemViewModel>()
			// The list receives every row, while the pager and the map receive only IItemViewModel
			// rows.
			essentialItems.addAll(items)
			mapCardAdapter!!.addItems(itemViewModels)
			itemsMapController.items = itemViewModels
			// Checks all rows, not just the item rows, to decide whether the pager serves as the
			// card header.
			if (it.isNotEmpty()) cardView?.setHeaderResId(R.id.pager)
			else cardView?.setHeaderHeight(0)

			// Restores the previous selection, falling back to the first item.
			if (itemViewModels.isNotEmpty()) lastSelectedItemId?.let { current ->
				if (!selectItem(current)) {
					// The previous item is gone, so the first item is selected on the map instead.
					// The elvis fallback below applies only when nothing was selected before.
					// Because it sits inside the if, an empty item list selects nothing.
					itemsMapController.selectItem(itemViewModels[0])
					lastSelectedItemId = null
				}
			} ?: itemsMapController.selectItem(itemViewModels[0])
		}

		// The list is filled last, after the pager and the map already hold the new items.
		adapter.set(essentialItems)
	}

	internal enum class ViewState {
		CardVisible,
		PagerVisible,
		Unknown
	}
}
