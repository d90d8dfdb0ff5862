/*
 * Holds one decoded barcode. numBits defaults to eight per raw byte and timestamp to the time of
 * construction. The metadata map is created only when the first entry is put.
 */
package app.core

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType

/**
 * A decoded barcode: its text, raw bytes and format, with the time it was read and optional
 * metadata (the shape of ZXing's Result, without result points).
 */
class RawResult(
    @JvmField val text: String,
    @JvmField val rawBytes: ByteArray?,
    @JvmField val numBits: Int = if (rawBytes == null) 0 else 8 * rawBytes.size,
    barcodeFormat: BarcodeFormat,
    @JvmField val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Secondary constructor for callers that pass a timestamp but no numBits. For example, 3 raw
     * bytes give 24 bits, and null bytes give 0.
     */
    constructor(text: String, rawBytes: ByteArray?, barcodeFormat: BarcodeFormat, timestamp: Long) :
        this(text, rawBytes, if (rawBytes == null) 0 else 8 * rawBytes.size, barcodeFormat, timestamp)

    @JvmField val format: BarcodeFormat = barcodeFormat
    val barcodeFormat: BarcodeFormat get() = format

    @JvmField var resultMetadata: MutableMap<ResultMetadataType, Any>? = null

    fun putMetadata(type: ResultMetadataType, value: Any) {
        // An EnumMap is created and stored on first use, so resultMetadata stays null until
        // something is put. Putting the same type again overwrites the earlier value.
        val metadata = resultMetadata ?: java.util.EnumMap<ResultMetadataType, Any>(ResultMetadataType::class.java)
            .also { resultMetadata = it }
        metadata[type] = value
    }
}
