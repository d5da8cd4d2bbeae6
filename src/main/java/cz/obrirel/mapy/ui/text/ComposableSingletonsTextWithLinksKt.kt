/*
 * Renders TextWithLinks on a sample string with two anchor tags, using a click handler that does
 * nothing.
 */
package cz.obrirel.mapy.ui.text

import androidx.compose.runtime.Composable

object `ComposableSingletons$TextWithLinksKt` {

    internal val lambda_1: @Composable () -> Unit = {
        TextWithLinks(
            text = """Tohle je <a href="http://link.to">odkaz</a> nekam buhvi <a href="http://link.to">kam</a>""",
            onClick = {},
        )
    }
}
