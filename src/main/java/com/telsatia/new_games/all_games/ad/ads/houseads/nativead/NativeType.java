/*
 * String constants naming two native ad formats, native and mrec.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.nativead;

public class NativeType {
    public static final String NATIVE = "native";
    public static final String MREC = "mrec";
}
