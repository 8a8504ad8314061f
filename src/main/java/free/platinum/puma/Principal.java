/*
 * Runs a tap-to-count-down screen that unlocks a payout once a stored counter reaches 0 or 1 and
 * enough ads have been opened and clicked. The counters live in the "MisPreferencias" preferences
 * file: onStart loads them into fields, and the tap handler, the AdTapsy delegate and the AdMob
 * callbacks change the fields and commit them straight back. Each tap lowers the counter by one,
 * and below a threshold every tap also shows an ad. AdMob interstitials, AdTapsy interstitials and
 * AdMob rewards each take 50 more off the counter. Closing an AdMob ad starts a new instance of
 * this activity and finishes the current one, so the new instance reloads the counters from
 * preferences. A table of tap counts launches the VerAds or ver_ads_bryan screens at set
 * milestones.
 */
package free.platinum.puma;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adtapsy.sdk.AdTapsy;
import com.adtapsy.sdk.AdTapsyActivity;
import com.adtapsy.sdk.AdTapsyDelegate;
import com.adtapsy.sdk.AdTapsyRewardedDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

/**
 * Implements the AdMob rewarded-video listener itself, so the reward and close callbacks near the
 * end of the class run on this activity.
 */
public class Principal extends AdTapsyActivity implements RewardedVideoAdListener {
    private static String LOG_TAG = "EXAMPLE";
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    DataSnapshot dataSnapshot;
    private TextView contador;
    private TextView mostrarpuntaje;
    int i;
    /**
     * Remaining count, persisted as "serial". It starts at 200000 and must be exactly 0 or 1 for
     * the payout button to succeed.
     */
    int mispuntos;
    /**
     * Ad clicks counted by both ad networks, persisted as "totalads". It starts at 1 and is shown
     * minus one, so 800 stored is shown as 799.
     */
    int totalads;
    /**
     * Ads opened or shown, persisted as "cliks". It also starts at 1, and 2500 are needed for the
     * payout.
     */
    int cliks;
    private ImageView cobrar;
    private ImageView gana25;
    private ImageView playvideo;
    private RewardedVideoAd mRewardedVideoAd;
    ImageView toques;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    String email;
    String emailfinal;
    LottieAnimationView compartir;
    private AdView adView;
    private AdView mAdView;
    VideoController mVideoController;
    String hola;
    int fin;
    int miscliks;
    /**
     * Number of times the second AdMob interstitial was shown, persisted under "checked".
     */
    int misads;
    int lafama=0;
    /**
     * Tap counter behind the milestone table in the tap handler. It goes back to 0 at 400.
     */
    int viewads;
    /**
     * Selects the ad source the "-500" dialog uses next. Values 1 and 3 take the rewarded-video
     * path and 2 takes the first AdMob interstitial.
     */
    int viewvideo;
    int turnoads;
    int turnoadsvideo;

    @Override
    protected void onStart() {
        // Reloads every counter each time the activity becomes visible. Because closing an ad
        // starts a fresh instance, this is where values committed by ad callbacks reach the
        // fields. With no saved data, "serial" is 200000 and the screen shows 199999.
        final SharedPreferences getshared = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        mispuntos = getshared.getInt("serial", 200000);
        totalads = getshared.getInt("totalads", 1);
        cliks = getshared.getInt("cliks", 1);
        misads = getshared.getInt("checked", 0);

        viewads=getshared.getInt("viewads",1);
        viewvideo=getshared.getInt("viewvideo",1);
        mostrarpuntaje = findViewById(R.id.conteo);
        mostrarpuntaje.setText(""+(mispuntos-1));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_principal);

        RelativeLayout mainLayout = findViewById(R.id.activity_principal);
        mainLayout.setBackgroundResource(R.drawable.beautiful_background);
        AdTapsy.setUserSubjectToGdpr(true);
        AdTapsy.setConsentGrantedGdpr(false);
        AdTapsy.startSession(this, "YOUR_ADTAPSY_APP_ID");


