// Stand-in for the Bukkit API's DyeColor, not the real one.
package org.bukkit;

public enum DyeColor {
	/**
	 * Only BLACK; Bukkit's DyeColor has sixteen colours.
	 */
	BLACK(15);
	
	private final byte woolData; // the data value of wool and stained glass in this colour
	
	DyeColor(int woolData) {
		this.woolData = (byte) woolData;
	}
	
	public byte getWoolData() {
		return woolData;
	}
}
