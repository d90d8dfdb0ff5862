/*
 * Non-final class implementing ComponentRegistrar2 that declares no members of its own.
 */
package app.core;

public class BaseComponent implements ComponentRegistrar2
{
}
