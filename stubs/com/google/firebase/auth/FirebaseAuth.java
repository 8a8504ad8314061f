// Stand-in for Firebase (it cannot be reached here): this app only declares fields of it.
package com.google.firebase.auth;

public class FirebaseAuth {
    public interface AuthStateListener {
    }
}
