/*
 * A class implementing ContinuationStub for Any, with no members of its own.
 */
package app.core

class SinkProvider : ContinuationStub<Any>
