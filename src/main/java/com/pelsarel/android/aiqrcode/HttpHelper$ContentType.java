/*
 * Enumerates four content kinds a caller can select: HTML, JSON, XML and plain text.
 */
package com.pelsarel.android.aiqrcode;

public enum HttpHelper$ContentType {
    HTML,
    JSON,
    XML,
    TEXT,
}
