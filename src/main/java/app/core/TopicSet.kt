package app.core

import java.util.HashSet

internal class TopicSet(val topics: MutableList<Topic>) {

    override fun toString(): String {
        return "Topics=${topics}"
    }

    // Order independent comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicSet) return false

        // Quick size check first
        if (topics.size != other.topics.size) return false

        // Comparing as sets ignores order, and the result depends on Topic's own equals and
        // hashCode.
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {
        // Order independent, as equals is
        return HashSet(topics).hashCode()
    }
}
