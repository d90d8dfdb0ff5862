package app.core

/**
 * Single-instance value whose text form is "kotlin.Unit".
 */
public object Unit {
    /**
     * Fixed text, so every instance prints the same "kotlin.Unit" string.
     */
    override fun toString() = "kotlin.Unit"
}
