/*
 * Holds an image's position, order, rotation, scale and arrow angle in Java fields and copies each
 * setter onto the native textured object only while that object exists and is not null.
 * onCreateNativeObjects builds the object from the texture source's texture, density scale and
 * optional frame. It then replays the stored fields onto the object, binds the source and computes
 * the offset from the source's alignment. onDestroyNativeObject unbinds the source and destroys
 * the object, so setters called between destroy and the next create only update the fields. Adding
 * the module to a map control connects it to the source's module list, and removing it disconnects
 * it, so the source's bitmap-change notifications reach it.
 */
package cz.obrirel.libmapy.mapmodule.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.CollisionSetup;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.libmapy.core.jni.resource.NTexture;
import cz.obrirel.libmapy.mapmodule.MapModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Image module, display bitmap on defined position
 *
 */
public class ImageModule extends MapModule {

	public enum HAlign {
		Custom,
		Left,
		Right,
		Center
    }

	public enum VAlign {
		Custom,
		Top,
		Bottom,
		Center
    }


	public enum State {
		Normal,
        Highlight,
        Selected
    }

	/***
	 * Collision order none - ImageModule will not participate in collision checking
	 */
	public static final int NO_COLLISION = -1;
	
	private NTexturedObject mTexturedObject;
	private double mLat;
	private double mLon;
	private short mOrder;
	private float mRotation;
	private float mScale = 1;
	private AbstractTextureSource mTextureSource;
	private State mState = State.Highlight;
	private int mCollisionOrder = NO_COLLISION;
    private boolean mKeepOrientedToUser;
	private CollisionSetup mCollisionSetup = null;
    private NTexturedObject.ObjectMode mObjectMode;
    /**
     * NaN means no arrow angle has been set, and onCreateNativeObjects forwards the value only
     * when it is not NaN.
     */
    private float mArrowAngle = Float.NaN;

	/**
	 * Size mode and user orientation are read from the source once, here, and kept for every later
	 * creation.
	 */
	public ImageModule(AbstractTextureSource bitmapSource) {
		mTextureSource = bitmapSource;
		mObjectMode = mTextureSource.getSizeMode();
		mKeepOrientedToUser = mTextureSource.isOrientedToUser();
	}

	public ImageModule(Context context, int resId, final String tag) {
		this(context, resId, NTexturedObject.ObjectMode.Map_PixelSize, true, tag);
	}

	/**
	 * Mode and orientation come from the arguments, so the new source's own isOrientedToUser is
	 * not consulted.
	 */
	public ImageModule(Context context, int resId, NTexturedObject.ObjectMode mode, boolean keepOrientedToUser, final String tag) {
		mTextureSource = new ResourceTextureSource(context, resId, tag);
        mObjectMode = mode;
        mKeepOrientedToUser = keepOrientedToUser;
	}

	@Override
	public void onAddedToMapControl() {
		// Once connected, the source's notifyBitmapChanged reaches onBitmapSourceChanged on this
		// module.
		mTextureSource.connectImageModule(this);
	}

	@Override
	public void onRemovedFromMapControl() {
		mTextureSource.disconnectImageModule(this);
	}

