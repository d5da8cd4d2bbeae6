package cz.obrirel.mapy.glide.resourcedecoder

import android.graphics.Bitmap
import android.util.Log

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options

import cz.obrirel.mapapp.kexts.bitmap
import cz.obrirel.mapapp.navigation.lane.NLaneImage

import java.io.File
import java.io.IOException

/**
 * Writes a lane image into Glide's disk cache as PNG, which Glide's own decoders read back.
 */
class LaneImageEncoder : Encoder<NLaneImage> {

    override fun encode(data: NLaneImage, file: File, options: Options): Boolean = try {
        file.outputStream().use { data.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        Log.w("LaneImageEncoder", "Cannot cache lane image: $e")
        false
    }
}
