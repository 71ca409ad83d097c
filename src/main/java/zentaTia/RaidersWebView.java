/*
 * Shows a rewarded web page: a vertical layout with a header bar on top and a WebView under it
 * that loads config.url. When config.flag matches a set value, the header is taller and holds a
 * progress bar and caption driven by a CountDownTimer. When the timer ends, the view marks itself
 * rewarded and tells the listener, and only then do clicks on the reward row count. The
 * constructor builds the views and loads the page but does not start timing; callers start it with
 * restart or startCountDown and stop it with cancelCountDown.
 */
package zentaTia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.game.R;

public class RaidersWebView extends LinearLayout {

    private WebView webView;
    private AdConfig config;
    /**
     * Set to true only in the timer's onFinish and cleared by restart; it decides whether a click
     * on the reward row is passed on.
     */
    private boolean rewarded = false;
    H5Listener h5Listener;

    /**
     * Holds the running timer so cancelCountDown and restart can stop it; it is null when no timer
     * runs.
     */
    private CountDownTimer countDownTimer;

    /**
     * This field and progressBar are created only in the flagged branch of buildHeader, so every
     * use checks for null.
     */
    private TextView rewardText;
    private ProgressBar progressBar;


    /**
     * config must be non-null, because buildHeader reads config.flag before anything else.
     */
    public RaidersWebView(Context context, AdConfig config) {
        super(context);
        this.config = config;
        init(context);
    }

