// Stand-in for Huawei HMS ScanKit's com.huawei.hms.hmsscankit.OnResultCallback (not served by Maven Central):
// receives the codes RemoteView decodes from a camera frame.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
