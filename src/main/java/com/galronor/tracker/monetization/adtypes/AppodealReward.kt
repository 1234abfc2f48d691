/*
 * Shows or preloads an Appodeal rewarded video and forwards load and playback outcomes to a
 * RewardVideoAdListener. show plays a loaded video at once without any listener call. Otherwise it
 * initializes Appodeal for rewarded video and registers callbacks, so the caller learns of
 * readiness through onSuccessLoad and must call show again to play it. preload does the same setup
 * but returns early when a video is already loaded. Both install identical callbacks, and each
 * registration replaces the previous one. The listener from the last setup therefore receives all
 * later events, including those of a video played by the immediate path.
 */
package com.galronor.tracker.monetization.adtypes

import androidx.appcompat.app.AppCompatActivity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.galronor.tracker.monetization.getPref
import com.galronor.tracker.monetization.listeners.RewardVideoAdListener
import com.galronor.tracker.monetization.utils.Constants

object AppodealReward {

    @JvmStatic
    fun show(
        activity: AppCompatActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        rewardedVideoCallbacks: RewardVideoAdListener?
    ) {
        activity?.let {
            activity.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                    // No callbacks are set here. Events from this playback go to whichever
                    // callbacks an earlier setup registered, if any.
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
                } else {
                    // Initializing starts the load. Nothing here plays the video when it arrives.
                    Appodeal.initialize(
                        activity,
                        appKey,
                        Appodeal.REWARDED_VIDEO,
                        isPersonalized
                    )
                    Appodeal.setTesting(testMode)
                    Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
                        // The Boolean argument is ignored, so a precached load is reported the
                        // same way as a normal one.
                        override fun onRewardedVideoLoaded(p0: Boolean) {
                            rewardedVideoCallbacks?.onSuccessLoad()
                        }

                        // A failed load is the only failure forwarded. Show failures are not
                        // passed on.
                        override fun onRewardedVideoFailedToLoad() {
                            rewardedVideoCallbacks?.onErrorLoad()
                        }

                        override fun onRewardedVideoShown() {

                        }

                        override fun onRewardedVideoShowFailed() {

                        }

                        // The reward amount and name are ignored. Only the fact that the video
                        // finished is reported.
                        override fun onRewardedVideoFinished(p0: Double, p1: String?) {
                            rewardedVideoCallbacks?.onFinishShow()
                        }

                        // A close after a finished video adds nothing, since onFinishShow already
                        // fired. Only an early close becomes onCancelShow.
                        override fun onRewardedVideoClosed(finished: Boolean) {
                            if(!finished){
                                rewardedVideoCallbacks?.onCancelShow()
                            }
                        }

                        override fun onRewardedVideoExpired() {

                        }

                        override fun onRewardedVideoClicked() {

                        }
                    })
                }
            }
        }
    }

    /**
     * Runs the same setup as show's else branch, so a video is ready before the user asks for it.
     * If a video is already loaded, it returns without a callback and keeps the earlier callbacks.
     */
    @JvmStatic
    fun preload(
        activity: AppCompatActivity?,
        testMode: Boolean,
        isPersonalized: Boolean,
        rewardVideoAdListener: RewardVideoAdListener?
    ) {
        activity?.let {
            activity.getPref().getString(Constants.LibPref.APPODEAL_KEY, "")?.let { appKey ->
                if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) return
                else {
                    Appodeal.initialize(
                        activity,
                        appKey,
                        Appodeal.REWARDED_VIDEO,
                        isPersonalized
                    )

                    Appodeal.setTesting(testMode)
                    // Replaces the callbacks registered by show or by an earlier preload.
                    Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
                        override fun onRewardedVideoLoaded(p0: Boolean) {
                            rewardVideoAdListener?.onSuccessLoad()
                        }

                        override fun onRewardedVideoFailedToLoad() {
                            rewardVideoAdListener?.onErrorLoad()
                        }

                        override fun onRewardedVideoShown() {
                        }

                        override fun onRewardedVideoShowFailed() {
                        }

                        override fun onRewardedVideoFinished(p0: Double, p1: String?) {
                            rewardVideoAdListener?.onFinishShow()
                        }

                        override fun onRewardedVideoClosed(finished: Boolean) {
                            if(!finished){
                                rewardVideoAdListener?.onCancelShow()
                            }
                        }

                        override fun onRewardedVideoExpired() {
                        }

                        override fun onRewardedVideoClicked() {

                        }
                    })
                }
            }
        }

    }
}
