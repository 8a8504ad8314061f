/*
 * Builds Principal through its full lifecycle under Robolectric's native graphics mode. It then
 * draws the window's decor view onto a bitmap of the same size and saves it as a lossless PNG.
 */
package free.platinum.puma;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;

/** Starts the app as Android would (its launcher Activity, Principal) and writes its screen to target/principal.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Ejemplo {
    @Test
    public void principal() throws Exception {
        // Runs AsyncTask work inline on the calling thread, so anything started during setup is
        // done before the screen is drawn.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        View pantalla = principal.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        try (FileOutputStream salida = new FileOutputStream("target/principal.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }
}
