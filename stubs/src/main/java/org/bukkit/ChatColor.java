// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more constants.
	 */
	DARK_AQUA, GOLD, GREEN, RED, WHITE, BOLD, RESET;

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}
}
