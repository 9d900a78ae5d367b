/* Stand-in for the Firebase Realtime Database (not served): the tree is read as JSON from the address in the
 * system property bgeraser.templates_url (the local replacement server serves it); callbacks arrive on the main thread. */
package com.google.firebase.database;

import com.google.gson.Gson;

public final class DataSnapshot {
  private final String json;

  DataSnapshot(String json) {
    this.json = json;
  }

  public <T> T getValue(Class<T> type) {
    // Gson parses the whole JSON again on each call, in place of the SDK's own class mapper.
    return new Gson().fromJson(json, type);
  }
}
