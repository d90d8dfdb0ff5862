// Stand-in for the AppLovin MAX SDK (not served here): a load or display error.
package com.applovin.mediation;

public interface MaxError {
}
