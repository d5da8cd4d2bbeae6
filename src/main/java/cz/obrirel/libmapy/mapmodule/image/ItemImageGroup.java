package cz.obrirel.libmapy.mapmodule.image;

import android.location.Location;
import android.util.Log;

import cz.obrirel.libmapy.controller.MapObjectController;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * One should crete ImageWithItemGroup when he wants to show and keep track of
 * image modules that represents some Items and works within one MapObjectController.
 *
 */
public class ItemImageGroup<T> {

	public interface Predicate<T> {

		boolean test(T item);

	}

	private static class ItemImageHolder {
		final Location location;
		final ImageModule image;

		private ItemImageHolder(ImageModule item, Location location) {
			this.image = item;
			this.location = location;
		}
	}

	/**
	 * Sorts by falling latitude. Lhs 50 and rhs 49 give a delta of -1, so lhs comes first. Equal
	 * latitudes return 0 and keep their collection order.
	 */
	private static class LocationComparator implements Comparator<ItemImageHolder> {
		@Override
		public int compare(ItemImageHolder lhs, ItemImageHolder rhs) {
			double delaLatitude = rhs.location.getLatitude() - lhs.location.getLatitude();
			if (delaLatitude > 0) {
				return 1;
			} else if (delaLatitude < 0) {
				return -1;
			} else {
				return 0;
			}
		}
	}

	private MapObjectController mMapObjectController;
    /**
     * Keyed by sourceId, then by item, so T needs consistent equals and hashCode.
     */
    private HashMap<String, HashMap<T, ItemImageHolder>> mRegisteredItems = new HashMap<>();
	private short mOrderBase;

	public ItemImageGroup(MapObjectController controller) {
		mMapObjectController = controller;
	}

	public void setOrderBase(short base) {
		mOrderBase = base;
	}

	/**
	 * Register item and add it to MapModule with keep order.
	 *
	 * @param item Object to register, for example Weather, AccidentSign etc.
	 * @param location Position where ImageModule will be showed
	 * @param source Texture source for the ImageModule representing registered item
	 * @param sourceId For one ObjectType there can be multiple source classes (for example radar and accidents images)
	 * @param reorder
	 * @param state
	 * @return
	 */
	public synchronized ImageModule addItem(T item, Location location, AbstractTextureSource source, String sourceId, boolean reorder, ImageModule.State state) {
		HashMap<T, ItemImageHolder> objectsForSource = mRegisteredItems.get(sourceId);
		
		if (objectsForSource == null) {
			objectsForSource = new HashMap<>();
			mRegisteredItems.put(sourceId, objectsForSource);
		}

		// A new module is made even for an already registered item; the old one leaves the
		// controller and its holder is replaced.
		final ImageModule imageModule = new ImageModule(source);
		imageModule.setPosition(location.getLatitude(), location.getLongitude());
		imageModule.setTag(item);
		// State is set before adding, so the module starts with it.
		imageModule.setState(state);

		// it its source id and item already added then remove old
		if (objectsForSource.containsKey(item)) {
			ItemImageHolder imageHolder = objectsForSource.get(item);
			mMapObjectController.removeMapModule(imageHolder.image);
		}

		objectsForSource.put(item, new ItemImageHolder(imageModule, location));

		mMapObjectController.addMapModule(imageModule);

		// Without reorder the new module keeps its default order until reorder() runs.
		if (reorder) {
			reorder();
		}

		return imageModule;
	}

	public synchronized ImageModule addItem(T item, Location location, AbstractTextureSource source, String sourceId) {
		return addItem(item, location, source, sourceId, true, ImageModule.State.Normal);
	}

	/**
	 * Obtain registered ImageModule
	 *
	 * @param sourceId Source id of registered item
	 * @param item For this item
	 *
	 * @return registered ImageModule for item and sourceId, null when no registered found
	 */
	public synchronized ImageModule getItemImage(String sourceId, T item) {
		final HashMap<T, ItemImageHolder> objectsForSource = mRegisteredItems.get(sourceId);

		if (objectsForSource == null) {
			return null;
		}

		final ItemImageHolder holder = objectsForSource.get(item);
		return holder != null ? holder.image : null;
	}

	/**
	 * Check if group contains such item according predicate
	 * @param predicate
	 * @return
	 */
	public synchronized boolean hasItem(Predicate<T> predicate) {
		Collection<HashMap<T, ItemImageHolder>> coll = mRegisteredItems.values();
		for (HashMap<T, ItemImageHolder> map : coll) {
			for (T t : map.keySet()) {
				if (predicate.test(t)) {
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * Remove item from registered list and remove image from map
	 * 
	 * @param item
	 * @param source
	 */
	public synchronized void removeItem(T item, String source) {
		HashMap<T, ItemImageHolder> modulesForSource = mRegisteredItems.get(source);
		
		if (modulesForSource == null) {
			// An unknown source or item is only logged, never an error.
			Log.w("ItemImageGroup", "Attempt to remove non existing source :" + source);
			return;
		}

		if (!modulesForSource.containsKey(item)) {
			Log.w("ItemImageGroup", "Attempt to remove item with no image!!!");
			return;
		}
		
		ImageModule image = modulesForSource.get(item).image;
		mMapObjectController.removeMapModule(image);
		
		modulesForSource.remove(item);
		
		// Empty inner maps are dropped so no source entry stays without items.
		if (modulesForSource.isEmpty()) {
			mRegisteredItems.remove(source);
		}
	}

	/**
	 * Removes all items with given source Id
	 * @param source
	 */
	public synchronized void removeItemsWithSource(String source) {
        HashMap<T, ItemImageHolder> modulesForSource = mRegisteredItems.get(source);

		if (modulesForSource == null) {
			Log.w("ItemImageGroup", "Has no source " + source + " items to remove");
			return;
		}

		for (ItemImageHolder image : modulesForSource.values()) {
			mMapObjectController.removeMapModule(image.image);
		}

		// The whole source entry goes, with no reorder of the remaining modules.
		mRegisteredItems.remove(source);
	}

	/**
	 * Reorder mapModules
	 */
	public synchronized void reorder() {
		// Collect all ItemImageHolders
		Collection<HashMap<T, ItemImageHolder>> collection = mRegisteredItems.values();
		LinkedList<ItemImageHolder> holders = new LinkedList<>();
		for (HashMap<T, ItemImageHolder> map : collection) {
			holders.addAll(map.values());
		}
		
		// sort all by latitude
		Collections.sort(holders, new LocationComparator());
		
		// set order accoring to latitude, highest latitude in index 0 that means ordr will be 0 as well
		short order = 0;
		for (ItemImageHolder holder : holders) {
			// Order is the base plus the index, cast to short, so large values wrap. Base 32767
			// gives the second module -32768. Highest latitude gets the base.
			holder.image.setOrder((short) (mOrderBase + order++));
		}
	}

}
