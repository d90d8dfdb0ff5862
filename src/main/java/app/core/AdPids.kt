/*
 * Maps each network's SourceType variants to one of this unit's stored ids, so a single unit can
 * list several ids per network.
 */
package app.core

import com.misadex.ads.source.SourceType

/** One ad unit's ids per network; a source type without an id gets null and is skipped. */
class AdPids(
    @JvmField val unitName: String,
    private val admobIds: List<String>,
    private val pangleIds: List<String>,
    private val ironSourceId: String,
    private val applovinIds: List<String>,
) {
    /** The id for a type: ADMOB, ADMOB1 and ADMOB2 take the first, second and third AdMob id, and so on. */
    fun getPid(type: SourceType): String? {
        val ids = when (type) {
            SourceType.ADMOB, SourceType.ADMOB1, SourceType.ADMOB2 -> admobIds
            SourceType.PANGLE, SourceType.PANGLE1, SourceType.PANGLE2 -> pangleIds
            SourceType.APPLOVIN, SourceType.APPLOVIN1, SourceType.APPLOVIN2 -> applovinIds
            // An empty ironSourceId counts as having no id.
            SourceType.IRONSOURCE -> return ironSourceId.ifEmpty { null }
            SourceType.SUPERX -> return null
        }
        // The index is the last character of the enum name read as a digit, or 0 when that
        // character is not a digit. With only two AdMob ids, ADMOB2 asks for index 2, and
        // getOrNull returns null instead of throwing.
        return ids.getOrNull(type.name.last().digitToIntOrNull() ?: 0)
    }
}
