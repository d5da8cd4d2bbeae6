/*
 * Separates file-scheme URIs, read directly from disk, from all others.
 */
package cz.obrirel.mapy.image

internal enum class DataSource {
    File,
    Content
}
