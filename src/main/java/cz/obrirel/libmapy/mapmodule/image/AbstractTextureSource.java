package cz.obrirel.libmapy.mapmodule.image;

import android.graphics.Bitmap;

import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping;
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.libmapy.core.jni.resource.NTexture;

import java.util.LinkedList;

/**
 * Abstract class for texture source
 * serves as property container for ImageModule
 */
public abstract class AbstractTextureSource {

    /**
     * The same module may be linked more than once, and each disconnect removes only one link.
     */
    private LinkedList<ImageModule> mLinkedImageModules = new LinkedList<>();
    private ImageModule.VAlign mVAlign = ImageModule.VAlign.Center;
    private ImageModule.HAlign mHAlign = ImageModule.HAlign.Center;
    private ImageModule.State mState = ImageModule.State.Normal;
    private boolean mBinded = false;

    private float mOffsetX;
    private float mOffsetY;

    public AbstractTextureSource() {
    }

    /**
     * Set texture state
     *
     * @param state
     */
    public void setState(ImageModule.State state) {
        // The new state is always stored, but the hook fires only while bound and only on a real
        // change, so setting the current state again does nothing.
        ImageModule.State old = mState;
        mState = state;
        if (mBinded && old != state) {
            onStateChanged(state);
        }
    }

    /**
     * Get current texture state
     *
     * @return
     */
    public ImageModule.State getState() {
        return mState;
    }

    /**
     * Called by ImageModule when it's binded to MapControl
     */
    void bindTexture() {
        // The flag is set before the hook, so a setState made from onTextureBind already reaches
        // onStateChanged.
        mBinded = true;
        onTextureBind();
    }

    /**
     * Called by ImageModule when it's unbined from MapControl
     */
    void unbindTexture() {
        mBinded = false;
        onTextureUnbind();
    }

    /**
     * Called after texture is bound
     */
    public void onTextureBind() {}

    /**
     * Called after texture is unbound
     */
    public void onTextureUnbind() {}

    /**
     * Called when state changed
     * @param state
     */
    protected void onStateChanged(ImageModule.State state) {
    }

    /**
     * Tells whether current texture need to update its texture when
     * state changed
     * @return
     */
    public boolean updateTextureOnStateChange() {
        // False by default, so a change of state on ImageModule keeps its current native texture.
        return false;
    }

    /**
     * Synchronized with notifyBitmapChanged so the list is never changed during that loop.
     */
    synchronized void connectImageModule(ImageModule module) {
        mLinkedImageModules.add(module);
    }
    synchronized void disconnectImageModule(ImageModule module) {
        mLinkedImageModules.remove(module);
    }

    /**
     * Function for notyfying BitmapSource that underlaying texture object is no longer valid
     * and needs to be redrawed for all ImageModules using this BitmapSource
     */
    public synchronized void notifyBitmapChanged(Bitmap texture) {
        // Runs on the caller's thread under this source's lock, so connect and disconnect wait
        // until every module has been told.
        for (ImageModule linkedImageModule : mLinkedImageModules) {
            linkedImageModule.onBitmapSourceChanged(texture);
        }
    }

    /**
     * Get NTexture that using by BitmapSource
     * @return
     */
    public abstract NTexture getTexture();

    /**
     * Get Mode in which is NTexture used for rendering
     * @return  NTexturedObject.ObjectMode
     */
    public NTexturedObject.ObjectMode getSizeMode() {
        return NTexturedObject.ObjectMode.Map_PixelSize;
    }

    /**
     * Get density scaling factor for this bitmap
     * @return
     */
    public abstract float getDensityScale();

    /**
     * Set offset for this BitmapSource in pixels
     * @param x
     * @param y
     */
    public void setOffset(float x, float y) {
        // Both alignments become Custom, so ImageModule uses x and y unchanged; a later
        // setAlignment makes them unused again.
        mVAlign = ImageModule.VAlign.Custom;
        mHAlign = ImageModule.HAlign.Custom;
        mOffsetX = x;
        mOffsetY = y;
    }

    /**
     * Get current horizontal texture offset
     * @return
     */
    public float getOffsetX() {
        return mOffsetX;
    }

    /**
     * Get current vertical texture offset
     * @return
     */
    public float getOffsetY() {
        return mOffsetY;
    }

    /**
     * Get horizontal align
     * @return  Custom when offset was set explicitly
     */
    public ImageModule.HAlign getHorizontalAlign() {
        return mHAlign;
    }

    /**
     * Get vertical align
     * @return  Custom when offset was set explicitly
     */
    public ImageModule.VAlign getVerticalAlign() {
        return mVAlign;
    }

    /**
     * Set alignemnt of texture to ImageModule
     * @param hAlign
     * @param vAlign
     */
    public void setAlignment(ImageModule.HAlign hAlign, ImageModule.VAlign vAlign) {
        mHAlign = hAlign;
        mVAlign = vAlign;
    }

    /**
     * Tells wheather this texture should keep oriented to user or not
     *
     * @return true if oriented to user
     */
    public boolean isOrientedToUser() {
        return true;
    }

    /**
     * Provide texture frame descriptor and arrow mapping in case this TextureSource uses FrameDescriptor
     * and arrow adjustments
     *
     * @return
     */
    public TextureFrame getTextureFrame() {
        // Null means no frame, and ImageModule then passes null descriptor and mapping to the
        // native object.
        return null;
    }

    public static class TextureFrame {
        public final FrameDescriptor frameDescriptor;
        public final ArrowMapping arrowMapping;

        public TextureFrame(FrameDescriptor frameDescriptor, ArrowMapping arrowMapping) {
            this.frameDescriptor = frameDescriptor;
            this.arrowMapping = arrowMapping;
        }

        /**
         * Dispose this texture frame
         */
        public void release() {
            // Both members are used without a null check, so a frame built with either one null
            // fails here.
            frameDescriptor.deallocate();
            arrowMapping.deallocate();
        }
    }
}
