/*
 * Mutable holder for four edge coordinates plus a text label, with no logic of its own.
 */
package welveTor.enResScheme.packageContainer.staIfRec;

public class PositionData {
	public int left;
	public int top;
	public int right;
	public int bottom;
	public String label;
}
