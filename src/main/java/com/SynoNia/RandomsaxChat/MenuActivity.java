/*
 * Presents a menu of twelve cards, each of which opens DetailActivity with a title and text taken
 * from string resources, with a full-screen ad shown in between. onCreate loads a banner and a
 * native banner ad, sets the heading passed in by the caller, and wires every click handler. A
 * card tap shows a progress dialog, stores the next Intent in the shared intent field and calls
 * showInterstitial. The ad listener later dismisses the dialog and starts whatever that field then
 * holds. onDestroy releases every ad object the activity created.
 */
package com.SynoNia.RandomsaxChat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class MenuActivity extends AppCompatActivity {

    /**
     * Starts as the Intent that launched this activity and is overwritten by each card tap; the
     * interstitial callbacks read it only when they fire, so they start whatever intent was stored
     * last.
     */
    Intent intent;
    ImageView tvBack;
    CardView card1, card2, card3, card4, card5, card6, card7, card8, card9, card10, card11, card12;
    private TextView textHeading;
    /**
     * Created once in onCreate and reused: shown on every card tap and dismissed by both
     * interstitial outcomes.
     */
    private ProgressDialog dialog;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeBannerAdContainer;
    /**
     * Section around the native banner; onAdLoaded is the only place that makes it visible.
     */
    private RelativeLayout relative_guide;
    RelativeLayout rel11, rel111;
    private AdView adView;
    /**
     * Holds the most recent interstitial; it is null until the first card tap, which is why
     * onDestroy checks it.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before showbanner and the findViewById calls, since they look
        // views up in this layout.
        setContentView(R.layout.activity_menu);

        dialog = new ProgressDialog(this);
        // The dialog only shows this message; it stays up behind the loading ad and is dismissed
        // from the ad listener, not here.
        dialog.setMessage("Ads Loading Please Wait....");

        showbanner();
        Load_FbNativebannerAds();

        relative_guide = findViewById(R.id.id_relative_guide);
        rel111 = findViewById(R.id.rel111);
        rel11 = findViewById(R.id.rel11);
        intent = getIntent();
        // The heading text comes from the caller under the "heading" extra; the same key is used
        // when a card launches DetailActivity.
        String strHeading = intent.getStringExtra("heading");
        textHeading = findViewById(R.id.textHeading);
        textHeading.setText(strHeading);

        // Both of these views open the same fixed web address with an ACTION_VIEW intent, so the
        // system picks an app that can display it.
        rel111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://273.win.qureka.com"));
                startActivity(i);
            }
        });
        rel11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://273.win.qureka.com"));
                startActivity(i);
            }
        });
        tvBack = findViewById(R.id.tvBack);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        card5 = findViewById(R.id.card5);
        card6 = findViewById(R.id.card6);
        card7 = findViewById(R.id.card7);
        card8 = findViewById(R.id.card8);
        card9 = findViewById(R.id.card9);
        card10 = findViewById(R.id.card10);
        card11 = findViewById(R.id.card11);
        card12 = findViewById(R.id.card12);

        // Each card follows the same three steps: show the dialog, build the DetailActivity intent
        // with the card's TitleN and textN strings under "heading" and "detail", then request the
        // interstitial. The intent must be assigned before showInterstitial because the ad
        // callbacks start whatever the field holds when they run. For example, tapping card3
        // stores Title3 and text3, and DetailActivity opens with them after the ad is closed or
        // fails to load.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title1));
                intent.putExtra("detail", getResources().getString(R.string.text1));
                showInterstitial();
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title2));
                intent.putExtra("detail", getResources().getString(R.string.text2));
                showInterstitial();
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title3));
                intent.putExtra("detail", getResources().getString(R.string.text3));
                showInterstitial();
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title4));
                intent.putExtra("detail", getResources().getString(R.string.text4));
                showInterstitial();
            }
        });

        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title5));
                intent.putExtra("detail", getResources().getString(R.string.text5));
                showInterstitial();
            }
        });
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title6));
                intent.putExtra("detail", getResources().getString(R.string.text6));
                showInterstitial();

            }
        });

        card7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title7));
                intent.putExtra("detail", getResources().getString(R.string.text7));
                showInterstitial();

            }
        });
        card8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title8));
                intent.putExtra("detail", getResources().getString(R.string.text8));
                showInterstitial();
            }
        });
        card9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title9));
                intent.putExtra("detail", getResources().getString(R.string.text9));
                showInterstitial();
            }
        });
        card10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title10));
                intent.putExtra("detail", getResources().getString(R.string.text10));
                showInterstitial();
            }
        });
        card11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title11));
                intent.putExtra("detail", getResources().getString(R.string.text11));
                showInterstitial();
            }
        });
        card12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("heading", getResources().getString(R.string.Title12));
                intent.putExtra("detail", getResources().getString(R.string.text12));
                showInterstitial();
            }
        });
        // The back control only finishes this activity, returning to whichever screen started it;
        // no ad is shown on this path.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds and loads a new InterstitialAd on every call and destroys the one it replaces. The
     * last instance is destroyed in onDestroy. A failed load takes the same path as a dismissed
     * ad, so the user always reaches DetailActivity once the load completes either way.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Guarded by isShowing so a dialog the user has already closed is not dismissed
                // again.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                // Opens DetailActivity with the intent stored by the most recent card tap; this
                // activity stays on the back stack, so closing the detail screen returns to the
                // menu.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            // The ad is shown as soon as it loads, so the wait the user sees is the load time; the
            // progress dialog remains underneath until the ad is dismissed.
            @Override
            public void onAdLoaded(Ad ad) {
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });

        // Loading is asynchronous: this method returns at once and everything else happens in the
        // listener above.
        interstitialAd.loadAd();

    }
    /**
     * Creates the native banner with the native_banner_id resource and loads it; only a successful
     * load changes the screen. In onAdLoaded the guide section is made visible and a view rendered
     * with the HEIGHT_100 template is appended to id_Nativebannerads_guide. Errors are ignored, so
     * the section keeps whatever visibility the layout gives it. This is called once, from
     * onCreate.
     */
    private void Load_FbNativebannerAds() {
        nativeBannerAd = new NativeBannerAd(MenuActivity.this, getString(R.string.native_banner_id));
        nativeBannerAdContainer = findViewById(R.id.id_Nativebannerads_guide);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                relative_guide.setVisibility(View.VISIBLE);
                View adView = NativeBannerAdView.render(MenuActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                nativeBannerAdContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }
   /**
    * Adds a banner of size BANNER_HEIGHT_50 to banner_container and starts its load; the view is
    * placed in the layout before any ad arrives.
    */
   private void showbanner() {
       adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
       LinearLayout adContainer = findViewById(R.id.banner_container);
       // Add the ad view to your activity layout
       adContainer.addView(adView);
       // Request an ad
       adView.loadAd();
   }
    /**
     * Releases each ad object before the activity goes. adView and nativeBannerAd are set in
     * onCreate, while interstitialAd stays null if no card was tapped, hence the null checks.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
