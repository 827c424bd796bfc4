/*
 * Shows a menu of twelve cards under a heading taken from the launching intent, with a banner ad
 * and a native banner ad loaded when the screen opens. A card tap shows a progress dialog, stores
 * an Intent for DetailActivity carrying that card's title and text strings in the shared intent
 * field, and then requests an interstitial ad. The interstitial's dismiss and error callbacks
 * close the dialog and start whatever intent the field holds at that moment, so the latest tap
 * decides the destination. The intent field is read once in onCreate for the heading and is
 * overwritten by every tap after that. The ad objects are kept in fields so onDestroy can release
 * them.
 */
package com.SynoNia.RandomsaxChat;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class ThirdMenu_Activity extends AppCompatActivity {
    /**
     * Each card is bound in onCreate to the matching TitleN and textN string resources, where N
     * runs from 1 to 12.
     */
    CardView card1, card2,card3,card4,card5,card6,card7,card8,card9,card10,card11,card12;
    ImageView tvBack;
    /**
     * Holds the launching intent until the first tap and then the pending DetailActivity intent.
     * The interstitial callbacks read it when they fire, not when the ad was requested.
     */
    Intent intent;
    private TextView textHeading;
    private AdView adView;
    /**
     * Made visible only inside the native ad's onAdLoaded callback.
     */
    private RelativeLayout relative_guide;
    /**
     * Created in Load_FbNativebannerAds, rendered by its own onAdLoaded callback and destroyed in
     * onDestroy.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeBannerAdContainer;
    /**
     * A new interstitial replaces this on every card tap, and the old one is destroyed first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created once in onCreate, shown by every card tap, and closed only by the interstitial
     * dismiss or error callbacks.
     */
    private ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thirdmenu_activity);
        // The dialog must exist before the card listeners are set, because every listener calls
        // dialog.show().
        dialog = new ProgressDialog(this);
        dialog.setMessage("Ads Loading Please Wait....");
        intent = getIntent();
        // getStringExtra returns null when the caller supplied no "heading" extra.
        String name = intent.getStringExtra("heading");
        textHeading = findViewById(R.id.textHeading);
        textHeading.setText(name);
        //Fb Ads code
        showbanner();
        // Both ad requests run before the card views are looked up. Their results arrive through
        // listeners and never block setup.
        Load_FbNativebannerAds();

        relative_guide = findViewById(R.id.id_relative_guide);
        tvBack = findViewById(R.id.tvBack);
        //Titles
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

        // Order matters here: the dialog is shown, then the intent field is replaced, then the ad
        // is requested. The callbacks started by showInterstitial launch whatever intent this step
        // stored.
        card1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title1 ) );
                // The detail text travels as an extra on the intent, so DetailActivity receives
                // both strings without looking up resources itself.
                intent.putExtra( "detail",getResources().getString( R.string.text1 ) );


                 showInterstitial();
            }
        } );

        // Cards 2 through 12 repeat the card1 handler and change only the index of the title and
        // text resources.
        card2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title2 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text2 ) );

               showInterstitial();
            }
        } );

        card3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title3 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text3 ) );

                showInterstitial();
            }
        } );

        card4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title4 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text4 ) );

                showInterstitial();
            }
        } );

   // Tapping card5 sends Title5 and text5. A tap on another card before the ad callback fires
   // would replace this intent.
   card5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title5 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text5 ) );

                showInterstitial();
            }
        } );

        card6.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title6 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text6 ) );

                showInterstitial();
            }
        } );

        card7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title7 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text7 ) );

                showInterstitial();
            }
        } );

        card8.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title8 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text8 ) );

                showInterstitial();
            }
        } );

        card9.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title9 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text9 ) );

                showInterstitial();
            }
        } );

        // Card10 follows the same steps, sending the Title10 and text10 resources.
        card10.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title10 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text10 ) );

                showInterstitial();
            }
        } );

        card11.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title11 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text11 ) );

                showInterstitial();
            }
        } );

        // Card12 is the last card, and its handler matches the other eleven.
        card12.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dialog.show();
                intent = new Intent( getApplicationContext( ), DetailActivity.class );
                intent.putExtra( "heading",getResources().getString( R.string.Title12 ) );
                intent.putExtra( "detail",getResources().getString( R.string.text12 ) );

                showInterstitial();
            }
        } );

        // finish() closes this screen, so the activity below it in the back stack shows again.
        tvBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                finish( );
            }
        } );
    }

    /**
     * Builds and loads a new interstitial, destroying the one in the field. The next screen
     * opens only from onInterstitialDismissed or onError. If the ad loads, navigation waits until
     * the user closes it.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            // Only one interstitial is held at a time, so repeated taps never leave an earlier ad
            // object alive.
            interstitialAd.destroy();
        }
        // The placement id comes from the interstitial_id string resource.
        interstitialAd = new InterstitialAd( this, getString( R.string.interstitial_id ) );

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener( ) {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //interstitial displayed
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed
                if ( dialog.isShowing() )
                    dialog.dismiss();
                // The dialog is checked with isShowing before dismiss, then the stored
                // DetailActivity intent is launched.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if ( dialog.isShowing() )
                    dialog.dismiss();
                // Navigation still happens when the ad fails to load, so an ad error does not
                // leave the user stuck behind the dialog.
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached before loadAd, so the load result reaches these callbacks.
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

    }

    //Load Native ADS
    private void Load_FbNativebannerAds() {
        // The placement id comes from the native_banner_id string resource.
        nativeBannerAd = new NativeBannerAd( this, getString( R.string.native_banner_id ) );
        // This container receives the rendered ad view in onAdLoaded.
        nativeBannerAdContainer = findViewById( R.id.id_Nativebannerads_guide );
        NativeAdListener nativeAdListener = new NativeAdListener( ) {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // On error nothing is added, and relative_guide keeps its visibility from the layout.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The guide area is revealed only after an ad has actually loaded.
                relative_guide.setVisibility(View.VISIBLE);
                // The SDK's HEIGHT_100 template builds the view from the loaded nativeBannerAd,
                // and that view is then added to the container.
                View adView = NativeBannerAdView.render( ThirdMenu_Activity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100 );
                nativeBannerAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached before the request, so onAdLoaded can render the result.
        nativeBannerAd.setAdListener(nativeAdListener);
        // Request an ad
        nativeBannerAd.loadAd();
    }

    private void showbanner(){
        // A 50-high banner built from the banner_id resource is kept in the adView field so
        // onDestroy can destroy it.
        adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer =findViewById(R.id.banner_container);
        // Add the banner view to the layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        // Null checks matter here: interstitialAd stays null until a card is tapped, and adView
        // until showbanner runs. All three ads are released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // super.onDestroy() runs last, after the three ad objects have been destroyed.
        super.onDestroy();
    }
}
