/*
 * Empty common supertype of the per-store purchase setup classes.
 */
package game.inapp;

public class PurchaseBase 
{
}
