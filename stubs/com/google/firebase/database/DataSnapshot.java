// Stand-in for Firebase (it cannot be reached here): this app only declares fields of it.
package com.google.firebase.database;

public class DataSnapshot {
}
