/*
 * Implements Target without declaring any members of its own.
 */
package app.core;

public class DefaultTarget implements Target {
}
