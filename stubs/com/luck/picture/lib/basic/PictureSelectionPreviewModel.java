// Stand-in for PictureSelector v3's preview settings (com.luck.picture.lib.basic): the preview is a full-screen
// dialog showing the photo at the position (loaded with Glide, a path or a URL) under its "n/total" count.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

public final class PictureSelectionPreviewModel {
    private final Activity activity;

    PictureSelectionPreviewModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) { return this; }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> medias) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView count = new TextView(activity);
        count.setText((position + 1) + "/" + medias.size());
        ImageView photo = new ImageView(activity);
        page.addView(count);
        page.addView(photo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(medias.get(position).getPath()).into(photo);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(page);
        dialog.show();
    }
}
