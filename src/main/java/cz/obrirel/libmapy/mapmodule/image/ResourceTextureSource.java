/*
 * Loads a texture from an Android resource through a static ReferenceCache, under a key made of a
 * prefix plus the resource id. getTexture obtains the texture with this instance as the creator,
 * and onTextureUnbind releases it under the same key. As creator, the instance builds an NTexture
 * from its context, resource id and tag, and deallocates a texture in deleteItem. The density
 * scale comes from the display metrics at construction.
 */
package cz.obrirel.libmapy.mapmodule.image;

import android.content.Context;

import cz.obrirel.libmapy.core.jni.resource.NTexture;
import cz.obrirel.libmapy.util.ReferenceCache;

/**
 * BitmapSource for texture that loaded from resource, textures are shared in a cache keyed by resource Id
 */
public class ResourceTextureSource extends AbstractTextureSource implements ReferenceCache.CacheItemCreator<NTexture> {
	
	private static final String PREFIX = "res_";
	private static final ReferenceCache<NTexture> sCache = new ReferenceCache<>();
	
	private int mResId;
    private float mDensityScale;
    /**
     * Defaults to false until setOrientationMode is called.
     */
    private boolean mKeepOrientedToUser;
	private Context mContext;
	private String mTag;

	public ResourceTextureSource(Context context, int resId, final String tag) {
		mContext = context;
		mResId = resId;
        mDensityScale = context.getResources().getDisplayMetrics().density;
		mTag = tag;
	}

	@Override
	public NTexture getTexture() {
		// Each call uses the same key as the release in onTextureUnbind, so obtain and release
		// stay paired per bind.
		return sCache.obtain(PREFIX + mResId, this);
	}

	@Override
	public void onTextureUnbind() {
		sCache.release(PREFIX + mResId, this);
	}

	@Override
	public float getDensityScale() {
		return mDensityScale;
	}

	@Override
	public boolean isOrientedToUser() {
		return mKeepOrientedToUser;
	}

	public void setOrientationMode(boolean orientedToUser) {
		mKeepOrientedToUser = orientedToUser;
	}

	@Override
	public NTexture createItem(String key) {
		return new NTexture(mContext, mResId, mTag);
	}

	@Override
	public void deleteItem(NTexture item) {
		item.deallocate();
	}
}
