/* Stand-in for the Firebase Realtime Database (not served): the tree is read as JSON from the address in the
 * system property bgeraser.templates_url (the local replacement server serves it); callbacks arrive on the main thread. */
package com.google.firebase.database;

public final class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private FirebaseDatabase() {}

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference() {
    // The root that the SDK would give is replaced by the URL in the system property, read anew on
    // each call.
    return new DatabaseReference(System.getProperty("bgeraser.templates_url", ""));
  }
}
