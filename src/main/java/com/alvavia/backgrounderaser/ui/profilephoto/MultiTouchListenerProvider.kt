/*
 * Lazy provider that resolves a MultiTouchListener from the Koin container reachable from any
 * ComponentCallbacks, such as an activity.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.content.ComponentCallbacks
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MultiTouchListenerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> MultiTouchListener {
    /**
     * Each call asks Koin again; because profilemodule declares the listener as single, every
     * caller gets the same shared instance.
     */
    override fun invoke() = callbacks.getKoin().get<MultiTouchListener>(qualifier, parameters)
}
