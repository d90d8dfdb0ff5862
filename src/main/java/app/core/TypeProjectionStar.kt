package app.core

class TypeProjectionStar : TypeArgument {

    override fun toString(): String {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Any two TypeProjectionStar instances compare equal; only the runtime type is checked.
        if (other !is TypeProjectionStar) return false

        return null == null &&
                null == null &&
                null == null
    }
}
