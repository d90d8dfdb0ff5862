/*
 * Final subclass of BaseDefaults that declares no members of its own.
 */
package app.core;

public final class AvDefaults extends BaseDefaults
{

}
