// Stand-in for Huawei HMS ScanKit's com.huawei.hms.ml.scan.HmsScan (not served by Maven Central): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Scan every barcode format the decoder knows. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
