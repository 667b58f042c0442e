/*
 * Grants 50 points each time a rewarded video plays to completion. It saves the new score,
 * animates the host's score text and requests another video from the host. The other callbacks do
 * nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.branorex.paheli.App;
import com.branorex.paheli.paheli;

public class RewardedVideoAdHandler implements RewardedVideoAdListener {

    public final paheli host;

    public RewardedVideoAdHandler(paheli host){
        this.host = host;
    }

    @Override
    public void onRewardedVideoClosed() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // The score is captured before it is raised so the animation has a start value; for
        // example, 200 animates to 250.
        Integer oldPoints = App.score;
        App.score += 50;
        App.saveScore(App.score);
        host.animateScore(oldPoints, App.score, host.scoreText);
        host.rewardedVideoAd.loadAd();

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
