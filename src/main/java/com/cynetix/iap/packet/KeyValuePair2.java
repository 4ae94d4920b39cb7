package com.cynetix.iap.packet;

/**
 * Plain mutable holder of a string key, string value and integer count.
 */
public final class KeyValuePair2 {
    public String key;
    public String value;
    public int count;
}
