/*
 * Returns the span between the layout's start and end scroll offsets as a Float; for example,
 * start 0 and end 1200 gives 1200f.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import dev.chrisbanes.snapper.SnapperLayoutInfo

private object PhonesPagerFlingDistance : (SnapperLayoutInfo) -> Float {
    override fun invoke(layoutInfo: SnapperLayoutInfo): Float {
        return (layoutInfo.endScrollOffset - layoutInfo.startScrollOffset)
            .toFloat()
    }

}
