// Stand-in for the Audience Network SDK's Ad: the type every ad implements and listeners receive.
package com.facebook.ads;

public interface Ad {
}
