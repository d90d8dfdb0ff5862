package app.core

/** One row of the scan history: its id, the result, its type code, display text, star and notes. */
class HistoryItem(
    @JvmField val id: Int,
    @JvmField val result: RawResult,
    @JvmField val type: Int,
    private val display: String?,
    @JvmField var important: Boolean,
    @JvmField var notes: String?
) {
    /** The row id (a listener that toggles a row takes it as its position). */
    @JvmField val position: Int = id

    val generateType: Int get() = type

    var favorite: Boolean
        get() = important
        set(value) { important = value }

    var note: String?
        get() = notes
        set(value) { notes = value }

    fun getDisplayText(): String = if (display.isNullOrEmpty()) result.text else display

    fun displayText(): String = getDisplayText()

    override fun equals(other: Any?): Boolean = other is HistoryItem && other.id == id

    override fun hashCode(): Int = id
}
