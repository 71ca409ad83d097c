/*
 * Builds a simple ad tile from an AdConfig: an image that fills the layout, plus an optional
 * single-line black title anchored to the image's bottom edge. The width and height passed in
 * choose how the image is centred and how far the title is raised, so the tile is laid out once at
 * construction. The single-argument constructor adds no children.
 */
package zentaTia;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IconAdView extends RelativeLayout {
    private AdConfig adData;
    private int width;
    private int height;

    public IconAdView(Context context) {
        super(context);
    }

    public IconAdView(Context context, AdConfig adEntity, int width, int height) {
        super(context);
        this.adData = adEntity;
        this.width = width;
        this.height = height;
        initView(context);
    }

    private void initView(Context context) {
        // Without a config the layout stays empty.
        if (adData == null)
            return;
        // 背景图，需要处理居中
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Example: 300 by 200 is treated as landscape and centred horizontally; equal sides centre
        // the image in both directions.
        if (width > height) {      // 横屏
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (width < height) { // 竖屏
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {             // 宽高相同
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        ImageView img = new ImageView(context);
        // A generated id lets the title's ALIGN_BOTTOM rule point at this image.
        img.setId(View.generateViewId());
        // The image source is taken from subTitle, not title. When it is empty, the ImageView is
        // still added blank, because the title layout depends on it.
        if (!TextUtils.isEmpty(adData.subTitle)) {
            com.appsflyer.glide.PelteVel_2.IaQajTh_raiders(context).Uzaueom_raiders(adData.subTitle).QOEaKen_raiders(img);
        }
        addView(img, layoutParams);

        // 标题
        if (!TextUtils.isEmpty(adData.title)) {
            RelativeLayout.LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.ALIGN_BOTTOM, img.getId());
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (width < height) { // 竖屏
                // In portrait the title is lifted by half the extra height. For example, width 200
                // and height 300 give a bottom margin of 50.
                layoutParams2.bottomMargin = (height - width) / 2;
            }
            TextView title = new TextView(context);
            title.setSingleLine(true);
            // The truncation mode is looked up by enum name, so the string must match a TruncateAt
            // constant exactly, or valueOf throws.
            title.setEllipsize(TextUtils.TruncateAt.valueOf(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            title.setTextColor(Color.BLACK);
            title.setText(adData.title);
            addView(title, layoutParams2);
        }
    }
}
