/*
 * A history row whose identity is its id alone: equals and hashCode ignore the result, text, star
 * and notes, so sets of items match rows by id. The generateType, favorite and note accessors
 * return the stored fields.
 */
package app.core

/** One row of the scan history: its id, the result, its type code, display text, star and notes. */
class HistoryItem(
    @JvmField val id: Int,
    @JvmField val result: RawResult,
    @JvmField val type: Int,
    private val display: String?,
    @JvmField val important: Boolean,
    @JvmField val notes: String?
) {
    /** The row id (a listener that toggles a row takes it as its position). */
    @JvmField val position: Int = id

    val generateType: Int get() = type

    val favorite: Boolean get() = important

    val note: String? get() = notes

    /**
     * A null or empty stored text falls back to the scanned result's text.
     */
    fun getDisplayText(): String = if (display.isNullOrEmpty()) result.text else display

    fun displayText(): String = getDisplayText()

    override fun equals(other: Any?): Boolean = other is HistoryItem && other.id == id

    override fun hashCode(): Int = id
}
