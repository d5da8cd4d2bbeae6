/*
 * Renders a small route bubble texture for the map. The bubble drawable is copied into a fresh
 * ARGB bitmap, the given text is drawn centred on top, and the result is wrapped as an NTexture.
 * The image module places it with custom alignment and density-scaled offsets, and onTextureUnbind
 * frees the texture that getTexture last created.
 */
package cz.obrirel.mapy.route.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import cz.obrirel.libmapy.core.jni.resource.NTexture;
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource;
import cz.obrirel.libmapy.mapmodule.image.ImageModule;
import cz.obrirel.mapy.R;

/**
 * Route view in map - micro bubble
 */
public class RouteBubbleMicroImage extends AbstractTextureSource {

    /**
     * Offsets are in density-independent units and are multiplied by mDensity in getOffsetX and
     * getOffsetY; at density 2.0 they give 22 and 52 pixels.
     */
    private static final int OFFSET_X = 11;
    private static final int OFFSET_Y = 26;
    private static final int TEXT_OFFSET_Y = 3;

    private Context mContext;
    private NTexture mNTexture;

    private String mText;

    private float mDensity;

    public RouteBubbleMicroImage(Context context, String text) {
        super();

        mContext = context;

        mDensity = context.getResources().getDisplayMetrics().density;

        mText = text;
    }

    @Override
    public NTexture getTexture() {
        // A new bitmap and texture are built on every call, and the reference kept in mNTexture is
        // the one onTextureUnbind later deallocates.
        Bitmap bitmap = createBitmap();
        mNTexture = new NTexture(bitmap, "route-bubble-micro");
        return mNTexture;
    }

    @Override
    public float getDensityScale() {
        return mDensity;
    }

    @Override
    public void onTextureUnbind() {
        super.onTextureUnbind();

        // The null check lets unbind run before any texture exists, or run a second time, without
        // deallocating twice.
        if (mNTexture != null) {
            mNTexture.deallocate();
            mNTexture = null;
        }
    }

    private Bitmap createBitmap() {
        Resources resources = mContext.getResources();

        int textSize = resources.getDimensionPixelSize(R.dimen.TextSizeMicro);

        Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.tx_bubble_micro);

        //create the output bitmap
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(),
                bmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(resources.getColor(R.color.color_secondary));
        paint.setTextAlign(Paint.Align.CENTER);

        // The destination rect matches the source size, so the bubble is copied at 1:1. The source
        // is recycled right after because its pixels now live in output.
        canvas.drawBitmap(bmp, null, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), paint);
        bmp.recycle();

        // With Align.CENTER, x is the text's horizontal centre and y is its baseline; for example,
        // a 24 px text size at density 2.0 puts the baseline at 24 + 3 * 2 = 30 px from the top.
        canvas.drawText(mText, output.getWidth() / 2, textSize + TEXT_OFFSET_Y * mDensity, paint);

        return output;
    }

    @Override
    public ImageModule.HAlign getHorizontalAlign() {
        return ImageModule.HAlign.Custom;
    }

    @Override
    public ImageModule.VAlign getVerticalAlign() {
        return ImageModule.VAlign.Custom;
    }

    @Override
    public float getOffsetX() {
        return OFFSET_X * mDensity;
    }

    @Override
    public float getOffsetY() {
        return OFFSET_Y * mDensity;
    }
}
