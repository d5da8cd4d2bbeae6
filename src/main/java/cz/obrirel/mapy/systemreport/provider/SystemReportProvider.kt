/*
 * Builds a report request and sends it as a single FRPC call. The work is deferred inside one
 * Single. On subscription it gathers device, map position and attachment bytes into a map, then
 * calls the remote method. The response then goes through a status check. Optional fields are
 * added only when they carry a real value.
 */
package cz.obrirel.mapy.systemreport.provider

import android.content.Context
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.mapy.connectivity.MapFrpc
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.systemreport.data.Connection
import cz.obrirel.okhttp.frpc.FrpcObject
import cz.obrirel.okhttp.rx.OkHttpRx
import cz.obrirel.stats.SznStats
import io.reactivex.Single
import java.io.ByteArrayOutputStream

object SystemReportProvider {

    /**
     * Sentinel meaning "no POI". A poiId equal to it is left out of the request.
     */
    const val INVALID_POI_ID = Long.MAX_VALUE
    private const val METHOD = "sendReport"

    /**
     * reportSource is sent as given, so callers pass a ReportSource.value string. Attachment
     * streams are read on whatever thread subscribes, because fromCallable runs lazily.
     */
    fun sendReport(context: Context, email: String, note: String, poiId: Long,
                   reportSource: String, connection: Connection,
                   mapSpaceInfo: MapSpaceInfo, attachments: List<Attachment>?): Single<FrpcObject> {
        return Single.fromCallable {

            val deviceInformation = SznStats.deviceInfo
            val userAgent = "${deviceInformation.deviceModel} - ${deviceInformation.osVersion}"
            // Order is longitude then latitude.
            val pos = doubleArrayOf(mapSpaceInfo.lon, mapSpaceInfo.lat)
            val zoom = mapSpaceInfo.zoom

            var preparedAttachments: Array<Any?>? = null
            if (attachments != null) {
                // Each attachment becomes a map of its full bytes plus its name. The whole file is
                // held in memory.
                preparedAttachments = Array(attachments.size) { index ->

                    val attachment = attachments[index]
                    val inputStream = attachment.open(context)
                    val bos = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    // If open returns null, the attachment is still sent with an empty byte array.
                    inputStream?.use {
                        var bytesRead = it.read(buffer)
                        while (bytesRead != -1) {
                            bos.write(buffer, 0, bytesRead)
                            bytesRead = it.read(buffer)
                        }
                    }
                    hashMapOf<String, Any>("data" to bos.toByteArray(), "fileName" to attachment.name)
                }
            }

            return@fromCallable hashMapOf<String, Any>("userAgent" to userAgent,
                    "email" to email,
                    "note" to note,
                    "zoom" to zoom,
                    "pos" to pos,
                    "appName" to "windy",
                    "reportSource" to reportSource).apply {

                // Unknown is treated as absent, so the key is omitted rather than sent as
                // "unknown".
                if (connection != Connection.Unknown) {
                    put("connection", connection.value)
                }

                if (poiId != INVALID_POI_ID) {
                    put("poiId", poiId)
                }

                // Null or zero-size arrays are both skipped. An empty attachment list therefore
                // sends no attachments key.
                if (preparedAttachments?.isEmpty() == false) {
                    put("attachments", preparedAttachments)
                }
            }
        }.flatMap {
            OkHttpRx.callFrpc("https://maps-api.example/rpc", METHOD, it)
        }.map(MapFrpc.checkFrpcStatus(200L))
    }
}
