package com.pelsarel.android.aiqrcode.bga;

/**
 * Which barcode formats a scan accepts; each constant's comment gives its scope.
 */
public enum BarcodeType {

    ALL,            // 支持一维码和二维码
    ONE_DIMENSION,  // 支持一维码
    TWO_DIMENSION,  // 支持二维码
    ONLY_QR_CODE,   // 只支持二维码QR_CODE
    ONLY_CODE_128,  // 只支持一维码CODE_128
    ONLY_EAN_13,    // 只支持一维EAN_13
    HIGH_FREQUENCY,  // 只支持高频
    CUSTOM          // 自定义
}
