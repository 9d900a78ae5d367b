/* Stand-in for the Firebase Realtime Database (not served): the tree is read as JSON from the address in the
 * system property bgeraser.templates_url (the local replacement server serves it); callbacks arrive on the main thread. */
package com.google.firebase.database;

public final class DatabaseError {
  /**
   * Holds only a message, whereas the SDK error also carries a code.
   */
  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
