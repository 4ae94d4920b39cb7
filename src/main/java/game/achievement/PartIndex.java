/*
 * Enumerates NONE plus ten numbered parts, so PARTn has ordinal n.
 */
package game.achievement;

public enum PartIndex {
	NONE,
	
	
	PART1,
	PART2,
	PART3,
	PART4,
	PART5,
	
	
	PART6,
	PART7,
	PART8,
	PART9,
	PART10;
}
