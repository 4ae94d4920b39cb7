// Stand-in for the SKT IAP SDK's permission popup listener.
package com.cynetix.iap.gui.parser;

public interface PermissionListener {
}
