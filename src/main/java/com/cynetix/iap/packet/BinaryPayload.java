/*
 * Plain holder pairing a result code with payload and checksum byte arrays.
 */
package com.cynetix.iap.packet;

public final class BinaryPayload {
    public int resultCode;
    public byte[] payload = null;
    public byte[] checksum = null;
}
