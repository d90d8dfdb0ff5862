package app.core

import android.net.Uri

/**
 * Represents the outcome of an ad selection process.
 *
 * @property adSelectionId The unique identifier for the ad selection process.
 * @property renderUri The URI used to render the selected ad.
 */
class AdSelectionOutcome(@JvmField val adSelectionId: Long, @JvmField val renderUri: Uri) {
    /**
     * Outcomes are equal when both adSelectionId and renderUri match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionOutcome) return false
        return adSelectionId == other.adSelectionId && renderUri == other.renderUri
    }

    /**
     * Uses the same two fields as equals, so equal outcomes always hash alike.
     */
    override fun hashCode(): Int {
        var result = adSelectionId.hashCode()
        result = 31 * result + renderUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdSelectionOutcome: adSelectionId=$adSelectionId, renderUri=$renderUri"
    }
}
