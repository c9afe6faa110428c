// Stand-in for the Bukkit API's Material: the materials that the plug-in uses. Not the real one.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, FIREWORK, NAME_TAG, LEATHER_BOOTS, ICE, TNT, NETHER_STAR, FLINT_AND_STEEL, POTION, PAPER, BRICK, BARRIER, WOOL, ENDER_PEARL
}
