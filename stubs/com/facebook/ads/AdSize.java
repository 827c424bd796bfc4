// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
