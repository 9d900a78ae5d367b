/* Stand-in for Firebase Analytics (not served): events are written to the log instead of being uploaded. */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * A public no-argument constructor stands in for the SDK's getInstance(Context).
 */
class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    object Event {
        const val SELECT_ITEM = "select_item"
    }

    object Param {
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val CONTENT_TYPE = "content_type"
    }
}
