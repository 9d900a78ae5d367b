/* Stand-in for the Firebase Realtime Database (not served): the tree is read as JSON from the address in the
 * system property bgeraser.templates_url (the local replacement server serves it); callbacks arrive on the main thread. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public final class DatabaseReference {
  private final String url;

  DatabaseReference(String url) {
    this.url = url;
  }

  /** Reads the tree once, off the main thread, and hands it to the listener on the main thread. */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      // Each call fetches anew, with no cache or offline copy as the SDK keeps; a malformed URL
      // lands in onCancelled with the exception text.
      try (InputStream in = new URL(url).openStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        DataSnapshot snapshot = new DataSnapshot(out.toString("UTF-8"));
        main.post(() -> listener.onDataChange(snapshot));
      } catch (Exception e) {
        main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
      }
    }).start();
  }
}
