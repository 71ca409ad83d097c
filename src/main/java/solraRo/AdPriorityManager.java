/*
 * Keeps ordered lists of rewarded-video and interstitial ad sources, builds them from a priority
 * configuration, and picks which source shows next. init, setSdkPriority or
 * setAdsInterstitialPriority must run first to fill the lists; until then every query and show
 * call goes to a separate fallback provider. Each source gets one shared internal listener that
 * passes its events on to the listener the caller set. The show methods walk a list in order and
 * show the first source whose canShowAd is true, then try any ready source, then the fallback
 * provider. When a pass uses up the limited sources, loop counts are reset at once, and a pending
 * flag makes the next close callback reset them again.
 */
package solraRo;

import SelraNia.InterstitialAdListener;
import SelraNia.InterstitialAd;
import SelraNia.RewardedVideoAd;
import SelraNia.RewardedVideoAdListener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.SelraNia_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Obtained only through getInstance; the private constructor means all callers share the same
 * lists, listeners and pending flags.
 */
public class AdPriorityManager {

	/**
	 * Video sources in priority order: index 0 is tried first by the show and has methods. init
	 * and setSdkPriority replace its contents.
	 */
	private List<RewardedVideoAd> videoAdList = null ;
	/**
	 * One listener attached to every video source. It passes each event to outVideoAdListener when
	 * one is set, and on close also calls resetVideoLoopCounts.
	 */
	private RewardedVideoAdListener videoAdCallback ;
	/**
	 * Set by showRewardedVideo when its last pass reset loop counts; while true, every video close
	 * resets them again. Each show call that uses the list clears it before deciding.
	 */
	private boolean videoResetPending = false ;

	/**
	 * Interstitial sources in priority order, filled by init and setAdsInterstitialPriority.
	 */
	private List<SelraNia.InterstitialAd> interstitialAdList = null ;
	/**
	 * Interstitial counterpart of videoAdCallback; on close it calls resetInterstitialLoopCounts
	 * after passing the event on.
	 */
	private InterstitialAdListener interstitialCallback ;
	/**
	 * Interstitial counterpart of videoResetPending, set and cleared by showInterstitialAd.
	 */
	private boolean interstitialResetPending = false ;

	/**
	 * Created on the first getInstance call and then reused.
	 */
	private static AdPriorityManager instance = null ;
	private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

	/**
	 * Caller's video listener. It may stay null, and then the internal callback drops video
	 * events.
	 */
	private RewardedVideoAdListener outVideoAdListener;
	private InterstitialAdListener interstitialAdListener;
	
	/**
	 * Builds empty lists and the two internal listeners. The lists stay empty until init or a
	 * priority setter runs.
	 */
	private AdPriorityManager() {
		this.videoAdList = new ArrayList<RewardedVideoAd>() ;
		// Each handler reads the getter when the event fires, so a listener set after the sources
		// were built still receives events.
		this.videoAdCallback = new RewardedVideoAdListener() {
			@Override
			public void onRewardedAdShowed(RewardedVideoAd ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdShowed(ad);
				}
			}

			@Override
			public void onRewardedAdCompleted(RewardedVideoAd ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdCompleted(ad);
				}
			}

