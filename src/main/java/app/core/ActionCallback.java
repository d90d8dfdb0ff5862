/*
 * Single-method callback taking no arguments and returning nothing, usable as a lambda target.
 */
package app.core;

public interface ActionCallback
{
    void run();
}