    /**
     * The header is added before the WebView so it sits above it. The -1,-1 params (MATCH_PARENT)
     * let the WebView take the space left under the header.
     */
    private void init(final Context context) {
        setOrientation(VERTICAL);
        buildHeader(context);
        LinearLayout.LayoutParams rl=new LinearLayout.LayoutParams(-1,-1);
        webView = new WebView(context);
        addView(webView, rl);
        webView.setWebViewClient(new WebViewClient() {




            // URLs that start with any of the three TortaRel prefixes are sent to the system as an
            // intent instead of loading in the page. Returning true stops the WebView from loading
            // them.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try{
                    String url = request.getUrl().toString();
                    if (!TextUtils.isEmpty(url) && (
                            url.startsWith(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                                    || url.startsWith(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                                    || url.startsWith(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")))) {
                        Intent i = new Intent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        i.setData(Uri.parse(url));
                        // A failure here, such as no app handling the intent, is caught below, and
                        // the request falls through to default handling.
                        context.startActivity(i);
                        return true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The default returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        webView.setWebChromeClient(new WebChromeClient());
        android.webkit.WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on before loadUrl, so the first page already has
        // them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(config.url);

        webView.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one back press acts once. Web history is used up
                // first. With no history left, close is reported but false is returned, so the
                // event still propagates.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onClose();
                    }
                }

                return false;
            }
        });
    }

    /**
     * webView is null only for instances made with the context-only constructor.
     */
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }





    /**
     * The header is 153dp tall when the flag matches and 63dp otherwise. The extra height holds
     * the reward row, placed at a 60dp top margin.
     */
    private void buildHeader(Context context) {

            // The same flag comparison decides whether the reward row exists and whether
            // startCountDown runs, so both must stay in step.
            int result = TextUtils.equals(config.flag, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                    ? dp(context, 153) : dp(context, 63);

            LinearLayout.LayoutParams llHeader = new LinearLayout.LayoutParams(-1, result);

            RelativeLayout rlHeader = new RelativeLayout(context);
            rlHeader.setBackgroundColor(Color.parseColor(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            addView(rlHeader, llHeader);

            RelativeLayout.LayoutParams leftIv = new RelativeLayout.LayoutParams(-2, -2);
            leftIv.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            leftIv.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            leftIv.leftMargin = dp(context, 10);
            leftIv.topMargin = dp(context, 10);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.raiderstop1);
            // The left image closes the view, the same as the back key with no history.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClose();
                }
            });
            rlHeader.addView(imageView, leftIv);

            RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(-2, -2);
            titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            titleLp.topMargin = dp(context, 15);
            TextView tvTitle = new TextView(context);
            tvTitle.setText(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setGravity(Gravity.CENTER);
            rlHeader.addView(tvTitle, titleLp);

            if (TextUtils.equals(config.flag,QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {

                RelativeLayout.LayoutParams ctLp = new RelativeLayout.LayoutParams(-1, -2);
                ctLp.topMargin = dp(context, 60);
                ConstraintLayout constraintLayout = new ConstraintLayout(context);
                rlHeader.addView(constraintLayout, ctLp);
                // Clicks do nothing until the countdown has finished and set rewarded.
                constraintLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (rewarded){
                            onRewardClick();
                        }
                    }
                });

                ConstraintLayout.LayoutParams centerIvLp = new ConstraintLayout.LayoutParams(-2, -2);
                // 0 is ConstraintLayout's parent id, so the image is pinned to the parent's
                // top-right corner.
                centerIvLp.topToTop = 0;
                centerIvLp.rightToRight = 0;
                centerIvLp.rightMargin = dp(context, 10);
                ImageView centerIv = new ImageView(context);
                centerIv.setId(View.generateViewId());
                centerIv.setImageResource(R.drawable.raiderstop3);
                constraintLayout.addView(centerIv, centerIvLp);

                // A width of 0 means match constraints. The bar stretches from the parent's left
                // edge to the image's left edge and is centred on the image vertically.
                ConstraintLayout.LayoutParams pgLp = new ConstraintLayout.LayoutParams(0, dp(context, 15));
                pgLp.leftMargin = dp(context, 40);
                pgLp.rightMargin = dp(context, 10);
                pgLp.topToTop = centerIv.getId();
                pgLp.bottomToBottom = centerIv.getId();
                pgLp.rightToLeft = centerIv.getId();
                pgLp.leftToLeft = 0;
                progressBar = new ProgressBar(context,null,android.R.attr.progressBarStyleHorizontal);
                progressBar.setId(View.generateViewId());
                // The maximum is in milliseconds to match the timer's elapsed values; a duration
                // of 15 gives 15000. When duration is 0 or less, the default maximum stays and no
                // timer is created.
                if (config.duration > 0L){
                    progressBar.setMax((int) (config.duration*1000L));
                }
                Drawable drawable1= ResourcesCompat.getDrawable(getResources(), R.drawable.raidersprogress1, null);
                progressBar.setProgressDrawable(drawable1);
                constraintLayout.addView(progressBar, pgLp);

                ConstraintLayout.LayoutParams coundTvLp = new ConstraintLayout.LayoutParams(-2, -2);
                coundTvLp.leftToLeft = progressBar.getId();
                coundTvLp.rightToRight = progressBar.getId();
                coundTvLp.topToBottom = progressBar.getId();
                coundTvLp.topMargin = dp(context, 10);

                rewardText = new TextView(context);
                rewardText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rewardText.setTextColor(Color.WHITE);
                // The caption is a prefix, then the duration in seconds, then a suffix.
                rewardText.setText(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + config.duration + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                constraintLayout.addView(rewardText, coundTvLp);

            }

    }


    /**
     * Converts dp to pixels and rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5, truncated to 28.
     */
    private int dp(Context context, int i) {
        float density = context.getResources().getDisplayMetrics().density;
        int dp = (int) (i * density + 0.5f);
        return dp;
    }


    /**
     * Cancels any old timer first, so two timers never update the same bar. It then resets the
     * reward state and caption before starting again.
     */
    public void restart(){
        rewarded = false;
        cancelCountDown();
        if (rewardText != null) {
            rewardText.setText(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + config.duration  + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }
        startCountDown();
    }

    /**
     * Only the superclass is set up; config, webView and the header views stay null.
     */
    public RaidersWebView(Context context) {
        super(context);
    }

    void startCountDown() {
        if (config.duration > 0L && TextUtils.equals(config.flag,QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            // Ticks every 50ms. Progress is the elapsed time: with duration 15 and 3000ms left, it
            // is 15000 - 3000 = 12000. Without this branch, rewarded never becomes true.
            countDownTimer = new CountDownTimer(1000L * config.duration, 50L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int pr = (int) (config.duration*1000L - millisUntilFinished);
                    if (progressBar!=null) {
                        progressBar.setProgress(pr);
                    }
                }

                @Override
                public void onFinish() {
                    if (rewardText != null) {
                        rewardText.setText(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    }
                    if (progressBar != null) {
                        // The last tick can stop short of the end, so the bar is filled to its
                        // maximum here.
                        progressBar.setProgress(progressBar.getMax());
                    }
                    // The flag is set before notifying, so the listener sees the view as already
                    // rewarded.
                    rewarded = true;
                    onReward();
                }
            }.start();
        }
    }

    /**
     * The listener is optional; each forwarding method below checks it for null.
     */
    public void setH5Listener(H5Listener h5Listener) {
        this.h5Listener = h5Listener;
    }


    private void onReward() {
        if (h5Listener!=null){
            h5Listener.onReward();
        }
    }

    private void onClose() {
        if (h5Listener!=null){
            h5Listener.onClose();
        }
    }

    private void onRewardClick() {
        if (h5Listener!=null){
            h5Listener.onRewardClick();
        }
    }


    /**
     * The field is cleared, so a second call does nothing. Progress, caption and rewarded are left
     * as they are.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * onReward fires once for each countdown that runs to its end. onRewardClick fires only after
     * that. onClose can fire many times, from the back key or the header image.
     */
    public interface H5Listener {
        void onClose();
        void onRewardClick();
        void onReward();
    }
}
