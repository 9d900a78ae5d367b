/* Stand-in for the Huawei ML Kit task API (com.huawei.hmf.tasks, not served): success callback of a Task. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
  void onSuccess(T result);
}
