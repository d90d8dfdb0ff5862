/*
 * Abstract base type with no members, used only as a shared supertype.
 */
package app.core;

public abstract class ScanResultBase {
}