			@Override
			public void onRewardedAdClick(RewardedVideoAd ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdClick(ad);
				}
			}

			@Override
			public void onRewardedAdClosed(RewardedVideoAd ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdClosed(ad);
				}
				// The reset runs after the event is passed on, so the outside listener sees the
				// close before loop counts change.
				resetVideoLoopCounts();

			}
		} ;

		this.interstitialAdList = new ArrayList<SelraNia.InterstitialAd>() ;
		this.interstitialCallback = new InterstitialAdListener() {
			@Override
			public void onInterstitialAdShowed(InterstitialAd adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdShowed(adSource);
				}
			}

			@Override
			public void onInterstitialAdClick(InterstitialAd adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdClick(adSource);
				}
			}

			@Override
			public void onInterstitialAdClosed(InterstitialAd adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdClosed(adSource);
				}
				resetInterstitialLoopCounts() ;
			}
		} ;
	}

	/**
	 * Creates the manager on first use; every later call returns the same object.
	 */
	public static AdPriorityManager getInstance() {
		if (null == instance) {
			instance = new AdPriorityManager() ;
		}
		return instance ;
	}

	/**
	 * Replaces both lists with one default source each, with no priority or loop count set.
	 * Calling it after a priority setter discards that configuration.
	 */
	public void init() {
		videoAdList.clear();
		RewardedVideoAd ad1 = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
		ad1.setListener(videoAdCallback);
		videoAdList.add(ad1);

		interstitialAdList.clear();
		SelraNia.InterstitialAd ad2 = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
		ad2.setListener(interstitialCallback);
		interstitialAdList.add(ad2);
	}

	/**
	 * Only the reference is stored; the internal callback reads it on each event, so replacing it
	 * takes effect for sources already built.
	 */
	public void setOutVideoAdListener(RewardedVideoAdListener l) {
		this.outVideoAdListener = l;
	}

	public RewardedVideoAdListener getOutVideoAdListener() {
		return outVideoAdListener;
	}

	public void setInterstitialAdListener(InterstitialAdListener l) {
		this.interstitialAdListener = l;
	}

	public InterstitialAdListener getInterstitialAdListener() {
		return interstitialAdListener;
	}

	/**
     * @brief 设置视频广告顺序
     * @param sdkPriority
     *          排序结果（广告商，优先级，循环次数）
     */
	public void setSdkPriority(List<Map<String, Object>> sdkPriority) {
		// Rebuilds the video list with one source per map entry, keeping the given order, which
		// becomes the order the show methods try.
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		try {
			// A null or empty configuration goes to the else branch, which leaves one default
			// source, as init does.
			if (null != sdkPriority && sdkPriority.size() > 0) {
				videoAdList.clear() ;

				for (int i = 0;i < sdkPriority.size();++i) {
					Map<String,Object> data = sdkPriority.get(i);
					// Default name, kept if the read below throws, for example a
					// ClassCastException when the stored value is not a String.
					String sdkName = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

					// -1 marks a missing or unreadable value and is passed to the source
					// unchanged.
					int priority = -1;
					int count = -1;
					try {
						sdkName = (String)data.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

						Object priorityValue = data.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != priorityValue) {
							String priorityText = priorityValue.toString();
							try {
								// Parsing the text as a double accepts "3", "3.0" and Double
								// values alike; the cast truncates, so "2.9" gives 2.
								priority = (int)Double.parseDouble(priorityText);
							} catch (Exception e) {
								priority = -1;
							}
						}

						Object loopCountValue = data.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != loopCountValue) {
							String loopCountText = loopCountValue.toString();
							try {
								count = (int)Double.parseDouble(loopCountText);
							} catch (Exception e) {
								count = -1;
							}
						}

						Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + sdkName + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + priority + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + count);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Two fixed names are checked. The first, and any name matching neither, build
					// a TortaRel_2 source; only the second builds a solraRo_2 source. sdkName is
					// passed in either way.
					if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						// TortaRel receives the parsed priority. Within this class, list order
						// alone decides which source is tried first.
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						RewardedVideoAd ad = new pUHxxkQ_raiders.solraRo_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					} else {
						RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					}
				}
			} else {
				videoAdList.clear() ;
				RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.setListener(videoAdCallback);
				videoAdList.add(ad) ;	
			}
		} catch (Exception e) {
			videoAdList.clear() ;
			RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.setListener(videoAdCallback);
			videoAdList.add(ad) ;	
		}

		// Runs after the list is rebuilt, so new and default sources alike get onNewDay, and it
		// repeats on each call while isNewDay stays true.
		if (isNewDay() && null != videoAdList && videoAdList.size() > 0) {
			for (int j = 0;j < videoAdList.size();++j) {
				RewardedVideoAd datAd = videoAdList.get(j) ;
				datAd.onNewDay(); 
			}	
		}		
	}

	/**
     * @brief 设置视频广告顺序
     * @param sdkArray
     *          排序结果（广告商，优先级，循环次数）
     */
	public void setSdkPriority(JSONArray sdkArray) {
		// Same steps as the List overload, reading entries from a JSONArray.
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		try {
			if (null != sdkArray && sdkArray.length() > 0) {
				videoAdList.clear() ;

				for (int i = 0;i < sdkArray.length();++i) {
					// optJSONObject returns null for an entry that is not an object; the
					// NullPointerException from opt is caught by the per-entry try, so that entry
					// gets the default name and -1 values.
					JSONObject jsonObject = sdkArray.optJSONObject(i);
					String sdkName = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

					int priority = -1;
					int loopCount = -1;
					try {
						// opt returns null for a missing key. A null name matches neither fixed
						// name and takes the last branch.
						sdkName = (String)jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

						Object priorityValue = jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != priorityValue) {
							String priorityText = priorityValue.toString();
							try {
								priority = (int)Double.parseDouble(priorityText);
							} catch (Exception e) {
								priority = -1;
							}
						}

						Object loopCountValue = jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != loopCountValue) {
							String loopCountText = loopCountValue.toString();
							try {
								loopCount = (int)Double.parseDouble(loopCountText);
							} catch (Exception e) {
								loopCount = -1;
							}
						}

						Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + sdkName + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + priority + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + loopCount);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						RewardedVideoAd ad = new pUHxxkQ_raiders.solraRo_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					} else {
						RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(videoAdCallback);
						videoAdList.add(ad) ;
					}
				}
			} else {
				videoAdList.clear() ;
				RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.setListener(videoAdCallback);
				videoAdList.add(ad) ;	
			}
		} catch (Exception e) {
			// Same single-source reset as the List overload when building fails.
			videoAdList.clear() ;
			RewardedVideoAd ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.setListener(videoAdCallback);
			videoAdList.add(ad) ;	
		}

		// New-day handling repeats here, so either overload starts the day for the sources it
		// built.
		if (isNewDay() && null != videoAdList && videoAdList.size() > 0) {
			for (int j = 0;j < videoAdList.size();++j) {
				RewardedVideoAd datAd = videoAdList.get(j) ;
				datAd.onNewDay(); 
			}	
		}		
	}


    /**
     * @brief 设置插屏广告顺序
     * @param sdkArray
     *          排序结果（广告商，优先级，循环次数）
     */
	public void setAdsInterstitialPriority(JSONArray sdkArray) {
		// Interstitial version of setSdkPriority. The second fixed name builds a PelteVel_2
		// source, every other name a QOEaKen_raiders_2 source, and each gets interstitialCallback.
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		try {
			if (null != sdkArray && sdkArray.length() > 0) {
				interstitialAdList.clear() ;

				for (int i = 0;i < sdkArray.length();++i) {
					JSONObject jsonObject = sdkArray.optJSONObject(i);
					String sdkName = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

					int priority = -1;
					int loopCount = -1;
					try {
						sdkName = (String)jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

						Object priorityValue = jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != priorityValue) {
							String priorityText = priorityValue.toString();
							try {
								priority = (int)Double.parseDouble(priorityText);
							} catch (Exception e) {
								priority = -1;
							}
						}

						Object loopCountValue = jsonObject.opt(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != loopCountValue) {
							String loopCountText = loopCountValue.toString();
							try {
								loopCount = (int)Double.parseDouble(loopCountText);
							} catch (Exception e) {
								loopCount = -1;
							}
						}

						Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + sdkName + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + priority + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + loopCount);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						InterstitialAd ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(interstitialCallback);
						interstitialAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						InterstitialAd ad = new pUHxxkQ_raiders.PelteVel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(interstitialCallback);
						interstitialAdList.add(ad) ;
					} else {
						InterstitialAd ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.setListener(interstitialCallback);
						interstitialAdList.add(ad) ;
					}
				}
			} else {
				interstitialAdList.clear() ;
				InterstitialAd ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.setListener(interstitialCallback);
				interstitialAdList.add(ad) ;	
			}
		} catch (Exception e) {
			// Any exception outside the per-entry try leaves one default interstitial source.
			interstitialAdList.clear() ;
			InterstitialAd ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.setListener(interstitialCallback);
			interstitialAdList.add(ad) ;	
		}

		// Interstitial sources get onNewDay on each call while isNewDay stays true.
		if (isNewDay() && null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int j = 0;j < interstitialAdList.size();++j) {
				InterstitialAd datAd = interstitialAdList.get(j) ;
				datAd.onNewDay(); 
			}	
		}		
	}

	/**
	 * flag stays true once any source is ready, so the result is true if any entry is ready,
	 * wherever it sits. Ready states [false, true, false] give flag false, true, true. ad_place is
	 * used only when the list is empty.
	 */
	public boolean hasRewardedVideo(String ad_place) {
		boolean flag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			for (int i = 0;i < videoAdList.size();++i) {
				RewardedVideoAd ad = videoAdList.get(i) ;
				if (ad.isVideoReady() || flag) {
					flag = true ;
				} else {
					flag = false;
				}
			}	
		} else {
			// An empty list defers to the fallback provider for this placement.
			flag = SelraNia_2.KxtajVl_raiders().hasRewardedVideo(ad_place);
		}
		return flag ;		
	}

	/**
	 * Reads the shared new-day flag; the priority setters use it to decide whether to call
	 * onNewDay.
	 */
	private boolean isNewDay() {
		return com.appsflyer.ad.TortaRel_2.getIsNewDay();
	}

	/**
	 * Used when the priority pass showed nothing. It ignores limits, shows the first ready source,
	 * and otherwise hands the request to the fallback provider.
	 */
	private void showRewardedFallback(Activity activity, String ad_place) {
		boolean flag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			for (int i = 0;i < videoAdList.size();++i) {
				RewardedVideoAd ad = videoAdList.get(i) ;
				if (ad.isVideoReady()) {
					ad.showVideoAd(activity, ad_place);
					flag = true;
					break ;
				}	
			}	
		} 

		if (!flag) {
			SelraNia_2.KxtajVl_raiders().showRewardedVideo(activity, ad_place);
		}
	}

	/** 显示视频广告 */
	public void showRewardedVideo(Activity activity, String ad_place) {
		// flag records that a source was shown; resetFlag decides whether all loop counts restart
		// after this call.
		boolean flag = false ;
		boolean resetFlag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			// With a single source the counts are always reset after the attempt, so that source
			// never stays limited.
			if (1 == videoAdList.size()) {
				resetFlag = true ;
				RewardedVideoAd ad = videoAdList.get(0) ;
				if (ad.isVideoReady()) {
					ad.showVideoAd(activity, ad_place);
					flag = true;
				}	
			} else if (videoAdList.size() > 1) {
				for (int i = 0;i < videoAdList.size();++i) {
					RewardedVideoAd ad = videoAdList.get(i) ;
					// The first source whose canShowAd is true is shown and the loop stops. With
					// three sources where the first cannot show and the second can, the second is
					// shown.
					if (ad.canShowAd()) {
						// Showing the last source in its final limited time means the whole cycle
						// is used up, so counts restart.
						if (ad.isInLimitedLastTimes() && i == (videoAdList.size() - 1)) {
							resetFlag = true;
						}
						ad.showVideoAd(activity, ad_place);
						flag = true;
						break ;
					}

					// Reached only for a source that did not show. A source that is not limited,
					// or the last source, turns resetFlag on, and it stays on even if a later
					// source then shows. For [A limited, B not limited and unable to show, C able
					// to show], C is shown and counts still reset.
					if (!ad.isLimited() || i == (videoAdList.size() - 1)) {
						resetFlag = true;
					}
				}		
			}

			// Nothing passed canShowAd, so any ready source or the fallback provider is tried.
			if (!flag) {
				showRewardedFallback(activity, ad_place);
			}
			// The pending flag reflects only the latest call, so an earlier reset request does not
			// carry over.
			videoResetPending = false;
			if (resetFlag) {
				// Counts are reset now and, with the flag set, again on the next video close.
				videoResetPending = true;
				for (int j = 0;j < videoAdList.size();++j) {
					RewardedVideoAd datAd = videoAdList.get(j) ;
					datAd.resetLoopCount(); 
				}		
			}
		} else {
			// An empty list sends the request to the fallback provider.
			SelraNia_2.KxtajVl_raiders().showRewardedVideo(activity, ad_place);
		}
	}

	/** 显示插屏广告 */
	public void showInterstitialAd(Activity activity, String ad_place) {
		// Same selection as showRewardedVideo, using isAdReady and showAd on interstitial sources.
		boolean flag = false ;
		boolean resetFlag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			if (1 == interstitialAdList.size()) {
				resetFlag = true ;
				InterstitialAd ad = interstitialAdList.get(0) ;
				if (ad.isAdReady()) {
					ad.showAd(activity, ad_place);
					flag = true;
				}	
			} else if (interstitialAdList.size() > 1) {
				for (int i = 0;i < interstitialAdList.size();++i) {
					InterstitialAd ad = interstitialAdList.get(i) ;
					if (ad.canShowAd()) {
						if (ad.isInLimitedLastTimes() && i == (interstitialAdList.size() - 1)) {
							resetFlag = true;
						}
						ad.showAd(activity, ad_place);
						flag = true;
						break ;
					}

					if (!ad.isLimited() || i == (interstitialAdList.size() - 1)) {
						resetFlag = true;
					}
				}		
			}

			if (!flag) {
				showInterstitialFallback(activity, ad_place);
			}
			interstitialResetPending = false;
			if (resetFlag) {
				interstitialResetPending = true;
				for (int j = 0;j < interstitialAdList.size();++j) {
					InterstitialAd datAd = interstitialAdList.get(j) ;
					datAd.resetLoopCount(); 
				}		
			}
		} else {
			// The interstitial fallback provider comes from y9AdxDS_raiders_2.HTv1a3W_raiders(),
			// not from the video provider.
			com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().showInterstitialAd(activity, ad_place);
		}
	}

	/**
	 * Like hasRewardedVideo: true if any interstitial source is ready, and only an empty list
	 * consults the fallback provider.
	 */
	public boolean hasInterstitialAd(String ad_place) {
		boolean flag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int i = 0;i < interstitialAdList.size();++i) {
				InterstitialAd ad = interstitialAdList.get(i) ;
				if (ad.isAdReady() || flag) {
					flag = true ;
				} else {
					flag = false;
				}
			}	
		} else {
			flag = com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().hasInterstitialAd(ad_place);
		}
		return flag ;		
	}

	/**
	 * Ignores limits and shows the first ready interstitial source, else the fallback provider.
	 */
	private void showInterstitialFallback(Activity activity, String ad_place) {
		boolean flag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int i = 0;i < interstitialAdList.size();++i) {
				InterstitialAd ad = interstitialAdList.get(i) ;
				if (ad.isAdReady()) {
					ad.showAd(activity, ad_place);
					flag = true;
					break ;
				}	
			}	
		} 

		if (!flag) {
			com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().showInterstitialAd(activity, ad_place);
		}
	}
	
	/**
	 * Called from the video close callback. It does nothing unless the latest show call set
	 * videoResetPending, and it leaves the flag set, so every later close resets counts again
	 * until a show call clears it.
	 */
	private void resetVideoLoopCounts() {
		if (videoResetPending) {
			if (null != videoAdList && videoAdList.size() > 0) {
				for (int i = 0;i < videoAdList.size();++i) {
					RewardedVideoAd datAd = videoAdList.get(i) ;
					datAd.resetLoopCount(); 
				}	
			}	
		}
	}
	
	/**
	 * Interstitial counterpart, driven by interstitialResetPending from showInterstitialAd.
	 */
	private void resetInterstitialLoopCounts() {
		if (interstitialResetPending) {
			if (null != interstitialAdList && interstitialAdList.size() > 0) {
				for (int i = 0;i < interstitialAdList.size();++i) {
					InterstitialAd datAd = interstitialAdList.get(i) ;
					datAd.resetLoopCount(); 
				}	
			}	
		}
	}
}
