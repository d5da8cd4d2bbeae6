/*
 * Turns a navigation lane image into a Glide bitmap resource, so lane images can be requested
 * through Glide like any other model.
 */
package cz.obrirel.mapy.glide.resourcedecoder

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import cz.obrirel.mapapp.kexts.bitmap
import cz.obrirel.mapapp.navigation.lane.NLaneImage

class LaneImageDecoder(private val bitmapPool: BitmapPool) : ResourceDecoder<NLaneImage, Bitmap> {

    override fun handles(source: NLaneImage, options: Options) = true

    /**
     * Width and height are ignored and the bitmap is wrapped as is. Its resource returns the
     * bitmap to bitmapPool when released.
     */
    override fun decode(source: NLaneImage, width: Int, height: Int, options: Options): Resource<Bitmap>? = BitmapResource.obtain(source.bitmap, bitmapPool)

}
