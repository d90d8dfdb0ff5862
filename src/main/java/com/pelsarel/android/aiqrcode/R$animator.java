/*
 * Declares no animator resource IDs, so nothing here can be referenced.
 */
package com.pelsarel.android.aiqrcode;

public final class R$animator {
}
