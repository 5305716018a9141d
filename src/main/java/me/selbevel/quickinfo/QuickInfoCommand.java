/*
 * Handles the quickinfo command: the constructor binds itself as the command's executor, and a
 * single "reload" argument, if the sender holds the reload permission, reloads the plugin's
 * configuration and reports how many entries sit under its commands section; any other input gets
 * a usage hint.
 */
package me.selbevel.quickinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class QuickInfoCommand implements CommandExecutor {
	
	JavaPlugin plugin;
	
	private final String prefix = ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Q" + ChatColor.GOLD + ChatColor.BOLD + "I " + ChatColor.WHITE + ChatColor.BOLD + ">> " + ChatColor.RESET;
	
	public QuickInfoCommand(JavaPlugin plugin) {
		
		this.plugin = plugin;	
		this.plugin.getCommand("quickinfo").setExecutor(this);
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		if (args.length == 1) {
			
			if (args[0].equalsIgnoreCase("reload")) {
				
				if (sender.hasPermission("quickinfo.reload")) {
					
					plugin.reloadConfig();
					sender.sendMessage(prefix + ChatColor.GREEN + "Configuration reloaded!");
					// Only direct children of commands are counted, since getKeys(false) does not
					// recurse into nested sections.
					sender.sendMessage(prefix + ChatColor.GREEN + "Found " + plugin.getConfig().getConfigurationSection("commands").getKeys(false).size() + " command(s).");
					
				} else {
					sender.sendMessage(prefix + ChatColor.RED + "You do not have permission to do that!");
				}
				
			} else {
				sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments! Try /" + label + " <reload>");
			}
			
		} else {
			sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments! Try /" + label + " <reload>");
		}
		
		// Returning true keeps Bukkit from also sending the usage text, as this method already
		// sends its own errors.
		return true;
		
	}

}