        // Two separate interstitials are used. The first serves the reward dialogs and the second
        // is the fallback when AdTapsy has nothing ready. Each is loaded here so isLoaded can
        // already be true the first time it is needed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2 = new InterstitialAd (this);
        mInterstitialAd2.setAdUnitId("YOUR_ADMOB_INTERSTITIAL2_UNIT_ID");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());



        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        toques = findViewById(R.id.toques);

        compartir = findViewById(R.id.compartir);
        pagos = findViewById(R.id.boton_pago);
        refresh = findViewById(R.id.refresh);
        // All three Lottie views loop without end while the screen is shown.
        compartir.setAnimation(R.raw.newanimation);
        pagos.setAnimation(R.raw.money);
        refresh.setAnimation(R.raw.update);
        compartir.loop(true);
        pagos.loop(true);
        refresh.loop(true);
        compartir.playAnimation();
        pagos.playAnimation();
        refresh.playAnimation();

        ImageView pregunta = findViewById(R.id.menos500);
        pregunta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        Principal.this);
                alertDialog.setTitle("-500 Clicks");
                alertDialog.setMessage("Deseas ver un anuncio acambio de -50 cliks");
                alertDialog.setCancelable(true);

                alertDialog.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field viewvideo is not changed inside this handler; only the
                        // preference is advanced. So exactly one of these three blocks runs per
                        // click. For example, with the field at 2, this stores 3 and shows the
                        // first interstitial; the next check still reads 2, so it is false. The
                        // new value reaches the field at the next onStart.
                        if(viewvideo==1){
                            SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                            SharedPreferences.Editor bir = getshared.edit();
                            bir.putInt("viewvideo",2);
                            bir.commit();
                            showRewardedVideo();
                        }
                        if(viewvideo==2){
                            SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                            SharedPreferences.Editor bir = getshared.edit();
                            bir.putInt("viewvideo",3);
                            bir.commit();
                            showAdAdmob();
                        }
                        if(viewvideo==3){
                            SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                            SharedPreferences.Editor bir = getshared.edit();
                            bir.putInt("viewvideo",1);
                            bir.commit();
                            showRewardedVideo();
                        }
                    }
                });
                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            }
        });

        // These close handlers only reload the ad. They are replaced further down by listeners set
        // on the same objects.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            }
        });
        // AdMob rewarded-video instance; its results arrive in this activity's listener methods.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // Zone 0 is the interstitial zone and zone 1 the rewarded zone, as the log messages read.
        // A click in either zone counts toward totalads.
        AdTapsy.setDelegate(new AdTapsyDelegate() {
            @Override
            public void onAdCached(int zone) {


                if (zone == 0) {
                    Log.d("AdTapsy Delegate", "Ad loaded from interstitial zone");

                } else if (zone == 1) {
                    Log.d("AdTapsy Delegate", "Ad loaded from rewarded zone zone");
                }
            }

            @Override
            public void onAdClicked(int zoneType) {
                // Some ad was clicked

                if (zoneType == 0) {
                    Log.d("AdTapsy Delegate", "Ad clicked from interstitial zone");


                    // Committed at once so the count survives the activity restart that follows an
                    // ad.
                    totalads = totalads + 1;
                    SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                    SharedPreferences.Editor bir = getshared.edit();

                    bir.putInt("totalads", totalads);
                    bir.commit();

                } else if (zoneType == 1) {

                    totalads = totalads + 1;
                    SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                    SharedPreferences.Editor bir = getshared.edit();

                    bir.putInt("totalads", totalads);
                    bir.commit();
                }
            }

            @Override
            public void onAdFailToShow(int zoneType) {
                // Some ad failed to be displayed

                if (zoneType == 0) {
                    Log.d("AdTapsy Delegate", "Ad failed to show from zone " + zoneType);

                } else if (zoneType == 1) {
                    Log.d("AdTapsy Delegate", "Ad failed to show from rewarded video zone");
                }
            }

            @Override
            public void onAdShown(int zoneType) {
                // Some ad was shown
                if (zoneType == 0) {
                    Log.d("AdTapsy Delegate", "Ad shown from interstitial zone");

                    // A shown AdTapsy interstitial is charged the same as an opened AdMob
                    // interstitial: one more in cliks and 50 off the counter.
                    cliks = cliks + 1;
                    mispuntos = mispuntos - 50;
                    SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                    SharedPreferences.Editor bir = getshared.edit();
                    bir.putInt("serial", mispuntos);
                    bir.putInt("cliks", cliks);
                    bir.commit();

                } else if (zoneType == 1) {
                    // A shown AdTapsy rewarded video only adds to cliks. The counter is not
                    // lowered here, and onRewardEarned below does nothing.
                    cliks = cliks + 1;
                    SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                    SharedPreferences.Editor bir = getshared.edit();

                    bir.putInt("cliks", cliks);
                    bir.commit();
                }
            }

            @Override
            public void onAdSkipped(int zoneType) {
                // Some ad was skipped (for rewarded video)
                if (zoneType == 0) {

                } else if (zoneType == 1) {
                    Log.d("AdTapsy Delegate", "Ad skipped from rewarded video zone ");
                }
            }
        });
        // Starts loading the AdMob rewarded video early. Both load callbacks further down are
        // empty.
        loadRewardedVideoAd();



        gana25=findViewById(R.id.gana25);
        playvideo=findViewById(R.id.playvideo);
        // The play-video button only opens the confirmation dialog built in rewardAds.
        playvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardAds();
            }
        });



        final SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
        email = getshared.getString("email", "por_defecto@email.com");
        emailfinal = email.replace(".", "-");

        // Sets "validar" to 1 on the first launch only, because the block runs only while it is
        // still 0.
        final int verificar=getshared.getInt("validar",0);
        getshared.getString("turno","uno");
        if(verificar==0){
            SharedPreferences.Editor persona = getshared.edit();
            persona.putInt("validar",1);
            persona.commit();
        }


        // Counts as offline when Wi-Fi is not CONNECTED and mobile data is either absent (null) or
        // not CONNECTED. In that case the tap, refresh and payout listeners below are never
        // attached, and the activity hands over to NoInternet.
        ConnectivityManager connect=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo wifi=connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo datos=connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(!String.valueOf(wifi.getState()).equals("CONNECTED")&&(datos==null||!String.valueOf(datos.getState()).equals("CONNECTED"))){

            Toast.makeText(Principal.this,R.string.Nointernet,Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Principal.this, NoInternet.class));
            finish();

        }else {

            getSharedPreferences("hjkwqasdftg", MODE_PRIVATE);


            mostrarpuntaje = findViewById(R.id.conteo);




            getPreferences(MODE_PRIVATE);

            contador = findViewById(R.id.conteo);


            toques = findViewById(R.id.toques);
            toques.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConnectivityManager connect=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

                    NetworkInfo wifi=connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo datos=connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);



                    // viewads is always raised in memory. It is put into the editor, but it is
                    // only committed when one of the commits below runs: on the online path, or at
                    // the 400 reset.
                    fin =fin-1;
                    viewads=viewads+1;
                    SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                    SharedPreferences.Editor bir = getshared.edit();
                    bir.putInt("viewads",viewads);
                    if(!String.valueOf(wifi.getState()).equals("CONNECTED")&&(datos==null||!String.valueOf(datos.getState()).equals("CONNECTED"))){

                        startActivity(new Intent(Principal.this, NoInternet.class));
                        finish();

                    }else {

                        // At 1 or below, the stored value is pinned to 1 and an ad is shown on
                        // every tap. The field itself is left as is, so a value pushed below zero
                        // by a 50-point charge stays visible until reload. For example, -20 stores
                        // 1 but shows -21.
                        boolean tope=mispuntos<=1;
                        if(tope) {
                            bir.putInt("serial",1);
                            bir.commit();
                            showAd();

                        }else {
                            // Normal tap: one off the counter, saved immediately.
                            mispuntos =mispuntos-1;
                            bir.putInt("serial", mispuntos);
                            bir.commit();
                        }
                        mostrarpuntaje.setText(""+(mispuntos-1));

                        // From the default 200000, tap 4601 brings the counter to 195399. From
                        // then on every tap that is not pinned also shows an ad. Ad charges of 50
                        // reach this point sooner.
                        if(mispuntos <195400 && !tope){

                            showAd(); }
                    }
                    // Milestones: bryan runs at 22, 42, 82, 132, 182, 200, 250, 310 and 360; alvin
                    // runs at 62, 112, 152, 230, 280, 350, 380 and 400. Each opens a separate
                    // screen on top of this one.
                    if(viewads==62){
                        alvin();
                    }
                    if(viewads==42){
                        bryan();
                    }
                    if(viewads==22){
                        bryan();
                    }
                    if(viewads==82){
                        bryan();
                    }
                    if(viewads==112){
                        alvin();
                    }
                    if(viewads==132){
                        bryan();
                    }
                    if(viewads==152){
                        alvin();
                    }
                    if(viewads==182){
                        bryan();
                    }
                    if(viewads==200){
                        bryan();
                    }
                    if(viewads==230){
                        alvin();
                    }
                    if(viewads==250){
                        bryan();
                    }
                    if(viewads==280){
                        alvin();
                    }
                    if(viewads==310){
                        bryan();
                    }
                    if(viewads==350){
                        alvin();
                    } if(viewads==360){
                        bryan();
                    } if(viewads==380){
                        alvin();
                    } if(viewads==400){
                        // Wraps the tap counter so the milestone cycle repeats. Here it is
                        // committed even on the offline path.
                        viewads=0;
                        bir.putInt("viewads",viewads);
                        bir.commit();
                        alvin();
                    }




                }
            });

            // The refresh button opens the Tienda screen without finishing this one.
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent cambio = new Intent(Principal.this, Tienda.class);
                    startActivity(cambio);
                }
            });



            pagos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // A payout needs all three: counter exactly 0 or 1, cliks at least 2500, and
                    // totalads at least 800. For example, counter 1, cliks 2600 and totalads 750
                    // falls to the progress dialog.
                    if(0==mispuntos | 1==mispuntos){
                        if(cliks>=2500){
                            if(totalads>=800){
                                // Resets the counters to their starting values before moving to
                                // the correo screen. This way, returning later starts a new round.
                                SharedPreferences.Editor persona = getshared.edit();
                                persona.putInt("serial",200000);
                                persona.putInt("cliks",1);
                                persona.putInt("version",1);
                                persona.putInt("totalads",1);
                                persona.commit();
                                Intent cambio = new Intent(Principal.this, correo.class);
                                startActivity(cambio);
                                finish();

                            }else {
                                // Progress dialog showing each counter minus one against its goal.
                                // It is only shown once the counter is below 198000; at 199000,
                                // for example, a toast appears instead.
                                final AlertDialog.Builder alerta = new AlertDialog.Builder(Principal.this);
                                alerta.setTitle("Aun no has completado la meta");
                                alerta.setMessage("\nVerifica cual te falta."+"\nContador: "+(mispuntos-1)+"/0"+"\nAds: "+(cliks-1)+"/2500 o mas"+"\nClicks ads: "+(totalads-1)+"/800 o mas");
                                alerta.setPositiveButton("okay",null);

                                AlertDialog dialog=alerta.create();
                                if(mispuntos < 198000) {
                                    dialog.show();
                                }else {
                                    Toast.makeText(Principal.this, "Tienes que llegar a 0, para obtener tu recompensa", Toast.LENGTH_SHORT).show();
                                } }}
                        else {
                            final AlertDialog.Builder alerta = new AlertDialog.Builder(Principal.this);
                            alerta.setTitle("Aun no has completado la meta");
                            alerta.setMessage("\nVerifica cual te falta."+"\nContador: "+(mispuntos-1)+"/0"+"\nAds: "+(cliks-1)+"/2500 o mas"+"\nClicks ads: "+(totalads-1)+"/800 o mas");
                            alerta.setPositiveButton("okay",null);

                            AlertDialog dialog=alerta.create();
                            if(mispuntos < 198000) {
                                dialog.show();
                            } else {
                                Toast.makeText(Principal.this, "Tienes que llegar a 0, para obtener tu recompensa", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }else {
                        final AlertDialog.Builder alerta = new AlertDialog.Builder(Principal.this);
                        alerta.setTitle("Aun no has completado la meta");
                        alerta.setMessage("\nVerifica cual te falta."+"\nContador: "+(mispuntos-1)+"/0"+"\nAds: "+(cliks-1)+"/2500 o mas"+"\nClicks ads: "+(totalads-1)+"/800 o mas");
                        alerta.setPositiveButton("okay",null);

                        AlertDialog dialog=alerta.create();
                        if(mispuntos < 198000) {
                            dialog.show();
                        }else {
                            Toast.makeText(Principal.this, "Tienes que llegar a 0, para obtener tu recompensa", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            }



        // Rewarded-video earnings from AdTapsy change nothing here. The cliks update for that zone
        // happens in onAdShown.
        AdTapsy.setRewardedDelegate(new AdTapsyRewardedDelegate() {
            @Override
            public void onRewardEarned(int quantity) {

            }
        });


        // The rate prompt stays visible while "shared" equals "N", ignoring case. A missing value
        // defaults to "N".
        final TextView txtshared = findViewById(R.id.txtCompartir);
        if (getshared.getString("shared", "N").equalsIgnoreCase("N")) {
            compartir.setVisibility(View.VISIBLE);
            txtshared.setVisibility(View.VISIBLE);
        } else {
            compartir.setVisibility(View.INVISIBLE);
            txtshared.setVisibility(View.INVISIBLE);
        }
        compartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        Principal.this);
                alertDialog.setTitle("Rate");
                alertDialog.setMessage("Su comentario es muy importante para nosotros, por favor califícanos y dejenos una recomedacion. trabajamos para mejorar ");
                alertDialog.setCancelable(true);

                alertDialog.setPositiveButton("IR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The flag is written before the store is opened, so the prompt stays
                            // hidden after this even if startActivity throws and the exception is
                            // swallowed.
                            SharedPreferences.Editor persona = getshared.edit();
                            persona.putString("shared", "hjkwqasdftg");
                            persona.commit();
                            Intent rate = new Intent(Intent.ACTION_VIEW);
                            rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=free.platinum.puma"));
                            startActivity(rate);
                            finish();
                        } catch (ActivityNotFoundException ex) {

                        }
                    }
                });
                alertDialog.show();


            }
        });





        // This replaces the reload-only listener set earlier on the same interstitial. From here
        // on, closing it restarts the activity, and the new instance's onCreate loads a fresh ad.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                // AdMob clicks count toward totalads just like AdTapsy clicks.
                totalads = totalads + 1;
                SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                SharedPreferences.Editor bir = getshared.edit();

                bir.putInt("totalads", totalads);
                bir.commit();
            }
            @Override
            public void onAdOpened() {



                // Opening the interstitial is what charges the 50 and adds to cliks. This is the
                // point where the reward dialogs' "-50" actually takes effect.
                cliks = cliks + 1;
                mispuntos = mispuntos - 50;
                SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                SharedPreferences.Editor bir = getshared.edit();
                bir.putInt("serial", mispuntos);
                bir.putInt("cliks", cliks);
                bir.commit();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }



            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Starting a new instance and finishing this one forces onStart to reload the
                // counters and onCreate to load new ads.
                Intent cambio=new Intent(Principal.this,Principal.class);
                startActivity(cambio);
                finish();


            }
        });
        // Same handling as the first interstitial. This ad is also reached through showAd and
        // showRewardedVideo when AdTapsy is not ready.
        mInterstitialAd2.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                totalads = totalads + 1;
                SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                SharedPreferences.Editor bir = getshared.edit();

                bir.putInt("totalads", totalads);
                bir.commit();
            }

            @Override
            public void onAdOpened() {



                cliks = cliks + 1;
                mispuntos = mispuntos - 50;
                SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
                SharedPreferences.Editor bir = getshared.edit();
                bir.putInt("serial", mispuntos);
                bir.putInt("cliks", cliks);
                bir.commit();


            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }



            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                Intent cambio=new Intent(Principal.this,Principal.class);
                startActivity(cambio);
                finish();


            }
        });
    }
    /**
     * Prefers an AdTapsy interstitial and falls back to the second AdMob interstitial. If neither
     * is ready, nothing is shown.
     */
    public void showAd() {

        if (AdTapsy.isInterstitialReadyToShow()) {
            Log.d("AdTapsy", "Ad is ready to be shown");
            AdTapsy.showInterstitial(this);
        } else {

            showAdAdmob2();
        }
    }



    /**
     * Does nothing if the first interstitial has not finished loading. In that case, no charge or
     * count change happens.
     */
    public void showAdAdmob() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }  }

    /**
     * Calls AdTapsy without first checking whether an interstitial is ready.
     */
    public void showAd2() {

        Log.d("AdTapsy", "Ad is ready to be shown");

        AdTapsy.showInterstitial(this);

    }

    /**
     * The "checked" count only rises when the ad was actually loaded and shown.
     */
    public void showAdAdmob2() {
        if (mInterstitialAd2.isLoaded()) {
            mInterstitialAd2.show();
            misads=misads+1;
            SharedPreferences getshared = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            SharedPreferences.Editor bir = getshared.edit();
            bir.putInt("checked",misads);
            bir.commit();

        }  }


    /**
     * The AdTapsy rewarded video falls back to the second AdMob interstitial, not to the AdMob
     * rewarded video.
     */
    public void showRewardedVideo( ) {

        if (AdTapsy.isRewardedVideoReadyToShow()) {
            Log.d("AdTapsy", "Ad is ready to be shown");
            AdTapsy.showRewardedVideo(this);
        } else {
            showAdAdmob2();
        } };

    /**
     * super is not called, so Back never leaves this screen; it only tries to show an ad.
     */
    public void onBackPressed(){

        showAd();
    }
    /**
     * Confirmation dialog for the play-video button. Accepting shows the first AdMob interstitial,
     * whose onAdOpened applies the 50-point charge.
     */
    public void rewardAds(){

// setting title and message for the pop-up window
        final AlertDialog.Builder builder = new
                AlertDialog.Builder(Principal.this,R.style.DialogTheme);
        builder.setTitle("Mira un video y recibe:");
        builder.setMessage("\n-50 Cliks.");

//two option for the user either yes button or No button
// yes button
        builder.setPositiveButton("Yes, I´m ready",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,
                                int which)
            {
                showAdAdmob();

            }
        });
        // negative button

        builder.setNegativeButton("No",new
                DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog,
                                        int which)
                    {
                        //if user taps no
                        dialog.dismiss();
                    }
                });

