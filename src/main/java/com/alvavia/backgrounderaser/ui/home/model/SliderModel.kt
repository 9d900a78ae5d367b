/*
 * Holds one Int image; as a plain class, it compares by identity.
 */
package com.alvavia.backgrounderaser.ui.home.model

class SliderModel (
    var image: Int
)
