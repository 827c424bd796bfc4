// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

/** An ad handed to its listener's callbacks. */
public interface Ad {
}
