/*
 * Places a clickable IconAdView at a chosen position inside a transparent full-screen FrameLayout
 * added over the activity's content, and handles clicks by branching on adItem.type: open a URL,
 * open a store page for a package, or fetch a RewardAd from AdManager by id and attach its view
 * full-screen. Shows, clicks, rewards and reward closes are reported to the AdManager singleton
 * with this controller as argument. adItem and showCounter are not assigned here, so they must be
 * set before showIconAd for clicks and counting to do anything. hideIconAd undoes showIconAd and
 * also releases the reward ad, so the next show starts from fresh views.
 */
package zentaTia;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconAdController {
    private final String TAG = Strings.Decoder.decode(new byte[]{}, "");

    /**
     * The activity from the most recent showIconAd call; onIconClicked does nothing while it is
     * null or finishing.
     */
    private Activity activity;

    IconAdView iconView;
    RewardAd rewardAd;
    FrameLayout container;

    AdItem adItem;

    ShowCounter showCounter;

    public void showIconAd(Activity activity, int width, int height, int paddingX,int paddingY){
        Log.v(TAG, Strings.Decoder.decode(new byte[]{}, "")
                +width+ Strings.Decoder.decode(new byte[]{}, "")
                +height+ Strings.Decoder.decode(new byte[]{}, "")
                +paddingX+ Strings.Decoder.decode(new byte[]{}, "")
                +paddingY);
        // If the earlier activity is finishing, its views are dropped so that the container and
        // icon below are rebuilt for the new activity.
        if ((this.activity != null) && (this.activity.isFinishing())){
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            hideIconAd();
        }

        this.activity = activity;

        // The container is created lazily and reused on later calls; a failure is logged and
        // swallowed, so the method still goes on to place the icon.
        if (container == null){
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            try{
                container = new FrameLayout(activity);
                container.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activity.addContentView(container, params);
            }catch (Exception e){
                Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        // Width and height are fixed when the view is built; later calls with other sizes leave an
        // existing view at its first size.
        if (iconView == null) {
            iconView = new IconAdView(activity, adItem, width, height);
        }

        // An already attached icon is only moved, so onIconShown runs once per attach: calls with
        // padding (10,20) and then (30,40) leave the icon at x=30, y=40 and count one show.
        if(iconView.getParent() != null){
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            iconView.setX(paddingX);
            iconView.setY(paddingY);
        }else{
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            try{
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                iconView.setX(paddingX);
                iconView.setY(paddingY);
                container.addView(iconView, params);

                onIconShown();
            }catch (Exception e){
                Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        // The listener is set on every call, replacing the previous one, so clicks always route to
        // this controller.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIconClicked();
            }
        });
    }

    /**
     * Detaches the icon and then the container from their parents and nulls both fields, so the
     * next showIconAd builds them again; the reward ad is released last.
     */
    public void hideIconAd(){
        if (iconView != null){
            try{
                if (iconView.getParent() != null){
                    ((ViewGroup)iconView.getParent()).removeView(iconView);
                }
                // The field is cleared inside the try, so if removeView throws, iconView keeps its
                // old value.
                iconView= null;
            }catch (Exception e) {
                Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }
        if (container != null){
            try{
                if (container.getParent() != null){
                    ((ViewGroup)container.getParent()).removeView(container);
                }
                container = null;
            }catch (Exception e) {
                Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
                e.printStackTrace();
            }
        }

        releaseRewardAd();
    }

    public void releaseRewardAd(){
        // Recycles the ad and clears the field, after which showRewardAd and hideRewardAd do
        // nothing until a later click fetches an ad again.
        if (rewardAd != null){
            rewardAd.recycle();
            rewardAd = null;
        }
    }

    public void showRewardAd(){
        if (rewardAd != null){
            rewardAd.show();
        }
    }

    public void hideRewardAd(){
        if (rewardAd != null){
            rewardAd.hide();
        }
    }

    /**
     * The counter is optional; AdManager is notified whether or not it exists.
     */
    public void onIconShown(){
        if (showCounter != null){
            showCounter.addShowCount();
        }
        AdManager.getInstance().onIconShown(this);
    }

    public void onIconClicked() {
        if (adItem == null){
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }

        if (activity == null || activity.isFinishing()){
            Log.v(TAG, Strings.Decoder.decode(new byte[]{}, ""));
            return;
        }


        // The types are checked in order with TextUtils.equals, which accepts a null type without
        // throwing; a type that matches no branch still reaches the click report below.
        if (TextUtils.equals(adItem.type, Strings.Decoder.decode(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adItem.url)){
                AdActions.openUrl(activity, adItem.url);
            }
        } else if (TextUtils.equals(adItem.type, Strings.Decoder.decode(new byte[]{}, ""))){
            if (!TextUtils.isEmpty(adItem.packageName)) {
                AdActions.openStore(activity, adItem.packageName, adItem.url);
            }
        } else if (TextUtils.equals(adItem.type, Strings.Decoder.decode(new byte[]{}, ""))){
            if (rewardAd == null){
                // On the first reward click the ad is looked up by adItem.id; if none is found,
                // nothing is shown and the next click tries the lookup again.
                rewardAd = AdManager.getInstance().getRewardAds().get(adItem.id);
                if (rewardAd != null){
                    rewardAd.setListener(rewardListener);
                    RewardAdView rewardAdView = rewardAd.getView();
                    if (rewardAdView != null){
                        // The view is added only when it has no parent, so a view already attached
                        // elsewhere is not added twice and onAttached is not called again.
                        if (rewardAdView.getParent() == null) {
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            activity.addContentView(rewardAdView, params);
                            rewardAd.onAttached();
                        }
                    }
                }
            }else{
                // Later clicks reuse the held ad and show it again instead of looking it up.
                rewardAd.show();
                RewardAdView rewardAdView = rewardAd.getView();
                if (rewardAdView != null){
                    rewardAd.setListener(rewardListener);
                }
            }
        }

        // Every click that passes the guards is reported, even when its branch did nothing.
        AdManager.getInstance().onIconClicked(this);
    }

    /**
     * Forwards reward and close events to AdManager; on dismissal it unregisters itself from the
     * current rewardAd.
     */
    private final RewardAd.Listener rewardListener = new RewardAd.Listener() {
        @Override
        public void onReward() {
            onRewardGranted();
        }

        @Override
        public void onClosed() {
            onRewardClosed();
        }

        @Override
        public void onDismissed() {
            rewardAd.setListener(null);
        }
    };

    public void onRewardGranted(){
        AdManager.getInstance().onReward(this);
    }

    public void onRewardClosed(){
        AdManager.getInstance().onRewardClosed(this);
    }
}
