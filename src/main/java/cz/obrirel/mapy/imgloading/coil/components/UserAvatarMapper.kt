/*
 * Maps a UserAvatarUrl to a URL string for one edge length, the larger of width and height; for
 * example, 80×120 gives getUrl(120).
 */
package cz.obrirel.mapy.imgloading.coil.components

import coil.size.Size

import cz.obrirel.mapapp.account.UserAvatarUrl
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault

/**
 * Data mapper for user avatar url.
 */
class UserAvatarMapper : CustomMapper<UserAvatarUrl, String>(UserAvatarUrl::class.java)
{
    override suspend fun map(data: UserAvatarUrl, size: Size): String =
        data.getUrl(size.widthOrDefault(100).coerceAtLeast(size.heightOrDefault(100)))
}
