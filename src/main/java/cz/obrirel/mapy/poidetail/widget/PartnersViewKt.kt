@file:JvmName("PartnersViewKt")

package cz.obrirel.mapy.poidetail.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.google.accompanist.flowlayout.FlowRow

import cz.obrirel.mapapp.poidetail.data.Partner
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Displays banners in a wrapping flow row.
 *
 * @param partners Partners to be displayed.
 * @param onPartnerClick Listener for partner click.
 */
@Composable()
fun PartnersView(
    partners: List<Partner>,
    onPartnerClick: (Partner) -> Unit
) {
    MapyTheme {
        // Items wrap onto new rows, with 16dp between items in a row and 8dp between rows.
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            mainAxisSpacing = 16.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Items keep list order, and each click passes back the partner it was drawn for.
            partners.forEach { banner ->
                PartnerItem(partner = banner, onClick = { onPartnerClick(banner) })
            }
        }
    }
}

/**
 * Displays single banner as image.
 *
 * @param partner Information about banner.
 * @param onClick Click handler.
 */
@Composable()
fun PartnerItem(partner: Partner, onClick: () -> Unit) {
    // Every banner is a fixed 70dp square, and the partner name serves as its accessibility
    // description.
    Image(
        painter = rememberImagePainter(partner.image),
        contentDescription = partner.name,
        modifier = Modifier
            .size(70.dp)
            .clickable(onClick = onClick)
    )
}
