/*
 * Holds the only state the splash view model emits, which marks the end of the wait.
 */
package com.alvavia.backgrounderaser.ui.splash

sealed class SplashState {
  object  Success : SplashState()

}
