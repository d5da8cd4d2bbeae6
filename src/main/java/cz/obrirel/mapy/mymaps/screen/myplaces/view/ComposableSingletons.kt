/*
 * Builds the empty-state content for the my places tab from three nested composable lambdas.
 * lambda3 applies MapyTheme around lambda2. lambda2 fills the screen below a 104 dp top padding
 * and centres lambda1, which draws the empty-state card. Each lambda reads the next field when it
 * runs, so reassigning a field changes what the outer lambdas render.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.ui.theme.MapyTheme

@Suppress("ClassName")
internal object ComposableSingletons {

    //region Composable lambdas

    @JvmField
    var lambda1: @Composable BoxWithConstraintsScope.() -> Unit = { MyMapsEmptyState(
        title = stringResource(R.string.mymaps_empty_places),
        text = stringResource(R.string.mymaps_empty_places),
        resourceImage = painterResource(R.drawable.bg_empty_places),
        showAction = false,
        isCompressed = maxHeight < 350.dp
    ) }

    /**
     * The top padding shrinks the constraints lambda1 measures, so a 450 dp area leaves maxHeight
     * at 346 dp, which is under 350 dp and selects the compressed layout.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = { BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 104.dp),
        contentAlignment = Alignment.Center,
        content = lambda1
    ) }

    @JvmField
    var lambda3: @Composable () -> Unit = { MapyTheme(
        content = lambda2
    ) }

    //endregion

}
