/*
 * ViewModel with no state or behavior.
 */
package com.alvavia.backgrounderaser.ui.shadow

import androidx.lifecycle.ViewModel

class ShadowViewModel : ViewModel() {


}
