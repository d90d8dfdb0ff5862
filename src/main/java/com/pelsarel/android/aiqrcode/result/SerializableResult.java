/*
 * Holds a scan result's text, bytes, bit count, format, metadata and timestamp in a Serializable
 * form, and can rebuild a RawResult from them. The constructor copies the fields out of a
 * RawResult, and createRawResult reverses the step.
 */
package com.pelsarel.android.aiqrcode.result;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import app.core.RawResult;

import java.io.Serializable;
import java.util.Map;

public class SerializableResult implements Serializable {
    private final String text;
    private final byte[] rawBytes;
    private final int numBits;
    private final BarcodeFormat format;
    private final Map<ResultMetadataType, Object> resultMetadata;
    private final long timestamp;

    /**
     * Plain assignment, so the byte array and metadata map are the same objects the RawResult
     * holds.
     */
    public SerializableResult(RawResult result) {
        this.text = result.text;
        this.rawBytes = result.rawBytes;
        this.numBits = result.numBits;
        this.format = result.format;
        this.resultMetadata = result.resultMetadata;
        this.timestamp = result.timestamp;
    }

    /**
     * The RawResult constructor takes no metadata, so saved metadata is added afterwards. If the
     * new result already has a map, the saved entries are merged in and win on equal keys;
     * otherwise the saved map itself is attached.
     */
    public RawResult createRawResult() {
        RawResult rawResult = new RawResult(text, rawBytes, numBits, format, timestamp);
        if (resultMetadata != null) {
            Map<ResultMetadataType, Object> rawResultMetaData = rawResult.resultMetadata;
            if (rawResultMetaData == null) {
                rawResult.resultMetadata = resultMetadata;
            } else {
                rawResultMetaData.putAll(resultMetadata);
            }
        }
        return rawResult;
    }
}
