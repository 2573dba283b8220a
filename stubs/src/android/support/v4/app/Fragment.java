package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment type, which the served ARouter 1.5.2 still names when
 * it creates a routed fragment (an Android build's Jetifier points it at AndroidX): ARouter tests
 * each new fragment against it, and hands it the route's extras when it is one. No class of the app
 * extends it, so an AndroidX fragment comes back from the route as it was created.
 */
public class Fragment {

    public void setArguments(Bundle args) {
    }
}
