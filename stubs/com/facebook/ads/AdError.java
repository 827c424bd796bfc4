// Stand-in for the ad SDK (com.facebook.ads): no ad server can be reached here, so no ad ever loads.
package com.facebook.ads;

/** Why an ad did not load: here always that there is no ad server. */
public class AdError {
}
