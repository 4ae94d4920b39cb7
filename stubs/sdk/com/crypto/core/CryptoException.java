// Stand-in for the LG U+ request-signing crypto library's exception.
package com.crypto.core;

public class CryptoException extends Exception {
}
