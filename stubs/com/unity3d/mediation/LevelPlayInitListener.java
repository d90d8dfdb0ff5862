// Stand-in for a type of the Unity LevelPlay SDK (not served here): named by the merged dispatchers only.
package com.unity3d.mediation;

/**
 * Declares no callbacks, unlike the SDK interface with init success and failure methods.
 */
public interface LevelPlayInitListener {
}
