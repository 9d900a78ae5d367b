/* Stand-in for the Huawei ML Kit task API (com.huawei.hmf.tasks, not served): the result of work run off the main thread. */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one piece of work on a background thread. Listeners are always called on the main thread,
 * whether they were added before or after the work finished.
 */
public class Task<T> {
  private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "ml-segmentation");
    t.setDaemon(true);
    return t;
  });

  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
  private final List<OnFailureListener> failureListeners = new ArrayList<>();
  private boolean complete;
  private T result;
  private Exception error;

  /** Starts work on the shared background thread; the outcome is delivered to the listeners. */
  public static <R> Task<R> call(Callable<R> work) {
    Task<R> task = new Task<>();
    WORKER.execute(() -> {
      try {
        task.finish(work.call(), null);
      } catch (Exception e) {
        task.finish(null, e);
      }
    });
    return task;
  }

  private void finish(T value, Exception e) {
    synchronized (this) {
      result = value;
      error = e;
      complete = true;
    }
    main.post(this::dispatch);
  }

  /** Called on the main thread: hands the outcome to every listener waiting for it. */
  private void dispatch() {
    List<OnSuccessListener<? super T>> ok;
    List<OnFailureListener> failed;
    synchronized (this) {
      ok = new ArrayList<>(successListeners);
      failed = new ArrayList<>(failureListeners);
      successListeners.clear();
      failureListeners.clear();
    }
    if (error == null) {
      for (OnSuccessListener<? super T> l : ok) l.onSuccess(result);
    } else {
      for (OnFailureListener l : failed) l.onFailure(error);
    }
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    boolean done;
    synchronized (this) {
      successListeners.add(listener);
      done = complete;
    }
    if (done) main.post(this::dispatch);
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    boolean done;
    synchronized (this) {
      failureListeners.add(listener);
      done = complete;
    }
    if (done) main.post(this::dispatch);
    return this;
  }

  public synchronized boolean isComplete() { return complete; }

  public synchronized boolean isSuccessful() { return complete && error == null; }

  public synchronized T getResult() { return result; }

  public synchronized Exception getException() { return error; }
}
