// Stand-in for the SKT IAP SDK's layout parameters.
package com.cynetix.iap.gui.layout;

public class LayoutSpec {
}
