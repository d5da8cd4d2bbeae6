@file:JvmName("RegionModelKt")

package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

import cz.obrirel.mapy.utils.CollatorUtils
import java.text.Collator

/**
 * Sort a collection of [RegionModel] by name in language [appLanguage].
 */
fun Collection<RegionModel>.sortByName(appLanguage: String): List<RegionModel> {
    val comparator = CollatorUtils.getInstance(appLanguage)
    // TERTIARY strength makes case and accent differences significant, so names differing only in
    // case still get a fixed order.
    comparator.strength = Collator.TERTIARY
    return sortedWith(Comparator {
            v1, v2 -> comparator.compare(v1.region.getName(), v2.region.getName())
    })
}

/**
 * Sort a collection of [RegionModel] by type (groups last) and then by name in language [appLanguage].
 */
fun Collection<RegionModel>.sortByNameAndType(appLanguage: String): List<RegionModel> {
    val comparator = CollatorUtils.getInstance(appLanguage)
    comparator.strength = Collator.TERTIARY
    return sortedWith(Comparator {
            v1, v2 -> if (v1.region.isGroup() == v2.region.isGroup()) {
                comparator.compare(v1.region.getName(), v2.region.getName())
            } else {
                // Non-groups come before groups; within one kind, names are collated.
                if (v1.region.isGroup()) 1 else -1
            }
    })
}
