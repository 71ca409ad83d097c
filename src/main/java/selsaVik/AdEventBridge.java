/*
 * Relays events from the ad SDK's singleton to the PelteVel_2 singleton and a few other receivers.
 * init registers a network-optimisation listener, but only when zentaTia_2.pUHxxkQ_raiders()
 * returns true. attach binds an activity and its container view, then installs callbacks for three
 * ad channels and several further listener types. Each callback passes its string argument
 * unchanged to a matching receiver method. The bridge holds no state of its own beyond its eager
 * singleton, and attach has no guard, so each call repeats every registration.
 */
package selsaVik;

import ZalleLia.PelteVel_2;

import RFMMwec_raiders.TortaRel_2;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.ad.Vih4rNm_raiders_2;
import com.appsflyer.bY9cLUH_raiders_2;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.zentaTia_2;

public class AdEventBridge {
    /**
     * Created eagerly when the class loads; the private constructor stops other classes from
     * creating more.
     */
    private static final AdEventBridge INSTANCE = new AdEventBridge();

    public static final AdEventBridge getInstance() {
        return INSTANCE;
    }

    private AdEventBridge() {
    }

    public void init(Application application) {
        boolean thirdPartyAdEnv = zentaTia_2.pUHxxkQ_raiders();
        // Only listen for network optimisation changes inside a third-party ad environment
        if (thirdPartyAdEnv) {
            bY9cLUH_raiders.QOEaKen_raiders_2.LXMrxsr_raiders().setNetOptListener(new NetOptListener() {
                @Override
                public void onEnable(boolean isUseTurn) {
                    // isUseTurn selects which of two decoded strings becomes the mode, and
                    // kQPUdgQ_raiders receives that string as is.
                    String mode = isUseTurn ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                    PelteVel_2.g5kTNqH_raiders().kQPUdgQ_raiders(mode);
                }
            });
        }
    }

    /**
     * The activity and view are handed to the SDK singleton before any listener is registered, and
     * each later step reuses the same singleton.
     */
    public void attach(Activity activity, ViewGroup potraiteViewGroup) {
        com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(activity, potraiteViewGroup);
        // Every string reported here fans out to three receivers in a fixed order: PelteVel_2
        // first, then the d0SdAeB_raiders and Oy1rtqz_raiders singletons.
        bY9cLUH_raiders_2.QOEaKen_raiders(new Vih4rNm_raiders_2() {
            @Override
            public void FentaLor(String str) {
                PelteVel_2.g5kTNqH_raiders().XxWeWKd_raiders(str);
                MelviLix.QOEaKen_raiders_2.d0SdAeB_raiders().FentaLor(str);
                MitaTec.QOEaKen_raiders_2.Oy1rtqz_raiders().FentaLor(str);
            }
        });
        // The three channel registrations share one try block. An exception in any of them skips
        // the rest of the block, but the registrations after the catch still run.
        try {
            // First channel: y9AdxDS_raiders and onAdLoaded do nothing. Vih4rNm_raiders calls
            // bFtgBzq_raiders on the solraRo singleton before forwarding its string. Click, reward
            // and close each go to their own PelteVel_2 method.
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().PelteVel(new Vih4rNm_raiders.QOEaKen_raiders_2() {
                @Override
                public void y9AdxDS_raiders(String str) {
                }

                @Override
                public void Vih4rNm_raiders(String str) {
                    solraRo.QOEaKen_raiders_2.jPRL8pr_raiders().bFtgBzq_raiders();
                    PelteVel_2.g5kTNqH_raiders().dQJRfzs_raiders(str);
                }

                @Override
                public void onAdLoaded(String str) {
                }

                @Override
                public void onAdClicked(String str) {
                    PelteVel_2.g5kTNqH_raiders().GcpsfEV_raiders(str);
                }

                @Override
                public void onAdRewarded(String str) {
                    PelteVel_2.g5kTNqH_raiders().D0WbXDG_raiders(str);
                }

                @Override
                public void onAdClosed(String str) {
                    PelteVel_2.g5kTNqH_raiders().onRewardedVideoAdClosed(str);
                }
            });
            // Second channel uses the same callback type but forwards only Vih4rNm_raiders, click
            // and close; reward and load events are dropped.
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().TortaRel(new Vih4rNm_raiders.QOEaKen_raiders_2() {
                @Override
                public void y9AdxDS_raiders(String str) {
                }

                @Override
                public void Vih4rNm_raiders(String str) {
                    PelteVel_2.g5kTNqH_raiders().LfZLy1b_raiders(str);
                }

                @Override
                public void onAdLoaded(String str) {
                }

                @Override
                public void onAdClicked(String str) {
                    PelteVel_2.g5kTNqH_raiders().onInterstitialAdClicked(str);
                }

                @Override
                public void onAdClosed(String str) {
                    PelteVel_2.g5kTNqH_raiders().pVRWlaQ_raiders(str);
                }

                @Override
                public void onAdRewarded(String str) {
                }
            });
            // Third channel, registered through the QOEaKen_raiders overload, follows the second:
            // reward and load callbacks do nothing, and the other three map to separate methods.
            com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(new Vih4rNm_raiders.QOEaKen_raiders_2() {
                @Override
                public void y9AdxDS_raiders(String str) {
                }

                @Override
                public void Vih4rNm_raiders(String str) {
                    PelteVel_2.g5kTNqH_raiders().aHFrOh1_raiders(str);
                }

                @Override
                public void onAdLoaded(String str) {
                }

                @Override
                public void onAdClicked(String str) {
                    PelteVel_2.g5kTNqH_raiders().yCVZIPq_raiders(str);
                }

                @Override
                public void onAdRewarded(String str) {
                }

                @Override
                public void onAdClosed(String str) {
                    PelteVel_2.g5kTNqH_raiders().egweaJN_raiders(str);
                }
            });
        } catch (Exception e) {
            // Failures are only printed, so attach returns normally and the caller is never told
            // that a channel is missing.
            e.printStackTrace();
        }

        // All four callbacks funnel into myrxJxZ_raiders, so the receiver cannot tell from the
        // string alone which of the four fired.
        com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(new TortaRel_2() {
            @Override
            public void Hsw8ZL4_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().myrxJxZ_raiders(str);
            }

            @Override
            public void HTv1a3W_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().myrxJxZ_raiders(str);
            }

            @Override
            public void ufR8AaQ_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().myrxJxZ_raiders(str);
            }

            @Override
            public void CnIJRRh_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().myrxJxZ_raiders(str);
            }
        });
        // Its single callback, AllaZa, forwards its string to piZVxuI_raiders.
        com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().setGSpaceListener(new y9AdxDS_raiders.QOEaKen_raiders_2() {
            @Override
            public void AllaZa(String str) {
                PelteVel_2.g5kTNqH_raiders().piZVxuI_raiders(str);
            }
        });
        // Each of the two callbacks forwards to its own PelteVel_2 method, so the receiver can
        // tell them apart.
        com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(new BMwfuwe_raiders.PelteVel_2() {
            @Override
            public void KxtajVl_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().lV0hCzl_raiders(str);
            }

            @Override
            public void jPRL8pr_raiders(String str) {
                PelteVel_2.g5kTNqH_raiders().EJhNUP1_raiders(str);
            }
        });
    }

}
