/*
 * Collects an email address. When the send button is tapped, it trims the field and refuses an
 * empty value with a toast. Otherwise it stores the address under "email" in the MisPreferencias
 * file, opens Principal and finishes itself.
 */
package free.platinum.puma;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class correo extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correo);
        final EditText campo = findViewById(R.id.email);
        findViewById(R.id.enviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input of only spaces counts as empty and is refused.
                String email = campo.getText().toString().trim();
                if (email.isEmpty()) {
                    Toast.makeText(correo.this, "Escribe tu correo", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor persona = getSharedPreferences("MisPreferencias", MODE_PRIVATE).edit();
                persona.putString("email", email);
                // commit writes synchronously, so the value is stored before the next activity
                // starts.
                persona.commit();
                startActivity(new Intent(correo.this, Principal.class));
                finish();
            }
        });
    }
}
