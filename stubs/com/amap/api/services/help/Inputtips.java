// Stand-in for the AMap SDK's Inputtips (com.amap.api.services.help). There is no tips service:
// requestInputtipsAsyn answers, on the main looper, with the tips set by setTestTips(...) whose name contains the
// keyword (code CODE_AMAP_SUCCESS), or with an empty list when none are set.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static List<Tip> testTips = new ArrayList<>();

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    /** Test hook: the places the tips are chosen from (null: none). */
    public static void setTestTips(List<Tip> tips) {
        testTips = tips == null ? new ArrayList<>() : new ArrayList<>(tips);
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> found = new ArrayList<>();
        for (Tip tip : testTips) {
            if (tip.getName() != null && tip.getName().contains(query.getKeyword())) found.add(tip);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(found, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