	/**
	 * Set order for this object, objects with lower order (for example 0) will be shown below objects with higher order (for example 100)
	 * @param order
	 */
	@Override
    public void setOrder(short order){
		mOrder = order;
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setOrder(order);
		}
	}
	
	@Override
	public List<? extends NMapObject> onCreateNativeObjects(NMapControl nativeMapControl) {
		NTexture texture = mTextureSource.getTexture();
		final NTexturedObject texturedObject;
		// The frame may be null, in which case both frame arguments passed below are null.
		AbstractTextureSource.TextureFrame frame = mTextureSource.getTextureFrame();
		texturedObject = new NTexturedObject(
				texture,
                mObjectMode,
				mKeepOrientedToUser,
				mTextureSource.getDensityScale(),
				frame != null ? frame.frameDescriptor : null,
				frame != null ? frame.arrowMapping : null);

		// Replaying the stored fields lets values set before the map control created the object
		// take effect now.
		mTexturedObject = texturedObject;
		mTexturedObject.setPosition(mLat, mLon);
		mTexturedObject.setOrder(mOrder);
		mTexturedObject.setRotation(mRotation);
		mTexturedObject.setScale(mScale);

		if (!Float.isNaN(mArrowAngle)) {
			mTexturedObject.setArrowAngle(mArrowAngle);
		}

		// Binding marks the source as bound, and from then on it reports state changes to its
		// subclass.
		mTextureSource.bindTexture();

		// This must follow creation, because Left, Center, Top and Bottom alignment read the
		// native object's width and height, which are 0 without one.
		applyOffset();

		List<NTexturedObject> objects = new ArrayList<>(1);
		objects.add(texturedObject);

		// An order of 0 or above gets a fresh CollisionSetup. NO_COLLISION (-1), or any other
		// negative value, leaves the object without one.
		if (mCollisionOrder > -1) {
			mCollisionSetup = new CollisionSetup();
			mCollisionSetup.setCollisionOrder(mCollisionOrder);
			texturedObject.setCollisionSetup(mCollisionSetup);
		}

		return objects;
	}

	@Override
	public void onDestroyNativeObject(NMapControl nativeMapControl) {
		// Unbinding happens even when the native object is already gone, so each unbind pairs with
		// the bind done in onCreateNativeObjects.
		mTextureSource.unbindTexture();
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.destroy();
			mTexturedObject = null;
        }
		mCollisionSetup = null;
	}

	@Override
	public List<? extends NMapObject> getNativeObjects() {
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			List<NTexturedObject> objects = new ArrayList<>(1);
			objects.add(mTexturedObject);
			return objects;
		}
		// Returns null, not an empty list, when no live native object exists.
		return null;
	}

	public void setPosition(double lat, double lon) {
		mLat = lat;
		mLon = lon;
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setPosition(lat, lon);
		}
	}

	public int getWidth() {
		return (mTexturedObject != null && !mTexturedObject.isNull()) ? mTexturedObject.getWidth() : 0;
	}

	public int getHeight() {
		return (mTexturedObject != null && !mTexturedObject.isNull()) ? mTexturedObject.getHeight() : 0;
	}

	/**
	 * Get scale of this object
	 * 
	 * @return
	 */
	@Keep
	public float getScale() {
		return mScale;
	}

	@Keep
	public void setScale(float scale) {
		mScale = scale;
		if (mTexturedObject != null && !mTexturedObject.isNull())
			mTexturedObject.setScale(scale);
	}
	
	public void setRotation(float degrees) {
		mRotation = degrees;
		if (mTexturedObject != null && !mTexturedObject.isNull())
			mTexturedObject.setRotation(degrees);
	}

	/**
	 * Requires a live native object, which both callers ensure. Custom keeps the source's pixel
	 * offset, while the other alignments replace it with a size-derived value. For example, a
	 * width of 64 gives 64 for Left, 32 for Center and 0 for Right.
	 */
	private void applyOffset() {
		float offX = mTextureSource.getOffsetX();
		float offY = mTextureSource.getOffsetY();

		final HAlign hAlign = mTextureSource.getHorizontalAlign();
		final VAlign vAlign = mTextureSource.getVerticalAlign();
		switch (hAlign) {
			case Left:
				offX = getWidth();
				break;
			case Center:
				// This is integer division before widening, so a width of 65 gives 32, not 32.5.
				offX = getWidth() / 2;
				break;
			case Right:
				offX = 0;
				break;
			case Custom:
			default:
				break;
		}

		switch (vAlign) {
			case Top:
				offY = getHeight();
				break;
			case Center:
				offY = getHeight() / 2;
				break;
			case Bottom:
				offY = 0;
				break;
			case Custom:
			default:
				break;
		}

		mTexturedObject.setOffset(offX, offY);
	}
	
	void onBitmapSourceChanged(Bitmap bitmap) {
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setBitmap(bitmap);
		}
	}

	void onTextureChanged(NTexture texture) {
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setTexture(texture);
		}
	}

	/**
	 * Set width and height of the native object
	 * 
	 * @param w
	 * @param h
	 */
	public void setSize(int w, int h) {
		// The size is not stored, so it applies only to the current native object and is not
		// replayed when the object is recreated.
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setSize(w, h);
		}
	}

	/**
	 * Set arrow angle
	 * @param angle
	 */
	public void setArrowAngle(float angle) {
		mArrowAngle = angle;
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setArrowAngle(angle);
		}
	}

	public void setState(State state) {
		State old = mState;
		mState = state;
		// The source always receives the state, but it calls its own onStateChanged only when it
		// is bound and the state differs.
		mTextureSource.setState(state);
		// The texture is reloaded only when this module's state actually changed and the source
		// asks for a reload on state change.
		if (mState != old && mTextureSource.updateTextureOnStateChange()) {
			updateTextureState();
		}
	}

	private void updateTextureState() {
		if (mTexturedObject != null && !mTexturedObject.isNull()) {
			mTexturedObject.setTexture(mTextureSource.getTexture());
			// The offset is recomputed because the new texture may have a different width and
			// height.
			applyOffset();
		}
	}

	/**
	 * Set collision order, applied when native objects are created
	 * 
	 * @param order -1 means no collisions
	 */
	public void setCollisionOrder(int order) {
		mCollisionOrder = order;
	}

    /**
     * Reload texture from the texture source
     */
	public void invalidate() {
		// Has no effect while no native object exists; the next creation reads the texture from
		// the source anyway.
		updateTextureState();
	}

	@Override
	public boolean isClickable() {
		return true;
	}

}
