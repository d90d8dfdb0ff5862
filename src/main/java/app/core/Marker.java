/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package app.core;

public interface Marker {}
