// Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit). It decodes nothing itself: decodeWithBitmap
// finds the code text set by setTestResult(...) in any bitmap it is given, and no code (an empty array) when none
// is set.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {
    private static volatile String testResult;

    private ScanUtil() {}

    /** Test hook: the code text every decoded bitmap holds from now on (null: none). */
    public static void setTestResult(String text) {
        testResult = text;
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        String text = testResult;
        return bitmap == null || text == null ? new HmsScan[0] : new HmsScan[] {new HmsScan(text)};
    }
}
