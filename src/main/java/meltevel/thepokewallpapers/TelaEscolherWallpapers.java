/*
 * Shows the wallpapers p1 to p113 one at a time as the screen background and lets the user step
 * through them and set the current one as the device wallpaper. The field cont links the three
 * buttons in onClick: Prev and Next change it, and Ok reads it to pick the image. A banner ad is
 * loaded once in onCreate. An interstitial ad may show when certain positions are reached, and it
 * is reloaded after each showing.
 */
package meltevel.thepokewallpapers;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/* Classe TelaEscolherWallpapers */

public class TelaEscolherWallpapers extends ActionBarActivity implements View.OnClickListener{


    /**
     * Written only by the Prev branch, which stores the last background resource it looked up.
     */
    int id;
    /**
     * Index of the shown image, kept between 1 and 113. It maps to the drawable named "p" + cont.
     */
    int cont = 1;
    Resources res;
    RelativeLayout layout;
    WallpaperManager wallpaper;
    InterstitialAd interstitial;
    /**
     * One request, reused for the first interstitial load and every reload after it.
     */
    AdRequest interstitialRequest = new AdRequest.Builder().build();

    /* Metodo que cria a atividade da tela 1 */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /* Dados declarados */

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tela_escolher_wallpapers);
        layout = (RelativeLayout) findViewById(R.id.layout_tela_escolher_wallpapers);
        res = getResources();
        // Starts on p1, which must match cont's starting value of 1.
        layout.setBackgroundResource(R.drawable.p1);
        wallpaper = WallpaperManager.getInstance(getApplicationContext());
        ImageView prev = (ImageView) findViewById(R.id.imageViewPrev);
        ImageView ok = (ImageView) findViewById(R.id.imageViewOk);
        ImageView next = (ImageView) findViewById(R.id.imageViewNext);

        /* Criacao do banner na tela 1 */

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        // set the ad unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts here so the ad may be ready by the time the first trigger position is
        // reached.
        interstitial.loadAd(interstitialRequest);

        prev.setOnClickListener(this);
        ok.setOnClickListener(this);
        next.setOnClickListener(this);


    }


    public void displayInterstitial(){
        // If the ad has not finished loading, nothing happens and that trigger is lost.
        if (interstitial.isLoaded()){
            interstitial.show();
            // Starts loading the next ad so a later trigger has one ready.
            interstitial.loadAd(interstitialRequest);
        }
    }


    /* Metodo que sera chamado caso seja clicado algum botao de funcao na tela 1 */

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageViewPrev:
                cont--;

                // Wraps around, so Prev from 1 goes to 113.
                if (cont==0) { cont=113; }

                // These positions differ from Next's, so which ads show depends on direction. For
                // example, stepping back from 16 to 15 triggers one, but stepping forward from 14
                // to 15 does not.
                if (cont==15 | cont==35 | cont==56 | cont==64 | cont==79 | cont==90 | cont==104) {
                    displayInterstitial();
                }

                // getIdentifier returns 0 if no drawable has that name.
                id = res.getIdentifier("p" + cont, "drawable",getApplicationContext().getPackageName());

                layout.setBackgroundResource(id);
                break;

            case R.id.imageViewOk:

                int wallpaperId = res.getIdentifier("p" + cont,"drawable",getApplicationContext().getPackageName());
                InputStream stream = getResources().openRawResource(wallpaperId);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                Display display = getWindowManager().getDefaultDisplay();
                // Stretches the image to exactly the display width and height, without keeping its
                // aspect ratio.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, display.getWidth(), display.getHeight(), true);


                try {

                    stream.close();
                    // setBitmap can throw IOException, which is caught below and shown as
                    // "Error!".
                    wallpaper.setBitmap(scaledBitmap);

                    Toast.makeText(getApplicationContext(), "Success!", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Error!", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.imageViewNext:

                cont++;

                // Wraps around, so Next from 113 goes back to 1.
                if (cont==114) { cont=1; }

                if (cont==10 | cont==30 | cont==51 | cont==68 | cont==80 | cont==95 | cont==110) {
                    displayInterstitial();
                }

                int nextId = res.getIdentifier("p" + cont, "drawable",getApplicationContext().getPackageName());

                layout.setBackgroundResource(nextId);
                break;



        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
