/*
 * Wraps a native shared texture built from an Android bitmap, a drawable resource or a named
 * asset, and keeps a static set of live textures for diagnostics. Each constructor sets the tag,
 * allocates the native object and then registers it under its tag plus native address. deallocate
 * unregisters it before the native memory is released. Every access to the set is synchronized on
 * the class.
 */
package cz.obrirel.libmapy.core.jni.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashSet;
import java.util.Set;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include="Android/MapControl/Resource/CSharedTexture.h", library = "mapcontrol_jni")
@Name("MapControl::Android::Resource::CSharedTexture")
public class NTexture extends Pointer {
    private static HashSet<String> sAllocatedTextures = new HashSet<>();

    private String mTag;

    /**
     * The key joins the tag and the hex native address, so tag "icon" at 0x7f00 gives "icon -
     * 7f00". It must be built after allocate sets the address. Removal rebuilds the same string,
     * so neither the tag nor the address may change in between.
     */
    private static synchronized void addTexture(NTexture pTexture) {
        sAllocatedTextures.add(pTexture.mTag + " - " + Long.toHexString(pTexture.address));
    }

    private static synchronized void removeTexture(NTexture pTexture) {
        sAllocatedTextures.remove(pTexture.mTag + " - " + Long.toHexString(pTexture.address));
    }

    /**
     * Returns a copy, so callers can iterate it without holding the class lock.
     */
    public static synchronized Set<String> getAllocatedTexture() {
        return new HashSet<>(sAllocatedTextures);
    }

    private native void allocate(Object bitmap);
    private native void allocate(Object assetManager, @StdString String name);

    public NTexture(Bitmap bm, String tag) {
        mTag = tag;
        allocate(bm);
        addTexture(this);
    }

    public NTexture(Context ctx, int id, String tag) {
        mTag = tag + " - "  + id;
        Drawable drawable = ctx.getResources().getDrawable(id);

        // Renders the drawable into an ARGB_8888 bitmap at its intrinsic size. A drawable with no
        // intrinsic size reports -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        allocate(bitmap);
        addTexture(this);
    }

    public NTexture(AssetManager assetManager, String name) {
        mTag = "Asset texture - " + name;
        allocate(assetManager, name);
        addTexture(this);
    }

    public native void setBitmap(@Raw Object bitmap);

    @Name("getTexture")
    public native TexturePointer getTexturePointer();

    public native int getWidth();
    public native int getHeight();

    @Override
    public void deallocate(boolean dealloc) {
        // Only a real release removes the registry entry; the superclass is called either way.
        if (dealloc) {
            removeTexture(this);
        }
        super.deallocate(dealloc);
    }
}