//Now this step will create it
        final AlertDialog alertDialog =
                builder.create();
//display it on screen
        alertDialog.show();
    }
    /**
     * AdMob rewarded-video reward: same charge as an opened interstitial, one more in cliks and 50
     * off the counter, committed at once.
     */
    public void onRewarded(RewardItem reward) {
        cliks = cliks + 1;
        mispuntos = mispuntos - 50;
        SharedPreferences getshared = getSharedPreferences("MisPreferencias", MODE_PRIVATE);
        SharedPreferences.Editor bir = getshared.edit();
        bir.putInt("serial", mispuntos);
        bir.putInt("cliks", cliks);
        bir.commit();

    }

    public void onRewardedVideoAdLeftApplication() {}

    public void onRewardedVideoAdFailedToLoad(int errorCode) {}

    public void onRewardedVideoAdOpened() {}

    public void onRewardedVideoStarted() {}

    /**
     * Restarts the activity after a rewarded video, like the interstitial close handlers, so
     * counters are reloaded.
     */
    public void onRewardedVideoAdClosed() {
        Intent cambio = new Intent(Principal.this, Principal.class);
        startActivity(cambio);
        finish();
    }

    public void onRewardedVideoCompleted() {

    }

    public void onRewardedVideoAdLoaded() {

    }
    /**
     * Opens VerAds on top of this screen; called from the tap milestones.
     */
    public void alvin (){
        Intent cambio=new Intent(Principal.this,VerAds.class);
        startActivity(cambio);
    }
    /**
     * Opens ver_ads_bryan on top of this screen; called from the tap milestones.
     */
    public void bryan(){
        Intent cambio=new Intent(Principal.this,ver_ads_bryan.class);
        startActivity(cambio);
    }

    /**
     * Loads into the shared rewarded instance; success or failure is reported to the listener
     * methods above.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_UNIT_ID",
                new AdRequest.Builder().build());
    }
    /**
     * Assigned in onCreate before their listeners are attached.
     */
    LottieAnimationView pagos;
    LottieAnimationView refresh;
}
