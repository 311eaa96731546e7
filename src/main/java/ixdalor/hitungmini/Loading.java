/*
 * Shows a splash screen that loads an image into the layout with Picasso, then uses a delayed
 * Handler post to start MainMenu. It then finishes itself so pressing back does not return to it.
 */
package ixdalor.hitungmini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class Loading extends Activity{

    private Handler handler;
    private Intent intent;
    private ImageView gambarsplashs;

    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.loading);
        intent=new Intent(this,MainMenu.class);
        gambarsplashs=(ImageView)findViewById(R.id.gambarsplash);
        Picasso.with(this).load(R.drawable.ikonsplash).into(gambarsplashs);
        handler=new Handler();
        // Posts splash on the main thread after 1000 ms, so the image stays on screen for about
        // one second.
        handler.postDelayed(splash, 1000);
    }

    Runnable splash= new Runnable() {
        @Override
        public void run() {
            startActivity(intent);
            // Finishing here drops the splash from the back stack once MainMenu is started.
            finish();
        }
    };

    @Override
    protected void onDestroy(){
        // Leaving the splash within the first second stops MainMenu from opening afterwards.
        handler.removeCallbacks(splash);
        super.onDestroy();
    }
}
