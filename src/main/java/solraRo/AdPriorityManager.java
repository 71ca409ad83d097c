package solraRo;

import SelraNia.TortaRel_2;
import SelraNia.QOEaKen_raiders_2;
import SelraNia.solraRo_2;
import SelraNia.y9AdxDS_raiders_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.SelraNia_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPriorityManager {

	private List<solraRo_2> videoAdList = null ;
	private y9AdxDS_raiders_2 videoAdCallback ;
	private boolean videoResetPending = false ;

	private List<SelraNia.QOEaKen_raiders_2> interstitialAdList = null ;
	private TortaRel_2 interstitialCallback ;
	private boolean interstitialResetPending = false ;

	private static AdPriorityManager instance = null ;
	private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

	private y9AdxDS_raiders_2 outVideoAdListener;
	private TortaRel_2 interstitialAdListener;
	
	private AdPriorityManager() {
		this.videoAdList = new ArrayList<solraRo_2>() ;
		this.videoAdCallback = new y9AdxDS_raiders_2() {
			@Override
			public void onRewardedAdShowed(solraRo_2 ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdShowed(ad);
				}
			}

			@Override
			public void onRewardedAdCompleted(solraRo_2 ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdCompleted(ad);
				}
			}

			@Override
			public void onRewardedAdClick(solraRo_2 ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdClick(ad);
				}
			}

			@Override
			public void onRewardedAdClosed(solraRo_2 ad) {
				if (null != getOutVideoAdListener()) {
					getOutVideoAdListener().onRewardedAdClosed(ad);
				}
				resetVideoLoopCounts();

			}
		} ;

		this.interstitialAdList = new ArrayList<SelraNia.QOEaKen_raiders_2>() ;
		this.interstitialCallback = new TortaRel_2() {
			@Override
			public void onInterstitialAdShowed(QOEaKen_raiders_2 adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdShowed(adSource);
				}
			}

			@Override
			public void onInterstitialAdClick(QOEaKen_raiders_2 adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdClick(adSource);
				}
			}

			@Override
			public void onInterstitialAdClosed(QOEaKen_raiders_2 adSource) {
				if (null != getInterstitialAdListener()) {
					getInterstitialAdListener().onInterstitialAdClosed(adSource);
				}
				resetInterstitialLoopCounts() ;
			}
		} ;
	}

	public static AdPriorityManager getInstance() {
		if (null == instance) {
			instance = new AdPriorityManager() ;
		}
		return instance ;
	}

	public void init() {
		videoAdList.clear();
		solraRo_2 ad1 = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
		ad1.QOEaKen_raiders(videoAdCallback);
		videoAdList.add(ad1);

		interstitialAdList.clear();
		SelraNia.QOEaKen_raiders_2 ad2 = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(),QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
		ad2.QOEaKen_raiders(interstitialCallback);
		interstitialAdList.add(ad2);
	}

	public void setOutVideoAdListener(y9AdxDS_raiders_2 l) {
		this.outVideoAdListener = l;
	}

	public y9AdxDS_raiders_2 getOutVideoAdListener() {
		return outVideoAdListener;
	}

	public void setInterstitialAdListener(TortaRel_2 l) {
		this.interstitialAdListener = l;
	}

	public TortaRel_2 getInterstitialAdListener() {
		return interstitialAdListener;
	}

	/**
     * @brief 设置视频广告顺序
     * @param sdkPriority
     *          排序结果（广告商，优先级，循环次数）
     */
	public void setSdkPriority(List<Map<String, Object>> sdkPriority) {
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		try {
			if (null != sdkPriority && sdkPriority.size() > 0) {
				videoAdList.clear() ;

				for (int i = 0;i < sdkPriority.size();++i) {
					Map<String,Object> data = sdkPriority.get(i);
					String sdkName = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

					int priority = -1;
					int count = -1;
					try {
						sdkName = (String)data.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

						Object priorityValue = data.get(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
						if (null != priorityValue) {
							String priorityText = priorityValue.toString();
							try {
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

					if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						solraRo_2 ad = new pUHxxkQ_raiders.solraRo_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					} else {
						solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(count);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					}
				}
			} else {
				videoAdList.clear() ;
				solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.QOEaKen_raiders(videoAdCallback);
				videoAdList.add(ad) ;	
			}
		} catch (Exception e) {
			videoAdList.clear() ;
			solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.QOEaKen_raiders(videoAdCallback);
			videoAdList.add(ad) ;	
		}

		if (isNewDay() && null != videoAdList && videoAdList.size() > 0) {
			for (int j = 0;j < videoAdList.size();++j) {
				solraRo_2 datAd = videoAdList.get(j) ;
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
		Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
		try {
			if (null != sdkArray && sdkArray.length() > 0) {
				videoAdList.clear() ;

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
						solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						solraRo_2 ad = new pUHxxkQ_raiders.solraRo_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					} else {
						solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(videoAdCallback);
						videoAdList.add(ad) ;
					}
				}
			} else {
				videoAdList.clear() ;
				solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.QOEaKen_raiders(videoAdCallback);
				videoAdList.add(ad) ;	
			}
		} catch (Exception e) {
			videoAdList.clear() ;
			solraRo_2 ad = new pUHxxkQ_raiders.TortaRel_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.QOEaKen_raiders(videoAdCallback);
			videoAdList.add(ad) ;	
		}

		if (isNewDay() && null != videoAdList && videoAdList.size() > 0) {
			for (int j = 0;j < videoAdList.size();++j) {
				solraRo_2 datAd = videoAdList.get(j) ;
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
						QOEaKen_raiders_2 ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(interstitialCallback);
						interstitialAdList.add(ad) ;
					} else if (TextUtils.equals(sdkName, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
						QOEaKen_raiders_2 ad = new pUHxxkQ_raiders.PelteVel_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(interstitialCallback);
						interstitialAdList.add(ad) ;
					} else {
						QOEaKen_raiders_2 ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), sdkName) ;
						ad.TortaRel(priority);
						ad.setLoopCount(loopCount);
						ad.QOEaKen_raiders(interstitialCallback);
						interstitialAdList.add(ad) ;
					}
				}
			} else {
				interstitialAdList.clear() ;
				QOEaKen_raiders_2 ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
				ad.QOEaKen_raiders(interstitialCallback);
				interstitialAdList.add(ad) ;	
			}
		} catch (Exception e) {
			interstitialAdList.clear() ;
			QOEaKen_raiders_2 ad = new pUHxxkQ_raiders.QOEaKen_raiders_2(com.appsflyer.ad.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) ;
			ad.QOEaKen_raiders(interstitialCallback);
			interstitialAdList.add(ad) ;	
		}

		if (isNewDay() && null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int j = 0;j < interstitialAdList.size();++j) {
				QOEaKen_raiders_2 datAd = interstitialAdList.get(j) ;
				datAd.onNewDay(); 
			}	
		}		
	}

	public boolean hasRewardedVideo(String ad_place) {
		boolean flag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			for (int i = 0;i < videoAdList.size();++i) {
				solraRo_2 ad = videoAdList.get(i) ;
				if (ad.isVideoReady() || flag) {
					flag = true ;
				} else {
					flag = false;
				}
			}	
		} else {
			flag = SelraNia_2.KxtajVl_raiders().hasRewardedVideo(ad_place);
		}
		return flag ;		
	}

	private boolean isNewDay() {
		return com.appsflyer.ad.TortaRel_2.getIsNewDay();
	}

	private void showRewardedFallback(Activity activity, String ad_place) {
		boolean flag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			for (int i = 0;i < videoAdList.size();++i) {
				solraRo_2 ad = videoAdList.get(i) ;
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
		boolean flag = false ;
		boolean resetFlag = false ;
		if (null != videoAdList && videoAdList.size() > 0) {
			if (1 == videoAdList.size()) {
				resetFlag = true ;
				solraRo_2 ad = videoAdList.get(0) ;
				if (ad.isVideoReady()) {
					ad.showVideoAd(activity, ad_place);
					flag = true;
				}	
			} else if (videoAdList.size() > 1) {
				for (int i = 0;i < videoAdList.size();++i) {
					solraRo_2 ad = videoAdList.get(i) ;
					if (ad.canShowAd()) {
						if (ad.isInLimitedLastTimes() && i == (videoAdList.size() - 1)) {
							resetFlag = true;
						}
						ad.showVideoAd(activity, ad_place);
						flag = true;
						break ;
					}

					if (!ad.isLimited() || i == (videoAdList.size() - 1)) {
						resetFlag = true;
					}
				}		
			}

			if (!flag) {
				showRewardedFallback(activity, ad_place);
			}
			videoResetPending = false;
			if (resetFlag) {
				videoResetPending = true;
				for (int j = 0;j < videoAdList.size();++j) {
					solraRo_2 datAd = videoAdList.get(j) ;
					datAd.resetLoopCount(); 
				}		
			}
		} else {
			SelraNia_2.KxtajVl_raiders().showRewardedVideo(activity, ad_place);
		}
	}

	/** 显示插屏广告 */
	public void showInterstitialAd(Activity activity, String ad_place) {
		boolean flag = false ;
		boolean resetFlag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			if (1 == interstitialAdList.size()) {
				resetFlag = true ;
				QOEaKen_raiders_2 ad = interstitialAdList.get(0) ;
				if (ad.isAdReady()) {
					ad.showAd(activity, ad_place);
					flag = true;
				}	
			} else if (interstitialAdList.size() > 1) {
				for (int i = 0;i < interstitialAdList.size();++i) {
					QOEaKen_raiders_2 ad = interstitialAdList.get(i) ;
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
					QOEaKen_raiders_2 datAd = interstitialAdList.get(j) ;
					datAd.resetLoopCount(); 
				}		
			}
		} else {
			com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().showInterstitialAd(activity, ad_place);
		}
	}

	public boolean hasInterstitialAd(String ad_place) {
		boolean flag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int i = 0;i < interstitialAdList.size();++i) {
				QOEaKen_raiders_2 ad = interstitialAdList.get(i) ;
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

	private void showInterstitialFallback(Activity activity, String ad_place) {
		boolean flag = false ;
		if (null != interstitialAdList && interstitialAdList.size() > 0) {
			for (int i = 0;i < interstitialAdList.size();++i) {
				QOEaKen_raiders_2 ad = interstitialAdList.get(i) ;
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
	
	private void resetVideoLoopCounts() {
		if (videoResetPending) {
			if (null != videoAdList && videoAdList.size() > 0) {
				for (int i = 0;i < videoAdList.size();++i) {
					solraRo_2 datAd = videoAdList.get(i) ;
					datAd.resetLoopCount(); 
				}	
			}	
		}
	}
	
	private void resetInterstitialLoopCounts() {
		if (interstitialResetPending) {
			if (null != interstitialAdList && interstitialAdList.size() > 0) {
				for (int i = 0;i < interstitialAdList.size();++i) {
					QOEaKen_raiders_2 datAd = interstitialAdList.get(i) ;
					datAd.resetLoopCount(); 
				}	
			}	
		}
	}
}
