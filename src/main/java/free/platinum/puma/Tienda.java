/*
 * Opens the app's Play Store page with an ACTION_VIEW intent and then finishes, so it never shows
 * a screen of its own. If no activity can handle the intent, it just finishes.
 */
package free.platinum.puma;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Tienda extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent tienda = new Intent(Intent.ACTION_VIEW);
            tienda.setData(Uri.parse("https://play.google.com/store/apps/details?id=free.platinum.puma"));
            startActivity(tienda);
        } catch (ActivityNotFoundException ex) {

        }
        finish();
    }
}
