/*
 * Mutable string key and value, set by direct field access.
 */
package com.cynetix.iap.packet;

public final class KeyValuePair {
   public String key;
   public String value;

   public KeyValuePair(){}
}
