/*
 * Builds seven ZXing hint maps in its static initializer and then sets DEFAULT_FLAGS to 0. The
 * maps differ only in POSSIBLE_FORMATS, and each one also sets TRY_HARDER to true and
 * CHARACTER_SET to utf-8. The maps are local variables of the initializer, so DEFAULT_FLAGS is the
 * only value the class exposes. The format sets narrow from all seventeen listed formats to
 * thirteen, then four, then single formats, and end with a mixed set of four.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;

public final class DecodeHints {
    /**
     * Final, so the static block must assign it exactly once; it ends as 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        // The first map lists all seventeen formats, from AZTEC through UPC_EAN_EXTENSION, and
        // later maps reuse the same three keys.
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        ArrayList arrayList = new ArrayList();
        arrayList.add(BarcodeFormat.AZTEC);
        arrayList.add(BarcodeFormat.CODABAR);
        arrayList.add(BarcodeFormat.CODE_39);
        arrayList.add(BarcodeFormat.CODE_93);
        arrayList.add(BarcodeFormat.CODE_128);
        arrayList.add(BarcodeFormat.DATA_MATRIX);
        arrayList.add(BarcodeFormat.EAN_8);
        arrayList.add(BarcodeFormat.EAN_13);
        arrayList.add(BarcodeFormat.ITF);
        arrayList.add(BarcodeFormat.MAXICODE);
        arrayList.add(BarcodeFormat.PDF_417);
        arrayList.add(BarcodeFormat.QR_CODE);
        arrayList.add(BarcodeFormat.RSS_14);
        arrayList.add(BarcodeFormat.RSS_EXPANDED);
        arrayList.add(BarcodeFormat.UPC_A);
        arrayList.add(BarcodeFormat.UPC_E);
        arrayList.add(BarcodeFormat.UPC_EAN_EXTENSION);
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, arrayList);
        enumMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // The same list minus AZTEC, DATA_MATRIX, MAXICODE and QR_CODE, leaving thirteen formats.
        EnumMap enumMap2 = new EnumMap(DecodeHintType.class);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(BarcodeFormat.CODABAR);
        arrayList2.add(BarcodeFormat.CODE_39);
        arrayList2.add(BarcodeFormat.CODE_93);
        arrayList2.add(BarcodeFormat.CODE_128);
        arrayList2.add(BarcodeFormat.EAN_8);
        arrayList2.add(BarcodeFormat.EAN_13);
        arrayList2.add(BarcodeFormat.ITF);
        arrayList2.add(BarcodeFormat.PDF_417);
        arrayList2.add(BarcodeFormat.RSS_14);
        arrayList2.add(BarcodeFormat.RSS_EXPANDED);
        arrayList2.add(BarcodeFormat.UPC_A);
        arrayList2.add(BarcodeFormat.UPC_E);
        arrayList2.add(BarcodeFormat.UPC_EAN_EXTENSION);
        enumMap2.put(DecodeHintType.POSSIBLE_FORMATS, arrayList2);
        enumMap2.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap2.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // Exactly the four formats that the previous map leaves out.
        EnumMap enumMap3 = new EnumMap(DecodeHintType.class);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(BarcodeFormat.AZTEC);
        arrayList3.add(BarcodeFormat.DATA_MATRIX);
        arrayList3.add(BarcodeFormat.MAXICODE);
        arrayList3.add(BarcodeFormat.QR_CODE);
        enumMap3.put(DecodeHintType.POSSIBLE_FORMATS, arrayList3);
        enumMap3.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap3.put(DecodeHintType.CHARACTER_SET, "utf-8");
        EnumMap enumMap4 = new EnumMap(DecodeHintType.class);
        // singletonList gives an immutable one-element list, unlike the ArrayLists above.
        enumMap4.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        enumMap4.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap4.put(DecodeHintType.CHARACTER_SET, "utf-8");
        EnumMap enumMap5 = new EnumMap(DecodeHintType.class);
        enumMap5.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        enumMap5.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap5.put(DecodeHintType.CHARACTER_SET, "utf-8");
        EnumMap enumMap6 = new EnumMap(DecodeHintType.class);
        enumMap6.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        enumMap6.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap6.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // A mixed set: QR_CODE, UPC_A, EAN_13 and CODE_128, in that order.
        EnumMap enumMap7 = new EnumMap(DecodeHintType.class);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(BarcodeFormat.QR_CODE);
        arrayList4.add(BarcodeFormat.UPC_A);
        arrayList4.add(BarcodeFormat.EAN_13);
        arrayList4.add(BarcodeFormat.CODE_128);
        enumMap7.put(DecodeHintType.POSSIBLE_FORMATS, arrayList4);
        enumMap7.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        enumMap7.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // Assigned last, after all the hint maps are built.
        DEFAULT_FLAGS = 0;
    }
}
