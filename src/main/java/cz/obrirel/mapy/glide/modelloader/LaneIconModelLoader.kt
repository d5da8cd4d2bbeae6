package cz.obrirel.mapy.glide.modelloader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapapp.navigation.lane.NLaneBitmapComposer
import cz.obrirel.mapapp.navigation.lane.NLaneImage
import cz.obrirel.mapy.utils.Log

import java.io.IOException
import java.io.InputStream

/**
 * Class for loading lane icons into Glide.
 *
 * @property safeDir safe dir to be used for getting proper icons.
 */
class LaneIconModelLoader(safeDir: String) : ModelLoader<LaneInfo, NLaneImage> {

    private val laneBitmapComposer = NLaneBitmapComposer(safeDir)

    /**
     * The cache key is the string form of the lane info; width and height are not part of it.
     */
    override fun buildLoadData(model: LaneInfo, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model.toString()), LaneDataFetcher(laneBitmapComposer, model, width, height))

    override fun handles(model: LaneInfo) = true

    /**
     * Class for fetching [NLaneImage] data.
     *
     * @property laneBitmapComposer composer for getting the image.
     * @property laneInfo to be used for loading the image.
     * @property width of the image.
     * @property height of the image.
     */
    class LaneDataFetcher(
            private val laneBitmapComposer: NLaneBitmapComposer,
            private val laneInfo: LaneInfo,
            private val width: Int,
            private val height: Int
    ) : DataFetcher<NLaneImage> {
        private var inputStream: InputStream? = null

        override fun getDataSource() = DataSource.REMOTE

        override fun getDataClass() = NLaneImage::class.java

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in NLaneImage>) {
            // The composer builds the image directly, so no stream is opened and the data is
            // handed over as an NLaneImage rather than as bytes.
            callback.onDataReady(laneBitmapComposer.composeLaneImage(laneInfo, 255, 120, width, height))
        }

        override fun cleanup() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.w("PoiImageModelLoader", e.toString())
            }
        }

        override fun cancel() {}
    }

    /**
     * Factory class for creating instances of [LaneIconModelLoader].
     *
     * @param safeDir used for getting lane icons.
     */
    class Factory(private val safeDir: String) : ModelLoaderFactory<LaneInfo, NLaneImage> {
        override fun teardown() {}

        /**
         * Each build gets a new loader, and therefore a new NLaneBitmapComposer, for the same safe
         * dir.
         */
        override fun build(multiFactory: MultiModelLoaderFactory) = LaneIconModelLoader(safeDir)
    }
}
