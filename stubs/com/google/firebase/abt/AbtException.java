// Stand-in for Firebase A/B Testing (not served here): the exception the merged dispatchers catch.
package com.google.firebase.abt;

public class AbtException extends Exception {
}
