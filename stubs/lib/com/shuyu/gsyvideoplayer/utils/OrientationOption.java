// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

/** Options for OrientationUtils; the callers pass none, and there are none here. */
public class OrientationOption {
}
