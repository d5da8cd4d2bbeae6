/*
 * Module that holds a single scale ruler native object for the map. Margin, side and order
 * settings are stored in fields and, when the ruler exists, forwarded to it at once.
 * onCreateNativeObjects builds a fresh ruler from the stored values, so settings made before
 * creation are kept. Margins are divided by the density scale before they reach the ruler.
 */
package cz.obrirel.libmapy.mapmodule;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapScaleRulerObject;

import java.util.ArrayList;
import java.util.List;

public class MapScaleRulerModule extends MapModule {

	private NMapScaleRulerObject mMapScaleRulerObject;
	private int mMarginLeft;
	private int mMarginTop;
	private int mMarginRight;
	private boolean mOnLeft = true;
	private short mOrder;
	/**
	 * Divisor for every margin passed to the ruler: with 2.0, a left margin of 30 becomes 15, and
	 * 25 becomes 12 because the int cast truncates.
	 */
	private float mDensityScale;

	public MapScaleRulerModule(float densityScale) {
		mDensityScale = densityScale;
	}

	@Override
	public void setOrder(short order) {

		mOrder = order;

		if (mMapScaleRulerObject != null) {
			mMapScaleRulerObject.setOrder(order);
		}
	}

	@Override
	public List<? extends NMapObject> onCreateNativeObjects(NMapControl mapControl) {

		mMapScaleRulerObject = new NMapScaleRulerObject();

		mMapScaleRulerObject.setMargin((int) (mMarginLeft / mDensityScale),
				(int) (mMarginTop / mDensityScale),
				(int) (mMarginRight / mDensityScale));

		mMapScaleRulerObject.setPositionOnLeft(mOnLeft);
		mMapScaleRulerObject.setOrder(mOrder);

		List<NMapScaleRulerObject> out = new ArrayList<>(1);
		out.add(mMapScaleRulerObject);

		return out;
	}

	@Override
	public void onDestroyNativeObject(NMapControl mapControl) {

		if (mMapScaleRulerObject != null) {

			mMapScaleRulerObject.destroy();
			// Nulled so that the setters and getNativeObjects treat the ruler as absent after
			// destruction.
			mMapScaleRulerObject = null;
		}

	}

	@Override
	public boolean isClickable() {
		return true;
	}

	@Override
	public List<? extends NMapObject> getNativeObjects() {

		if (mMapScaleRulerObject != null) {

			List<NMapScaleRulerObject> out = new ArrayList<NMapScaleRulerObject>(1);
			out.add(mMapScaleRulerObject);

			return out;
		}

		// Null when no ruler exists, which is the case before creation and after destruction.
		return null;
	}

	public void setMargin(int left, int top, int right) {

		mMarginLeft = left;
		mMarginTop = top;
		mMarginRight = right;

		if (mMapScaleRulerObject != null) {
			mMapScaleRulerObject.setMargin((int) (left / mDensityScale),
					(int) (top / mDensityScale),
					(int) (right / mDensityScale));
		}
	}

	public void setOnLeft(boolean onLeft) {

		mOnLeft = onLeft;

		if (mMapScaleRulerObject != null) {
			mMapScaleRulerObject.setPositionOnLeft(onLeft);
		}
	}
}
