package com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_multitouch;

import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener;

/**
 * The magazine texts' touch handling: the same drag, scale (within minimumScale..maximumScale),
 * rotate and tap as the other screens' layers.
 */
public class MagMultiTouchListener extends MultiTouchListener {
}
