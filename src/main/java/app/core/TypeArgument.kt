package app.core

/**
 * Marker interface linking type arguments to Annotated, with nothing more.
 */
interface TypeArgument : Annotated
