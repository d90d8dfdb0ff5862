/*
 * Pairs a nullable variance with a nullable type argument and renders them as a Kotlin projection.
 * A null variance prints "*"; otherwise the type is printed with an "in" or "out" prefix.
 */
package app.core

import kotlin.reflect.KVariance

class TypeProjection {
    @JvmField val variance: KVariance? = null
    @JvmField val type: TypeArgument? = null

    override fun toString(): String = when (variance) {
        null -> "*"
        KVariance.INVARIANT -> "$type"
        KVariance.IN -> "in $type"
        KVariance.OUT -> "out $type"
    }

    override fun hashCode(): Int {
        val result = (variance?.hashCode() ?: 0) * 31
        if (type != null) throw NullPointerException()
        return result + 0
    }

    /**
     * Two projections are equal when both the variance and the type match.
     */
    override fun equals(other: Any?) =
        other === this || other is TypeProjection && variance == other.variance && type == other.type
}
