/*
 * Moves the game to the next level when an interstitial ad is dismissed. It requests a new
 * interstitial from the host, then increments and saves the level. It then resets the hint
 * counters and the saved solution, and asks the host to load the puzzle. The other callbacks do
 * nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.branorex.paheli.App;
import com.branorex.paheli.paheli;

public class InterstitialAdHandler implements InterstitialAdListener {

    public final paheli host;

    public InterstitialAdHandler(paheli host){
        this.host = host;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.interstitialAd.loadAd();

        // The level is incremented before saving so that the stored value matches the puzzle
        // loaded below.
        App.level += 1;
        App.saveLevel(App.level);
        App.resetCounters();
        host.clearSolution();
        host.loadPuzzle(App.level, App.score);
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
