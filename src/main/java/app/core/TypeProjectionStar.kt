package app.core

class TypeProjectionStar : TypeArgument {

    override fun toString(): String {
        return "*"
    }

    override fun hashCode(): Int {
        // Every instance is equal, so all share one hash code.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Any two TypeProjectionStar instances compare equal; only the runtime type is checked.
        if (other !is TypeProjectionStar) return false

        return true
    }
}
