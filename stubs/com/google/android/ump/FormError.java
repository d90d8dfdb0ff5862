// Stand-in for Google UMP (User Messaging Platform; not served here): a form error.
package com.google.android.ump;

public class FormError {
}
