/*
 * Generic class implementing Marker, declaring no members of its own.
 */
package app.core

class ValueCallback<T> : Marker
