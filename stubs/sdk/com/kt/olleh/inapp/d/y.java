// Stand-in for the KT in-app SDK's API-result value.
package com.kt.olleh.inapp.d;

public class y {
}
