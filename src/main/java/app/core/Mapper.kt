/*
 * Mapper over types P and Q, adding no members to BaseMapper.
 */
package app.core

public interface Mapper<P, Q> : BaseMapper {
}
