package cz.obrirel.mapy.kexts

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Locale

/**
 * Lowercases the string, decomposes it (NFKD) and removes all non-ASCII characters.
 */
fun String.normalize(): String {
    // NFKD splits accented letters into a base letter plus combining marks, so the ASCII filter
    // keeps the base letter ("Čáp" becomes "cap"). Letters with no decomposition are dropped
    // entirely.
    val str = Normalizer.normalize(lowercase(), Normalizer.Form.NFKD)
    return str.replace("[^\\p{ASCII}]".toRegex(), "")
}

/**
 * Returns the MD5 hash of the string as a lowercase hex string.
 */
fun String.getMd5(): String = MessageDigest.getInstance("MD5")
    .digest(this.toByteArray())
    .fold("", { str, it -> str + "%02x".format(it) })

/**
 * Returns a [Spannable] where bold is applied to everything outside the range from [startIndex] to
 * [endIndex]. If the range is empty or invalid, the text is returned without any styling.
 *
 * @param startIndex start index of range where bold shouldn't be applied
 * @param endIndex (exclusive) end index of range where bold shouldn't be applied
 */
fun String.boldOutside(
    startIndex: Int,
    endIndex: Int
): Spannable {
    // An empty range, or an end past the string, falls back to the unstyled text below.
    if (startIndex >= 0 && endIndex > startIndex && endIndex <= length) {
        val before = substring(0, startIndex) // may be empty
        val between = substring(startIndex, endIndex)
        val after = substring(endIndex) // may be empty

        val spannable = SpannableStringBuilder()

        val startSpanBefore = StyleSpan(Typeface.BOLD)
        var startMark = spannable.length
        spannable.append(before)
        // Example: "abcdef".boldOutside(2, 4) bolds "ab" and "ef" and leaves "cd" regular. An
        // empty part gets a zero-length span.
        spannable.setSpan(startSpanBefore, startMark, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.append(between)
        val startSpanAfter = StyleSpan(Typeface.BOLD)
        startMark = spannable.length
        spannable.append(after)
        spannable.setSpan(startSpanAfter, startMark, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }
    return SpannableString.valueOf(this)
}

/**
 * Forces text to be rendered from left to right.
 * Should be used for special cases like latitude/longitude display.
 */
fun String.forceLtr(): String {
    return LtrMark + this
}

/**
 * Get normalised query for stats with whitespace removal and lowercasing.
 */
fun String.getNormalizedQueryForStats(): String {
    // Trims characters up to ' ' from both ends, like Java trim, and keeps inner spaces: "  Praha
    // 1\n" becomes "praha 1".
    val chars = lowercase()
    var start = 0
    var end = chars.length - 1
    var startFound = false

    while (start <= end) {
        val index = if (!startFound) {
            start
        } else {
            end
        }
        val match = chars[index] <= ' '

        if (!startFound) {
            if (!match) {
                startFound = true
            } else {
                start += 1
            }
        } else {
            if (!match) break
            end -= 1
        }
    }

    // For blank input, start passes end, so the result is empty.
    return chars.subSequence(start, end + 1).toString()
}

/**
 * Change the first character to upper case.
 */
fun String.makeFirstCharCapital(): String {
    return if (isNotEmpty()) {
        // Only lowercase first characters change, and the title case may be longer than one
        // character.
        this[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } + substring(1)
    } else {
        this
    }
}

/**
 * Checks whether the given text contains new line characters.
 */
fun String.containsNewline(): Boolean {
    // Checks both characters so that LF, CRLF and lone CR line breaks all count.
    return this.any { it == '\n' || it == '\r' }
}

// Unicode characters
private const val LtrMark = '\u200E'
