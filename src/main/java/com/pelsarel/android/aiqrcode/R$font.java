package com.pelsarel.android.aiqrcode;

/**
 * Declares no constants, so a font ID referenced here won't compile.
 */
public final class R$font {
}
