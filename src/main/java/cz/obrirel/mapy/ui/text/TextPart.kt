/*
 * Splits text into plain parts and parts that carry a link string.
 */
package cz.obrirel.mapy.ui.text

sealed class TextPart(val text: String) {

    class SimpleText(text: String): TextPart(text)
    class LinkText(text: String, val link: String): TextPart(text)
}
