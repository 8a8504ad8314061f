/*
 * Shows a plain screen whose only content is a TextView with the Nointernet string, built in code
 * without a layout.
 */
package free.platinum.puma;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class NoInternet extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView aviso = new TextView(this);
        aviso.setText(R.string.Nointernet);
        setContentView(aviso);
    }
}
