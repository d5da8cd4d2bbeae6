/*
 * Coil fetcher that streams an attachment's bytes from data.open(context), reports the source as
 * disk and leaves decoding to Coil.
 */
package cz.obrirel.mapy.imgloading.coil.components

import android.content.Context

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.size.Size

import cz.obrirel.mapy.image.Attachment

import okio.buffer
import okio.source

class ImageAttachmentFetcher(
    private val context: Context
) : Fetcher<Attachment>
{
    override fun key(data: Attachment): String = data.path

    override suspend fun fetch(pool: BitmapPool, data: Attachment, size: Size, options: Options): FetchResult {
        // checkNotNull throws IllegalStateException when open returns null, and that exception
        // fails the load.
        val bufferedSource = checkNotNull(data.open(context)).source().buffer()
        return SourceResult(bufferedSource, null, DataSource.DISK)
    }
}
